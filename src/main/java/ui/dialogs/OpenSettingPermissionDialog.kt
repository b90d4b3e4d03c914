/*
 * Asks the user to open settings, offering go-to-setting and cancel buttons handled by this
 * dialog's onTouch. Neither a back press nor a touch outside closes it, so the user can close it
 * only through its buttons.
 */
package ui.dialogs

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.calsanor.drawanime.jalrilio.R
import app.databinding.ExitDialogViewBinding
import base.BaseDialog
import listeners.ViewTouchListener
import utils.AppUtils

class OpenSettingPermissionDialog(
    context: Activity,
    private val onClickGotoSetting: () -> Unit,
    private val onClickCancel: () -> Unit = {}
) : BaseDialog<ExitDialogViewBinding>(context), ViewTouchListener {
    override fun getLayoutId(): Int = R.layout.dialog_open_setting_permission

    override fun initWindow() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.btnCancel, this)
        AppUtils.setTouchListener(mBinding.btnGotoSetting, this)
    }

    // There is no image to size here.
    override fun applyImageSize() {}

    override fun onTouch(view: View?, event: MotionEvent?) {
        // Views are compared by reference with the bound buttons. In both branches the dialog
        // closes before the callback runs.
        if (view == mBinding.btnCancel) {
            dismiss()
            onClickCancel.invoke()
        } else if (view == mBinding.btnGotoSetting) {
            dismiss()
            onClickGotoSetting.invoke()
        }
    }

}
