/*
 * Shows a styled notice whose bold text is set to the plus-10-minutes string. Its tvFirst view
 * acts as the confirm button.
 */
package ui.dialogs

import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import app.databinding.LottieDialogBinding
import base.BaseDialog

class PlusTimeDialog(private val activity: Activity, private var onClickOk: () -> Unit) : BaseDialog<LottieDialogBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_plus_time

    override fun initWindow() {
        applyWindowStyle()
        mBinding.tvBold.setText(activity.resources.getString(R.string.plus_10_minutes))
    }

    override fun onClickViews() {
        mBinding.tvFirst.setOnClickListener {
            // The dialog closes first, then onClickOk runs, so the callback runs after dismissal.
            dismiss()
            onClickOk.invoke()
        }
    }

    override fun applyImageSize() {

    }
}
