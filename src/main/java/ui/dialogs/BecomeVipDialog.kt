/*
 * Shows a become-VIP prompt with a fixed-size premium image and a done button.
 */
package ui.dialogs

import android.content.Context
import com.calsanor.drawanime.jalrilio.R
import app.databinding.RateDialogBinding
import base.BaseDialog
import app.media.AppUtils

class BecomeVipDialog(context: Context, private val onClickOk: () -> Unit) : BaseDialog<RateDialogBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_become_vip

    override fun initWindow() {
        applyWindowStyle()
    }

    override fun onClickViews() {
        mBinding.doneButton.setOnClickListener {
            // The caller's callback runs before dismiss(), so it executes while this dialog is
            // still showing.
            onClickOk.invoke()
            dismiss()
        }
    }

    override fun applyImageSize() {
        AppUtils.setViewSize(mBinding.premiumImage, 320, 380)
    }

}
