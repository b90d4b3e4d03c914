package dialogs

import android.app.Activity
import app.databinding.SettingsBinding
import base.BaseDialog
import com.calsanor.drawanime.jalrilio.R
import extensions.ViewUtils
import utils.AppUtils

/**
 * How to sketch: the sketch counterpart of UseTraceDialog (layout_use_sketch has the same views).
 * It covers 90% of the screen, and a touch anywhere on the content closes it.
 */
class TutorialDialog(private val activity: Activity) : BaseDialog<SettingsBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.layout_use_sketch

    override fun initWindow() {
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
        ViewUtils.setViewSizeByHeight(mBinding.imgBack, heightSize = 64)
        app.media.AppUtils.setViewSize(mBinding.imgUse1, 357, 544)
        app.media.AppUtils.setViewSize(mBinding.imgUse2, 540, 560)
    }
}
