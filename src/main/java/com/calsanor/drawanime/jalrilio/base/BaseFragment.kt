/*
 * Base fragment that inflates a data-binding layout, runs subclass setup hooks in a fixed order,
 * and wraps banner, full-screen and native ad managers behind network, ads-removed and consent
 * checks. Subclasses must create managers through initBannerAd, initFullAd or initNativeAd before
 * loading or showing; while a manager is still null, the matching calls do nothing or report
 * failure. The full and native paths check UMPAds.canRequestAds and, if consent is still needed,
 * request it and carry on for CONSENT, DO_NOT_CONSENT or LOAD_ERROR, treating IGNORE as failure.
 * Lifecycle overrides release ads and cancel the reload job, while the navigation helpers act only
 * when the current destination matches.
 */
package com.calsanor.drawanime.jalrilio.base

import ads.AdManager
import ads.Analytics
import ads.FullAdManager
import ads.NativeAdViews
import adsize.BannerAdSize
import adsize.NativeAdSize
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import banner.BannerAdCallback
import banner.BannerAdManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import common.AppUtils
import extensions.ViewUtils
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AdDisplayListener
import listeners.FullAdListener
import listeners.NativeAdLoadListener
import mediation.MediationType
import nativead.NativeAdCallback
import nativead.NativeAdManager
import tracking.AdjustTracker
import unnamed.UMPAds
import utils.AppExecutor
import utils.DeviceUtils
import utils.LogUtils

