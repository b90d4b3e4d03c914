/*
 * Offers VIP membership. Touching the become-VIP button logs an event, runs onClickOk and closes
 * the dialog.
 */
package ui.dialogs

import android.content.Context
import com.calsanor.drawanime.jalrilio.R
import databinding.PremiumDialogBinding
import base.BaseDialog
import com.calsanor.drawanime.jalrilio.models.LogEvents
import utils.AppUtils

class PremiumDialog(context: Context, private val onClickOk: () -> Unit) : BaseDialog<PremiumDialogBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_premium

    /**
     * The window keeps the base defaults.
     */
    override fun initWindow() {

    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.btnBecomeVip) { _, _ ->
            logEvent( LogEvents.VIP_FROM_CLICK_RECORD)
            onClickOk.invoke()
            dismiss()
        }
    }

    override fun applyImageSize() {
        app.media.AppUtils.setViewSize(mBinding.imgPremium, 384, 364)
    }
}
