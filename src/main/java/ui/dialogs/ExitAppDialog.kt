/*
 * Asks whether to leave, with stay and exit buttons that both route through this dialog's onTouch.
 * onTouch tells the buttons apart by view id. In each case it closes the dialog before running the
 * matching callback.
 */
package ui.dialogs

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.calsanor.drawanime.jalrilio.R
import databinding.ExitAppBinding
import base.BaseDialog
import listeners.ViewTouchListener
import utils.AppUtils

class ExitAppDialog(private var mActivity: Activity, private val onClickExit: () -> Unit, private val onClickStay: () -> Unit) :
    BaseDialog<ExitAppBinding>(mActivity), ViewTouchListener {
    override fun getLayoutId(): Int = R.layout.dialog_back_draw

    override fun initWindow() {
        // Blocks back-key dismissal, so the user can leave only through one of the two buttons.
        setCancelable(false)
    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.btnStay, this)
        AppUtils.setTouchListener(mBinding.btnExit, this)
    }

    override fun applyImageSize() {
        app.media.AppUtils.setViewSize(
            mBinding.imgExitApp, 330, 268
        )
    }

    override fun onTouch(view: View?, event: MotionEvent?) {
        // A null view or any other id falls through and does nothing.
        when (view?.id) {
            R.id.btnStay -> {
                dismiss()
                onClickStay.invoke()
            }
            R.id.btnExit -> {
                dismiss()
                onClickExit.invoke()
            }
        }
    }
}