/**
 * VB is the binding type that DataBindingUtil produces from getLayoutId in onCreateView.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Assigned in onAttach; the native ad helpers cast it to Activity, so the host must be an
     * Activity.
     */
    lateinit var mContext: Context

    /**
     * Used as the log tag for the consent results.
     */
    val className: String? = javaClass.kotlin.simpleName
    var fullAd: FullAdManager? = null
        private set
    var nativeAd: NativeAdManager? = null
        private set
    private var bannerAd: BannerAdManager? = null

    private var guideViewBuilder: GuideView.Builder? = null
    private var guideView: GuideView? = null

    /**
     * onDestroy releases the native ad stored under this key.
     */
    var adKey: String = AppUtils.getDefaultNativeKey()
        private set
    /**
     * Holds the reload loop from showNativeCanReload so that onDestroyView can cancel it.
     */
    private var job: Job? = null


    open fun setFullAdEnabled(enabled: Boolean) {
        fullAd?.setEnabled(enabled)
    }

    val isAdsRemoved: Boolean
        get() = Analytics.isAdsRemoved()

    /**
     * Returns without calling onAdsShowed when detached, when ads are removed or when bannerAd is
     * null. onAdsShowed gets true once the banner shows and false on a load or show failure, while
     * closing hides rootAdSpace instead.
     */
    fun loadAndShowBannerAdCollapse(
        adView: LinearLayout?,
        rootAdSpace: ViewGroup?,
        adSize: BannerAdSize = BannerAdSize.HEIGHT_COLLAPSIBLE_BOTTOM,
        onAdsShowed: ((success: Boolean) -> Unit) = {},
    ) {
        val activity = activity ?: return
        if (!isAdsRemoved) {
            // Clears any earlier banner so a new one does not stack beside it.
            adView?.removeAllViews()
            bannerAd?.loadAndShow(
                activity,
                adView,
                adSize,
                object : BannerAdCallback() {
                    override fun onAdClicked() {
                        // no-op
                    }

                    override fun onAdFailedToLoad() {
                        onAdsShowed(false)
                    }

                    // Hides the whole outer container rather than only adView, so no empty space
                    // is left behind.
                    override fun onAdClosed() {
                        rootAdSpace?.let {
                            ViewUtils.hide(it)
                        }
                    }

                    override fun onAdFailedToShow() {
                        onAdsShowed(false)
                    }

                    // Forwards paid-event revenue to Adjust.
                    override fun onPaidEvent(value: Long, currencyCode: String) {
                        AdjustTracker.trackAdRevenue(value, currencyCode)
                    }

                    override fun onAdShowed() {
                        onAdsShowed(true)
                    }
                },
            )
        }
    }

    /**
     * When there is no network, ads are removed or no full ad was created, the listener gets
     * onFinished(false). A detached fragment returns without calling it at all.
     */
    fun showFullAd(listener: FullAdListener) {
        val activity = activity ?: return
        // Both the network check and the ads-removed check must pass; otherwise the listener gets
        // false at once.
        if (utils.AppUtils.isNetworkAvailable(activity) &&
            !isAdsRemoved
        ) {
            if (UMPAds.canRequestAds()) {
                // The Elvis branch covers a null fullAd, so the listener always hears back on this
                // path.
                fullAd?.show(activity, listener) ?: listener.onFinished(false)
            } else {
                // The callback can arrive after the consent form closes, which is why the activity
                // is captured up front.
                UMPAds.requestConsent(activity, true) { result ->
                    LogUtils.debug(className, "showFullAd: $result")
                    when (result) {
                        UMPAds.ConsentResult.DO_NOT_CONSENT,
                        UMPAds.ConsentResult.CONSENT,
                        UMPAds.ConsentResult.LOAD_ERROR,
                        ->
                            fullAd?.show(activity, listener) ?: listener.onFinished(false)

                        // A result not matched here falls to else, and the listener is not called
                        // for it.
                        UMPAds.ConsentResult.IGNORE -> listener.onFinished(false)

                        else -> Unit
                    }
                }
            }
        } else {
            listener.onFinished(false)
        }
    }

    /**
     * The destination check stops a second navigate call once the first has already moved the
     * graph on, for example after a double tap; with no view the id is null, so nothing happens.
     */
    fun navigateIfOnDestination(
        currentDestination: Int,
        @IdRes id: Int,
    ) {
        if (getCurrentDestinationId() == currentDestination) {
            findNavController().navigate(id)
        }
    }

    fun navigateWithDirectionsIfOnDestination(
        currentDestination: Int,
        directions: NavDirections,
    ) {
        if (getCurrentDestinationId() == currentDestination) {
            findNavController().navigate(directions)
        }
    }

    /**
     * 0 pops one entry; any other id pops back to that destination and keeps it, since inclusive
     * is false. launchWhenStarted holds the pop until the fragment is at least started.
     */
    fun onBackFragment(
        @IdRes destinationId: Int = 0,
    ) {
        lifecycleScope.launchWhenStarted {
            if (destinationId == 0) {
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack(destinationId, false)
            }
        }
    }

    /**
     * Uses the same consent branching as showFullAd, but only preloads and has no listener to
     * report to.
     */
    open fun startLoadFullAd() {
        val activity = activity ?: return
        if (UMPAds.canRequestAds()) {
            fullAd?.load(activity)
        } else {
            UMPAds.requestConsent(activity, true) { result ->
                LogUtils.debug(className, "startLoadFullAd: $result")
                when (result) {
                    UMPAds.ConsentResult.DO_NOT_CONSENT,
                    UMPAds.ConsentResult.CONSENT,
                    UMPAds.ConsentResult.LOAD_ERROR,
                    ->
                        fullAd?.load(activity)

                    UMPAds.ConsentResult.IGNORE -> {
                        // no-op
                    }

                    else -> Unit
                }
            }
        }
    }

    // Scales sizes designed for a 1080px-wide screen to the current screen width
    open fun View.resizeView(
        baseWidth: Int,
        baseHeight: Int = 0,
    ) {
        // Multiplies before dividing to limit integer truncation; on a 720px screen with baseWidth
        // 540 this gives 720*540/1080 = 360. With baseHeight 300 the height becomes 300*360/540 =
        // 200, and a baseHeight of 0 gives a square.
        val currentWidth = DeviceUtils.getDisplayMetrics().widthPixels * baseWidth / 1080
        val currentHeight = if (baseHeight == 0) currentWidth else baseHeight * currentWidth / baseWidth
        // Writes into the view's existing layout params, so the view must already have some.
        val params = layoutParams
        params.width = currentWidth
        params.height = currentHeight
    }

    /**
     * Replaces any earlier banner manager; the keys are passed in the given order.
     */
    open fun initBannerAd(vararg keyAds: String?) {
        bannerAd =
            BannerAdManager.create(
                MediationType.MEDIATION_DROP,
                *keyAds,
            )
    }

    open fun initFullAd(vararg keyAds: String?) {
        fullAd =
            FullAdManager.create(
                MediationType.MEDIATION_DROP,
                *keyAds,
            )
        // Tells OpenAdEcpm while a full ad is on screen, so that state follows each display
        // change.
        fullAd?.setOnDisplayListener(
            object : AdDisplayListener {
                override fun onDisplayChanged(displaying: Boolean) {
                    OpenAdEcpm.getInstance().setFullAdShowing(displaying)
                }
            },
        )
    }

    open fun initNativeAd(vararg keyAds: String?) {
        nativeAd =
            NativeAdManager.create(
                MediationType.MEDIATION_DROP,
                *keyAds,
            )
    }

    /**
     * Uses the given ad view, or builds a tall one from mContext. Like the other variants except
     * Compact, it requests HEIGHT_300DP.
     */
    open fun loadNativeAdTall(
        view: ViewGroup,
        mNativeAdView: NativeAdView?,
        mKeyNative: String,
        onLoadNativeAds: NativeAdLoadListener,
    ) {
        postLoadNativeAd(
            view,
            mKeyNative,
            mNativeAdView ?: NativeAdViews.createTall(mContext as Activity),
            NativeAdSize.HEIGHT_300DP,
            onLoadNativeAds,
        )
    }

    open fun loadNativeAdMedium(
        view: ViewGroup,
        mNativeAdView: NativeAdView?,
        mKeyNative: String,
        onLoadNativeAds: NativeAdLoadListener,
    ) {
        postLoadNativeAd(
            view,
            mKeyNative,
            mNativeAdView ?: NativeAdViews.createMedium(mContext as Activity),
            NativeAdSize.HEIGHT_300DP,
            onLoadNativeAds,
        )
    }

    open fun loadNativeAdLarge(
        view: ViewGroup,
        mNativeAdView: NativeAdView?,
        mKeyNative: String,
        onLoadNativeAds: NativeAdLoadListener,
    ) {
        postLoadNativeAd(
            view,
            mKeyNative,
            mNativeAdView ?: NativeAdViews.createLarge(mContext as Activity),
            NativeAdSize.HEIGHT_300DP,
            onLoadNativeAds,
        )
    }

    open fun loadNativeAdWide(
        view: ViewGroup,
        mNativeAdView: NativeAdView?,
        mKeyNative: String,
        onLoadNativeAds: NativeAdLoadListener,
    ) {
        postLoadNativeAd(
            view,
            mKeyNative,
            mNativeAdView ?: NativeAdViews.createWide(mContext as Activity),
            NativeAdSize.HEIGHT_300DP,
            onLoadNativeAds,
        )
    }

    open fun loadNativeAdFeature(
        view: ViewGroup,
        mNativeAdView: NativeAdView?,
        mKeyNative: String,
        onLoadNativeAds: NativeAdLoadListener,
    ) {
        postLoadNativeAd(
            view,
            mKeyNative,
            mNativeAdView ?: NativeAdViews.createFeature(mContext as Activity),
            NativeAdSize.HEIGHT_300DP,
            onLoadNativeAds,
        )
    }

    open fun loadNativeAdCompact(
        view: ViewGroup,
        mNativeAdView: NativeAdView?,
        mKeyNative: String,
        onLoadNativeAds: NativeAdLoadListener,
    ) {
        // The compact layout is the only variant that requests HEIGHT_100DP.
        postLoadNativeAd(
            view,
            mKeyNative,
            mNativeAdView ?: NativeAdViews.createCompact(mContext as Activity),
            NativeAdSize.HEIGHT_100DP,
            onLoadNativeAds,
        )
    }

    /**
     * Runs on an AppExecutor worker and checks network, the ads-removed flag and consent, then
     * maps the manager's callbacks onto the caller's listener and sends revenue to Adjust. When
     * nativeAd is null the safe call skips loading, and the callback is not invoked.
     */
    private fun postLoadNativeAd(
        adSpace: ViewGroup,
        key: String,
        adView: NativeAdView,
        height: NativeAdSize,
        callback: NativeAdLoadListener,
    ) {
        AppExecutor.getInstance().execute {
            if (utils.AppUtils.isNetworkAvailable(mContext) && !isAdsRemoved) {
                if (UMPAds.canRequestAds()) {
                    nativeAd?.loadAndShow(mContext as Activity, adSpace, adView, height, object : NativeAdCallback() {
                        override fun onAdFailed() {
                            callback.onAdFailed()
                        }

                        override fun onAdLoaded() {
                            callback.onAdLoaded()
                        }

                        override fun onAdClicked() {
                            callback.onAdClicked()
                        }

                        override fun onPaidEvent(value: Long, currencyCode: String) {
                            AdjustTracker.trackAdRevenue(value, currencyCode)
                        }
                    }, key)
                } else {
                    UMPAds.requestConsent(mContext as Activity, true) { result ->
                        LogUtils.debug(className, "showNativeAd: $result")
                        when (result) {
                            UMPAds.ConsentResult.DO_NOT_CONSENT,
                            UMPAds.ConsentResult.CONSENT,
                            UMPAds.ConsentResult.LOAD_ERROR,
                            ->
                                nativeAd?.loadAndShow(mContext as Activity, adSpace, adView, height, object : NativeAdCallback() {
                                    override fun onAdFailed() {
                                        callback.onAdFailed()
                                    }

                                    override fun onAdLoaded() {
                                        callback.onAdLoaded()
                                    }

                                    override fun onAdClicked() {
                                        callback.onAdClicked()
                                    }

                                    override fun onPaidEvent(value: Long, currencyCode: String) {
                                        AdjustTracker.trackAdRevenue(value, currencyCode)
                                    }
                                }, key)

                            // IGNORE reports failure so the caller can hide or collapse its ad
                            // space.
                            UMPAds.ConsentResult.IGNORE -> callback.onAdFailed()

                            else -> Unit
                        }
                    }
                }
            } else {
                // No network, or ads removed, counts as a failed load.
                callback.onAdFailed()
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the receiver scope's dispatcher, and doInBackground
     * runs on IO. The returned Job lets the caller cancel, and after a cancel onPostExecute is not
     * reached.
     */
    protected fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit,
    ): Job =
        launch {
            onPreExecute()
            val result =
                withContext(Dispatchers.IO) {
                    doInBackground()
                }
            onPostExecute(result)
        }

    abstract fun onViewBound(view: View)

    abstract fun initViews()

    abstract fun initObservers()

    abstract fun initData()

    abstract fun bindEvents()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs before onViewCreated, so the setup hooks there can rely on work done here.
        onViewBound(binding.root)
        return binding.root
    }

    override fun onDestroy() {
        // The ads are released before super.onDestroy finishes the fragment's teardown.
        releaseNativeAd(adKey)
        releaseBannerAd()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the native reload loop so it no longer reloads into the views being destroyed.
        job?.cancel()
        super.onDestroyView()
    }

    override fun onDetach() {
        // The full ad is destroyed at detach, the point after which no activity is available to
        // show it.
        fullAd?.destroy()
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed order: onFragmentReady, views, observers, data, then event bindings, so observers
        // and data loading see views that are already set up.
        onFragmentReady()
        initViews()
        initObservers()
        initData()
        bindEvents()
    }

    open fun onFragmentReady() = Unit

    /**
     * When ads are removed, no release is attempted.
     */
    open fun releaseBannerAd() {
        if (!isAdsRemoved) {
            bannerAd?.release()
        }
    }

    open fun releaseNativeAd(key: String) {
        if (!isAdsRemoved) {
            nativeAd?.release(key)
        }
    }

    open fun releaseAdManager() {
        // Releases the shared AdManager singleton, which affects more than this fragment.
        AdManager.getInstance().release()
    }

    fun sendLog(
        action: LogEvents,
        bundle: Bundle? = null,
    ) {
        // Uses the enum constant's name as the Firebase event name, and does nothing when
        // detached.
        activity?.let { FirebaseAnalytics.getInstance(it).logEvent(action.name, bundle) }
    }

    fun sendLogString(
        action: String,
        bundle: Bundle? = null,
    ) {
        activity?.let { FirebaseAnalytics.getInstance(it).logEvent(action, bundle) }
    }

    /**
     * Stores the result under key in the current back stack entry's SavedStateHandle, but only
     * while the destination matches.
     */
    fun <T : Any> Fragment.setNavResult(
        @IdRes destinationId: Int,
        result: T,
        key: String,
    ) {
        if (getCurrentDestinationId() == destinationId) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set(key, result)
        }
    }

    /**
     * Returns null when there is no view; null never equals an Int destination, so the guarded
     * helpers skip their action.
     */
    private fun getCurrentDestinationId(): Int? {
        val navController = view?.let { Navigation.findNavController(it) } ?: return null
        return navController.currentDestination?.id
    }

    /**
     * Forwards the delay to the full ad manager, and does nothing when it is null.
     */
    open fun setFullAdDelay(timeInMilli: Long) {
        fullAd?.setDelay(timeInMilli)
    }

    fun showTutorialTarget(
        firstTarget: View,
        title: String,
        content: String,
        onClick: GuideListener?,
    ) {
        // Returns when detached; the guide closes on a tap anywhere and passes the dismissed view
        // to onClick.
        val context = context ?: return
        guideViewBuilder =
            GuideView
                .Builder(context)
                .setTitle(title)
                .setTitleTextColor(ResourcesCompat.getColor(context.resources, R.color.purple_B381D9, null))
                .setContentText(content)
                .setContentTextColor(ResourcesCompat.getColor(context.resources, R.color.black, null))
                .setGravity(Gravity.center).setDismissType(DismissType.anywhere)
                .setTargetView(firstTarget)
                .setGuideListener { view ->
                    onClick?.onDismiss(view)
                }
        // Keeps the builder and the view in fields so they outlive this call.
        guideView = guideViewBuilder?.build()
        guideView?.show()
    }

    // Reloads the native ad every 15 seconds while the job is active
    open suspend fun showNativeCanReload(
        isShowAds: Boolean,
        key: String,
        onLoad: () -> Unit,
    ) {
        // When isShowAds is false, onLoad runs once, with no release and no repeat.
        if (isShowAds) {
            job =
                CoroutineScope(Dispatchers.Main).launch {
                    while (isActive) {
                        // Frees the previous ad under key before onLoad asks for a new one.
                        releaseNativeAd(key)
                        onLoad.invoke()
                        delay(15_000)
                    }
                }
        } else {
            onLoad.invoke()
        }
    }
}
