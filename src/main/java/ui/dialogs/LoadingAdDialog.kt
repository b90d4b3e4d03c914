/*
 * Shows a loading message with no interaction in the ads dialog theme.
 */
package ui.dialogs

import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import databinding.LoadingAdBinding
import base.BaseDialog
import extensions.ViewUtils

/**
 * textDialog defaults to the loading-ad string from the activity's resources, so callers pass text
 * only to override it.
 */
class LoadingAdDialog(private val activity: Activity, private val textDialog: String = activity.resources.getString(R.string.txt_loading_ad)) :
    BaseDialog<LoadingAdBinding>(activity, R.style.ThemeDialogAds) {
    override fun getLayoutId(): Int = R.layout.dialog_loading_ad

    override fun initWindow() {
        applyWindowStyle()
        mBinding.loadingText.setText(textDialog)
    }

    /**
     * Left empty because the dialog has no buttons; its owner closes it.
     */
    override fun onClickViews() {

    }

    override fun applyImageSize() {
        // The image is sized by a height of 700.
        ViewUtils.setViewSizeByHeight(mBinding.imgLoadingAd, heightSize = 700)
    }

}
