/*
 * Stateless helpers called from dialogs and screens. All tap wiring goes through one lambda-based
 * setTouchListener, and the overloads adapt each listener interface to it. The image helpers hand
 * loading to Glide. The keyboard helpers get the input method service from the activity, or else
 * from the view's context.
 */
package utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.io.IOException

/**
 * The app's shared helpers: network state, touch registration, images, keyboard, assets and the
 * store listing.
 */
object AppUtils {

    /**
     * True when the active network can reach the outside (Wi-Fi, mobile data or Ethernet).
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, no active network or unknown capabilities each make this return
        // false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * The one touch registrar: the view shows as pressed while the finger is down, and [onTouch]
     * runs once per tap, on ACTION_UP, with that event.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener(view: View, onTouch: (View, MotionEvent) -> Unit) {
        // Returning true consumes every event, so the view's own click listener and click handling
        // never run.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.isPressed = true
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    // The callback runs on every release with no check that the finger is still
                    // over the view.
                    onTouch(v, event)
                }
                // A cancelled gesture, for example when a parent takes over for a scroll, clears
                // the pressed state without calling back.
                MotionEvent.ACTION_CANCEL -> v.isPressed = false
            }
            true
        }
    }

    /**
     * Each overload below only adapts a listener interface to the lambda form, so all of them
     * share its press and release handling.
     */
    fun setTouchListener(view: View, listener: touch.ViewTouchListener) {
        setTouchListener(view) { v, event -> listener.onViewTouched(v, event) }
    }

    fun setTouchListener(view: View, listener: listeners.ViewTouchListener) {
        setTouchListener(view) { v, event -> listener.onTouch(v, event) }
    }

    fun setTouchListener(view: View, listener: listener.OnViewClickListener) {
        setTouchListener(view) { v, event -> listener.onViewClick(v, event) }
    }

    fun setTouchListener(view: View, listener: listeners.ViewClickListener) {
        setTouchListener(view) { v, event -> listener.onClick(v, event) }
    }

    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableId)

    /**
     * Loads the image file at [path] into [imageView]; a null path clears it.
     */
    fun loadImageFile(context: Context, imageView: ImageView, path: String?) {
        Glide.with(context).load(path).into(imageView)
    }

    fun loadImage(context: Context, imageView: ImageView, @DrawableRes drawableId: Int) {
        Glide.with(context).load(drawableId).into(imageView)
    }

    fun showKeyboard(activity: Activity?, view: View) {
        // A null activity falls back to the view's own context.
        val context = activity ?: view.context
        // showSoftInput acts on a view that has focus, so focus is requested first.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity?, view: View) {
        val context = activity ?: view.context
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flags 0 hide the keyboard even when it was shown explicitly, and the view's window token
        // picks the window.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * File names in the assets folder [path], or null when it cannot be read.
     */
    fun listAssets(context: Context, path: String): Array<String>? =
        try {
            // A missing or empty folder gives an empty array, and null means the read itself
            // failed.
            context.assets.list(path)
        } catch (e: IOException) {
            null
        }

    /**
     * True for null and for "", but a string of spaces is not empty.
     */
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * Opens the store page of [packageName] in the store app, or in the browser when no store
     * app is installed.
     */
    fun openStoreListing(activity: Activity, packageName: String) {
        try {
            // The store app handles the market scheme. When no app does, startActivity throws and
            // the web page opens instead.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
