/*
 * Offers an unlock either by watching a reward ad or by becoming VIP, with an optional cancel
 * button. The showBecomeVipOption flag chooses the texts and whether cancel is visible. Watching
 * shows the LoadingAdDialog created in initWindow and requests a reward ad. The AdCallback outcome
 * then decides which caller callback runs and which dialogs close, and revenue reports go to
 * logAdRevenue.
 */
package ui.dialogs

import android.app.Activity
import android.widget.Toast
import com.calsanor.drawanime.jalrilio.R
import app.databinding.PriceFooterBinding
import ads.AdCallback
import base.BaseDialog
import com.calsanor.drawanime.jalrilio.models.LogEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ToastUtils
import app.media.AppUtils
import extensions.ViewUtils

class WatchVideoDialog(
    private val activity: Activity,
    private var showBecomeVipOption: Boolean = true,
    private val onClickBecome: () -> Unit,
    private val onClickWatch: () -> Unit,
    private var onClickCancel: () -> Unit = {}
) : BaseDialog<PriceFooterBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_watch_video

    // Readable from outside but assigned only here, in initWindow; it stays null until initWindow
    // has run.
    var loadingDialog: LoadingAdDialog? = null
        private set

    override fun initWindow() {
        // Registers the reward ad unit ids used by the later showRewardAd call.
        setRewardAdIds(arrayOf("YOUR_REWARD_AD_UNIT_ID", "YOUR_REWARD_AD_UNIT_ID"))
        // When true, the dialog shows unlock texts and hides cancel, leaving watch or VIP. When
        // false, it shows plus-time texts, applies the window style and shows the cancel button.
        if (showBecomeVipOption) {
            mBinding.tvTitle.setText(activity.resources.getString(R.string.title_unlock_download_item))
            mBinding.tvContent.setText(activity.resources.getString(R.string.content_unlock_download_item))
            mBinding.tvWatch.setText(activity.resources.getString(R.string.txt_watch_video))
            mBinding.tvBecomeVip.setText(activity.resources.getString(R.string.unlock_all))
            ViewUtils.hide( mBinding.llBtnCancel )
        } else {
            mBinding.tvTitle.setText(activity.resources.getString(R.string.title_plus_time_10))
            mBinding.tvWatch.setText(activity.resources.getString(R.string.txt_watch_video_10m))
            mBinding.tvContent.setText(activity.resources.getString(R.string.content_unlock_download_item))
            mBinding.tvBecomeVip.setText(activity.resources.getString(R.string.become_vip))
            applyWindowStyle()
            ViewUtils.show( mBinding.llBtnCancel )
        }
        // A new loader is built on each initWindow run and replaces any earlier one.
        loadingDialog = LoadingAdDialog(activity)
    }

    override fun onClickViews() {
        mBinding.clBecomeVip.setOnClickListener {
            logEvent( LogEvents.VIP_FROM_DIALOG_REWARD)
            dismiss()
            onClickBecome.invoke()
        }

        mBinding.clWatchVideo.setOnClickListener {
            // The loader covers the wait for the ad, and every AdCallback branch except
            // onRevenuePaid hides it.
            loadingDialog?.show()
            // A watched ad, closed by the user, and an ad that fails to show both run onClickWatch.
            showRewardAd(activity, object : AdCallback() {
                override fun onAdFailedToShow() {
                    loadingDialog?.dismiss()
                    dismiss()
                    onClickWatch.invoke()
                }

                override fun onAdClosed() {
                    loadingDialog?.dismiss()
                    dismiss()
                    onClickWatch.invoke()
                }

                // Dismissing the ad only hides the loading dialog and leaves this dialog open.

                override fun onAdDismissed() {
                    loadingDialog?.dismiss()
                }

                // A load failure closes both dialogs, shows a busy toast, asks for a fresh ad and
                // runs onClickCancel instead of onClickWatch.
                override fun onFailedToLoad() {
                    loadingDialog?.dismiss()
                    dismiss()
                    // Launching on Dispatchers.Main puts the toast on the main thread, whichever
                    // thread delivered the callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        ToastUtils.showToastWithDuration(R.string.text_video_system_busy, Toast.LENGTH_LONG)
                    }
                    reloadRewardAd()
                    onClickCancel.invoke()
                }

                override fun onRevenuePaid(valueMicros: Long, currencyCode: String) {
                    // Forwards the paid value, in micros, and its currency code for revenue
                    // logging.
                    logAdRevenue(valueMicros, currencyCode)
                }
            })
        }

        // Reachable only when showBecomeVipOption is false, because the button is hidden
        // otherwise.
        mBinding.llBtnCancel.setOnClickListener {
            dismiss()
            onClickCancel.invoke()
        }

    }

    override fun applyImageSize() {
        // The banner gets a fixed size of 356 by 413, while the three button icons are sized by a
        // height of 64.
        AppUtils.setViewSize(mBinding.imgBannerWatch, 356, 413)
        ViewUtils.setViewSizeByHeight(mBinding.imgVip, heightSize = 64)
        ViewUtils.setViewSizeByHeight(mBinding.imgWatch, heightSize = 64)
        ViewUtils.setViewSizeByHeight(mBinding.imgCancel, heightSize = 64)
    }
}
