/*
 * Shows a download animation with no buttons. It reports each dismiss to the caller and refuses to
 * show over an activity that is finishing or destroyed.
 */
package ui.dialogs

import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import app.databinding.LottieBaseBinding
import base.BaseDialog
import extensions.ViewUtils

class DownloadDialog(
    private val activity: Activity,
    private val onDismissDialog: () -> Unit
) : BaseDialog<LottieBaseBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_download

    override fun initWindow() {

    }

    override fun onClickViews() {

    }

    override fun dismiss() {
        // The callback runs before super.dismiss(), and it runs on every call to dismiss,
        // including repeated ones.
        onDismissDialog.invoke()
        super.dismiss()
    }

    override fun applyImageSize() {
        ViewUtils.setViewSizeByHeight(mBinding.animationView, heightSize = 200)
    }

    override fun show() {
        // Showing a dialog over a dead activity's window fails, so in that case show() is skipped.
        if (activity.isDestroyed.not() && activity.isFinishing.not())
            super.show()
    }
}
