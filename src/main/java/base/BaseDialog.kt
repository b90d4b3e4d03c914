/*
 * Base for data-bound dialogs. A subclass names a layout and fills in three setup hooks, and
 * initView builds the content exactly once. The class also keeps an optional reward ad, set up
 * from ids and then shown or reloaded on request, and it forwards analytics events and ad revenue.
 */
package base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.AdCallback
import ads.RewardAd
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AdjustTracker

/**
 * The base of the app's dialogs. The layout from getLayoutId is inflated with data binding into
 * mBinding and set as the content; then initWindow, onClickViews and applyImageSize run, in that
 * order.
 */
abstract class BaseDialog<B : ViewDataBinding> : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    /**
     * Set only in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: B

    /**
     * Null until setRewardAdIds is called. Until then showRewardAd reports a failure and
     * reloadRewardAd does nothing.
     */
    private var rewardAd: RewardAd? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initWindow()

    abstract fun onClickViews()

    abstract fun applyImageSize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Builds the content once; later calls do nothing. show() builds it on first display, and a
     * caller may build it earlier to reach the views before showing.
     */
    fun initView() {
        // The initialized check makes the build run once, even when a caller's early initView is
        // followed by onCreate.
        if (::mBinding.isInitialized) return
        // Must come before setContentView, because the platform rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // No parent is given, so the root is not attached here; setContentView attaches it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mBinding.root)
        // The hooks run after setContentView, so every view they touch is already in the dialog's
        // window.
        initWindow()
        onClickViews()
        applyImageSize()
    }

    /**
     * A transparent window as wide as the screen, so the layout draws its own card.
     */
    fun applyWindowStyle() {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun logEvent(event: LogEvents) {
        // The enum constant's name becomes the event name, and no parameters are sent with it.
        FirebaseAnalytics.getInstance(context).logEvent(event.name, null)
    }

    fun setRewardAdIds(adIds: Array<String>) {
        // Replaces any ad that was set before.
        rewardAd = RewardAd.create(adIds)
    }

    /**
     * Shows the reward ad; with none set up the callback hears at once that it failed to show.
     */
    fun showRewardAd(activity: Activity, callback: AdCallback) {
        // Copying the ad to a local makes the null check and the show call see the same ad.
        val ad = rewardAd
        if (ad == null) {
            callback.onAdFailedToShow()
        } else {
            ad.show(activity, callback)
        }
    }

    fun reloadRewardAd() {
        rewardAd?.reload()
    }

    fun logAdRevenue(valueMicros: Long, currencyCode: String) {
        // Passes the amount and the currency code on unchanged.
        AdjustTracker.trackAdRevenue(valueMicros, currencyCode)
    }
}
