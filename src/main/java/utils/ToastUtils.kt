/*
 * Each call makes and shows a new toast from GlobalApp's context, short or of the given length;
 * the resource overloads resolve the string first.
 */
package utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.calsanor.drawanime.jalrilio.base.GlobalApp

/**
 * Short toasts shown through the application context, so callers need no Context.
 */
object ToastUtils {
    fun show(message: String) {
        Toast.makeText(GlobalApp.instance, message, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes messageRes: Int) {
        show(GlobalApp.instance.getString(messageRes))
    }

    /**
     * [duration] is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun showToastWithDuration(@StringRes messageRes: Int, duration: Int) {
        // Any other duration value is passed to Toast unchecked.
        Toast.makeText(GlobalApp.instance, GlobalApp.instance.getString(messageRes), duration).show()
    }
}
