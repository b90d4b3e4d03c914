/*
 * Shows usage instructions in a window sized to 90% of the screen in each direction; touching the
 * content area closes it. The class is open, so it can be extended.
 */
package ui.dialogs

import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import app.databinding.SettingsBinding
import base.BaseDialog
import utils.AppUtils
import extensions.ViewUtils

open class UseTraceDialog(private val activity: Activity) : BaseDialog<SettingsBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.layout_use_trace

    override fun initWindow() {
        // For example, a 1080 by 2400 display gives a 972 by 2160 window; toInt drops any
        // fraction.
        window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.9).toInt(),
            (activity.resources.displayMetrics.heightPixels * 0.9).toInt()
        )
    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.llContent) { _, _ ->
            dismiss()
        }
    }

    override fun applyImageSize() {
        // The back icon is sized by height, while the two instruction images get fixed sizes.
        ViewUtils.setViewSizeByHeight(mBinding.imgBack, heightSize = 64)
        app.media.AppUtils.setViewSize(mBinding.imgUse1, 357, 544)
        app.media.AppUtils.setViewSize(mBinding.imgUse2, 540, 560)
    }


}
