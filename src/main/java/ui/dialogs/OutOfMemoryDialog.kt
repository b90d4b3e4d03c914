/*
 * Shows a notice with an icon and an OK label. Touching the label runs onClickOk and then closes
 * the dialog.
 */
package ui.dialogs

import android.content.Context
import com.calsanor.drawanime.jalrilio.R
import app.databinding.ContentBaseBinding
import base.BaseDialog
import utils.AppUtils

class OutOfMemoryDialog(context: Context, private val onClickOk: () -> Unit) : BaseDialog<ContentBaseBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_out_of_memory

    /**
     * The window keeps the base defaults.
     */
    override fun initWindow() {
    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.labelOk) { _, _ ->
            onClickOk.invoke()
            dismiss()
        }
    }

    override fun applyImageSize() {
        // The icon is given a fixed size of 696 by 519.
        app.media.AppUtils.setViewSize(mBinding.imageIcon, 696, 519)
    }

}
