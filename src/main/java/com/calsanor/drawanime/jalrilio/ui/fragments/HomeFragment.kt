/*
 * Runs the home screen: it wires its buttons to navigation, full-screen ads and dialogs, and picks
 * its ad behaviour from an A/B group read once for each instance. When a view is created,
 * initViews logs device traits. It then either runs a four-step tutorial (sketch, trace, how to
 * use, premium) or, with the tutorial already seen, loads the banner and clears the activity's
 * permission callback at once; the tutorial's last step does those same two things. It next loads
 * the native ad, going through the consent flow on the first home entry of the activity.
 * onViewTouched routes every tap, and onDestroyView releases the native and banner ads that
 * initViews requests again for each new view.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import abtest.AbGroup
import abtest.AbTestManager
import ads.AdDismissCallback
import com.calsanor.drawanime.jalrilio.ui.fragments.AdStateListener
import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.models.TypeAdShow
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import app.databinding.VipPlansBaseBinding
import ui.dialogs.BecomeVipDialog
import dialogs.HowToUseDialog
import ui.dialogs.RateAppDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import showcase.OnClickListener
import touch.ViewTouchListener
import unnamed.ConsentManager
import utils.AppUtils
import utils.DeviceCheck
import utils.PreferenceUtils
import utils.RemoteConfigUtils
import utils.ToastUtils
import extensions.ViewUtils.hide
import extensions.ViewUtils.show

/**
 * Implements ViewTouchListener so that initData can register this fragment on each button and
 * receive every tap in onViewTouched, which tells the buttons apart by comparing the view with
 * binding fields.
 */
class HomeFragment : BaseFragment<VipPlansBaseBinding>(), ViewTouchListener {

    /**
     * true when the A/B test puts this session in the CTR_SPAM group; home ads are shown only then.
     */
    private val ctrSpamEnabled: Boolean = AbTestManager.get().group() == AbGroup.CTR_SPAM

    /**
     * Set in init from remote config. The default passed is BANNER_COLLAPSE's own string, so the
     * flag is true whenever that default comes back and false for any other stored value.
     */
    private var adsHomeValid = false

    init {
        val typeAdHome = TypeAdShow.BANNER_COLLAPSE
        val adsValid = RemoteConfigUtils.getString(
            "AB_ADS_HOME_VALID",
            typeAdHome.toString()
        )
        adsHomeValid = adsValid == typeAdHome.toString()
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * All titles and contents are read before launching, so the listener can reuse them at every
     * step. The same anonymous listener is passed on as this to each next target, so one object
     * handles all four dismissals and identifies the step by the id of the view it receives.
     */
    private fun setupAndShowShowCase(mainActivity: MainActivity) {
        val titleSketch = mainActivity.resources.getString(R.string.sketch)
        val titleTrace = mainActivity.resources.getString(R.string.trace)
        val titleUseApp = mainActivity.resources.getString(R.string.how_to_use)
        val titleBuy = mainActivity.resources.getString(R.string.become_vip)

        val contentSketch = mainActivity.resources.getString(R.string.content_show_case_sketch)
        val contentTrace = mainActivity.resources.getString(R.string.content_show_case_trace)
        val contentUseApp = mainActivity.resources.getString(R.string.content_show_case_use)
        val contentBuy = mainActivity.resources.getString(R.string.content_show_case_vip)

        // Uses a new scope on the main dispatcher rather than lifecycleScope, so
        // showTutorialTarget runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            showTutorialTarget(
                binding.llBtnSketch,
                titleSketch,
                contentSketch,
                object : OnClickListener {
                    override fun onClick(v: View?) {
                        // Each dismissed step shows the next target; the last one ends the show case.
                        when (v?.id) {
                            R.id.llBtnSketch -> {
                                showTutorialTarget(binding.llBtnTrace, titleTrace, contentTrace, this)
                            }

                            R.id.llBtnTrace -> {
                                showTutorialTarget(binding.llBtnUse, titleUseApp, contentUseApp, this)
                            }

                            R.id.llBtnUse -> {
                                showTutorialTarget(binding.llBtnPremium, titleBuy, contentBuy, this)
                            }

                            // Last step of the show case. The banner load and permission-callback
                            // clearing that initViews does at once on the other path happen only
                            // here. Writing the flag false means later visits to this screen skip
                            // the show case.
                            R.id.llBtnPremium -> {
                                loadBannerAd()
                                mainActivity.clearPermissionCallback()
                                PreferenceUtils.putBoolean("is_show_case_home", false)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The shimmer is always stopped and hidden first, whatever the outcome. Only llNative's
     * visibility depends on loadSuccess.
     */
    private fun updateNativeAdVisibility(shimmerAds: ShimmerFrameLayout, loadSuccess: Boolean) {
        hideShimmer(shimmerAds)
        if (loadSuccess) show(binding.llNative)
        else hide(binding.llNative)
    }

    /**
     * Counterpart to hideShimmer. onAdFailed calls it, so the placeholder keeps animating after a
     * failed load instead of leaving an empty slot.
     */
    private fun startShimmerLoading(shimmerAds: ShimmerFrameLayout) {
        show(shimmerAds)
        shimmerAds.startShimmer()
    }

    private fun hideShimmer(shimmerAds: ShimmerFrameLayout) {
        shimmerAds.stopShimmer()
        hide(shimmerAds)
    }


    /**
     * In the CTR_SPAM group the native ad is requested. In any other group the shimmer is stopped
     * and llNative hidden, so no placeholder stays on screen.
     */
    private fun loadAds() {
        if (ctrSpamEnabled) {
            loadNativeAdAndShow()
        } else {
            updateNativeAdVisibility(binding.shimmerAds, false)
        }
    }

    /**
     * Only the CTR_SPAM group gets a banner, and other groups leave lnBannerAds untouched. For
     * each created view it is reached from initViews or from the last tutorial step, not from
     * both.
     */
    private fun loadBannerAd() {
        if (ctrSpamEnabled) {
            loadAndShowBannerAdCollapse(binding.lnBannerAds, binding.layoutRoot)
        }
    }

    private fun loadNativeAdAndShow() {
        // Offline or ad-free users get the same result as a failed placement: shimmer stopped and
        // llNative hidden, with no request made.
        if (!AppUtils.isNetworkAvailable(mContext) || isAdsRemoved) {
            updateNativeAdVisibility(binding.shimmerAds, false)
        } else {
            // The request is tied to the fragment through lifecycleScope, and it uses the same
            // adKey that onDestroyView later releases.
            lifecycleScope.launch(Dispatchers.Main) {
                showNativeCanReload(true, adKey) {
                    loadNativeAdMedium(
                        binding.lnAds, null, adKey,
                        object : AdStateListener {
                            // A loaded ad stops the shimmer and reveals llNative in one call.
                            override fun onAdLoaded() {
                                updateNativeAdVisibility(binding.shimmerAds, true)
                            }

                            // On failure the shimmer is restarted and llNative's visibility is
                            // left as it was.
                            override fun onAdFailed() {
                                startShimmerLoading(binding.shimmerAds)
                            }

                            // A hidden ad collapses the container exactly as when no ad is shown
                            // at all.
                            override fun onAdHidden() {
                                updateNativeAdVisibility(binding.shimmerAds, false)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The three device checks are independent, so one device can send several log events, for
     * example a rooted emulator sends two.
     */
    override fun initViews() {
        if (DeviceCheck.isRooted(mContext)) sendLog(LogEvents.DEVICE_ROOTED)
        if (DeviceCheck.isEmulator()) sendLog(LogEvents.DEVICE_EMULATOR)
        if (DeviceCheck.isPixel()) sendLog(LogEvents.DEVICE_GOOGLE_PIXEL)
        // Everything below runs only when the host is MainActivity. Any other host gets no
        // tutorial, no banner and no native ad.
        val activity = activity

        if (activity is MainActivity) {
            // Defaults to true, so a fresh install shows the tutorial until its last step writes
            // false.
            val isShowCaseHome =
                PreferenceUtils.getBoolean("is_show_case_home", true)
            if (isShowCaseHome) {
                setupAndShowShowCase(activity)
            } else {
                activity.clearPermissionCallback()
                loadBannerAd()
            }

            // The consent flow runs only while this first-entry flag is true. It is
            // cleared straight after the consent form is requested, not when the form completes,
            // so later visits load ads directly.
            if (activity.isFirstHomeEntry) {
                // With consent already settled, the form is skipped and ads load at once.
                if (ConsentManager.isConsentReady()) {
                    loadAds()
                } else {
                    ConsentManager.requestConsentInfo()

                    // Ads are loaded once the consent form has finished, whatever its outcome.
                    ConsentManager.showConsentForm(activity, true) { response ->
                        when (response) {
                            // Any status other than these three falls into the else branch, and no
                            // ad load is started from this callback for it.
                            ConsentManager.ConsentFormStatus.CONSENT,
                            ConsentManager.ConsentFormStatus.DO_NOT_CONSENT,
                            ConsentManager.ConsentFormStatus.LOAD_ERROR -> {
                                loadAds()
                            }

                            else -> {}
                        }
                    }
                }
                activity.isFirstHomeEntry = false
            } else {
                // With the flag false, loadAds runs directly and ConsentManager is not consulted.
                loadAds()
            }
        }
    }

    /**
     * Left empty, because all tap handling goes through the touch listener that initData
     * registers.
     */
    override fun bindEvents() {

    }

    /**
     * Registers this fragment on ten views. Each has a matching branch in onViewTouched, and a
     * view added here without a branch would ignore taps.
     */
    @SuppressLint("WrongConstant")
    override fun initData() {
        binding.llBtnSetting.let { AppUtils.setTouchListener(it, this) }
        binding.llBtnSketch.let { AppUtils.setTouchListener(it, this) }
        binding.llBtnTrace.let { AppUtils.setTouchListener(it, this) }
        binding.ctRate.let { AppUtils.setTouchListener(it, this) }
        binding.clVip.let { AppUtils.setTouchListener(it, this) }
        binding.llBtnPremium.let { AppUtils.setTouchListener(it, this) }
        binding.llBtnUse.let { AppUtils.setTouchListener(it, this) }
        binding.llBtnLibrary.let { AppUtils.setTouchListener(it, this) }
        binding.layoutCanvas.let { AppUtils.setTouchListener(it, this) }
        binding.layoutText.let { AppUtils.setTouchListener(it, this) }

    }

    /**
     * Only resizes images, and nothing is observed here. Two-number calls pass a base width and
     * height, as the named arguments for imgSketch and imgTrace show.
     */
    override fun initObservers() {
        binding.imgProBanner.resizeView(325, 72)
        binding.imgUse.resizeView(64)
        binding.ivArrowTrace.resizeView(64)
        binding.imgPremium.resizeView(80)
        binding.imgLibrary.resizeView(76)
        binding.icText.resizeView(76)
        binding.imgSketch.resizeView(baseWidth = 382, baseHeight = 373)
        binding.imgTrace.resizeView(baseWidth = 505, baseHeight = 295)
        binding.icRate.resizeView(68)
        binding.icShape.resizeView(108)
    }

    override fun onViewBound(view: View) {
    }

    /**
     * Native, interstitial and banner units are set up only for the CTR_SPAM group. Control
     * sessions never initialise them here, which matches loadAds and loadBannerAd skipping their
     * requests.
     */
    override fun onFragmentReady() {
        if (ctrSpamEnabled) {
            initNativeAd(*arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
            initFullAd(*arrayOf("YOUR_INTERSTITIAL_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID"))
            initBannerAd(*arrayOf("YOUR_BANNER_AD_UNIT_ID", "YOUR_BANNER_AD_UNIT_ID"))
        }
    }

    /**
     * Native and banner ads are released on every view destruction, before super.onDestroyView,
     * since initViews requests them again for each new view.
     */
    override fun onDestroyView() {
        releaseNativeAd(adKey)
        releaseBannerAd()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Dispatches by view identity against binding fields, and the event argument is never read.
     * Views not listed here fall through with no action.
     */
    override fun onViewTouched(view: View?, event: MotionEvent?) {
        when (view) {
            binding.llBtnSketch -> {
                if (ctrSpamEnabled) {
                    sendLog(LogEvents.HOME_CLICK_SKETCH)
                    // In the CTR_SPAM group a sketch tap logs, sets the full-ad delay, shows the
                    // ad and navigates only from the dismissal callback.
                    setFullAdDelay(7_000L)
                    showFullAd(object : AdDismissCallback {
                        override fun onAdDismissed(success: Boolean) {
                            // Only a successful dismissal releases the ad manager. Navigation
                            // happens either way, so a failed ad never blocks the user.
                            if (success) {
                                releaseAdManager()
                            }
                            // Navigation is posted 100 ms later on the main looper instead of
                            // running inside the callback. The destination check still skips it if
                            // home is no longer the current destination by then.
                            Handler(Looper.getMainLooper()).postDelayed({
                                navigateWithDirectionsIfOnDestination(
                                    R.id.homeFragment,
                                    HomeFragmentDirections.factory.toChooseObjectFragment(TypeDraw.Sketch)
                                )
                            }, 100L)
                        }
                    })
                } else {
                    // Control group: no ad, navigate immediately.
                    navigateWithDirectionsIfOnDestination(
                        R.id.homeFragment,
                        HomeFragmentDirections.factory.toChooseObjectFragment(TypeDraw.Sketch)
                    )
                }
            }

            // Same ad-then-navigate flow as the sketch button, with TypeDraw.Trace passed to the
            // object chooser instead.
            binding.llBtnTrace -> {
                if (ctrSpamEnabled) {
                    sendLog(LogEvents.HOME_CLICK_TRACE)
                    setFullAdDelay(7_000L)
                    showFullAd(object : AdDismissCallback {
                        override fun onAdDismissed(success: Boolean) {
                            if (success) {
                                releaseAdManager()
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                navigateWithDirectionsIfOnDestination(
                                    R.id.homeFragment,
                                    HomeFragmentDirections.factory.toChooseObjectFragment(TypeDraw.Trace)
                                )
                            }, 100L)
                        }
                    })
                } else {
                    // Control group: no ad, navigate immediately.
                    navigateWithDirectionsIfOnDestination(
                        R.id.homeFragment,
                        HomeFragmentDirections.factory.toChooseObjectFragment(TypeDraw.Trace)
                    )
                }
            }

            binding.llBtnUse -> {
                sendLog(LogEvents.HOME_USE_APP)
                // When the fragment has no activity, the dialog is skipped silently.
                activity?.let { HowToUseDialog(it).show() }
            }

            binding.llBtnSetting -> {
                navigateWithDirectionsIfOnDestination(
                    R.id.homeFragment,
                    HomeFragmentDirections.factory.toSettingFragment()
                )
            }

            binding.llBtnPremium -> {
                sendLog(LogEvents.VIP_FROM_HOME)
                // The click guard runs after the log call, so repeated taps that it blocks are
                // still logged as VIP_FROM_HOME.
                if (!app.media.AppUtils.isClickAllowed()) return
                if (AppUtils.isNetworkAvailable(mContext)) {
                    // A premium user sees BecomeVipDialog with an empty callback instead of being
                    // sent to the VIP screen.
                    if (Analytics.isPremium()) {
                        BecomeVipDialog(mContext) {}.show()
                    } else {
                        navigateIfOnDestination(
                            R.id.homeFragment,
                            R.id.action_homeFragment_to_vipFragment
                        )
                    }
                } else {
                    // Offline, neither the dialog nor the VIP screen opens; only a toast is shown.
                    ToastUtils.show(getString(R.string.network_not_available))
                }
            }

            binding.llBtnLibrary -> {
                navigateWithDirectionsIfOnDestination(
                    R.id.homeFragment,
                    HomeFragmentDirections.factory.toLibraryFragment()
                )
            }

            // Same ad-then-navigate flow as the sketch button, leading to the drawing canvas with
            // no draw type argument.
            binding.layoutCanvas -> {
                if (ctrSpamEnabled) {
                    sendLog(LogEvents.HOME_CLICK_HAND)
                    setFullAdDelay(7_000L)
                    showFullAd(object : AdDismissCallback {
                        override fun onAdDismissed(success: Boolean) {
                            if (success) {
                                releaseAdManager()
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                navigateWithDirectionsIfOnDestination(
                                    R.id.homeFragment,
                                    HomeFragmentDirections.factory.toDrawCanvasFragment()
                                )
                            }, 100L)
                        }
                    })
                } else {
                    navigateWithDirectionsIfOnDestination(
                        R.id.homeFragment,
                        HomeFragmentDirections.factory.toDrawCanvasFragment()
                    )
                }
            }

            // Same ad-then-navigate flow, leading to the text screen, with HOME_CLICK_TEXT logged
            // first.
            binding.layoutText -> {
                if (ctrSpamEnabled) {
                    sendLog(LogEvents.HOME_CLICK_TEXT)
                    setFullAdDelay(7_000L)
                    showFullAd(object : AdDismissCallback {
                        override fun onAdDismissed(success: Boolean) {
                            if (success) {
                                releaseAdManager()
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                navigateWithDirectionsIfOnDestination(
                                    R.id.homeFragment,
                                    HomeFragmentDirections.factory.toTextFragment()
                                )
                            }, 100L)
                        }
                    })
                } else {
                    navigateWithDirectionsIfOnDestination(
                        R.id.homeFragment,
                        HomeFragmentDirections.factory.toTextFragment()
                    )
                }
            }

            // This branch behaves the same as llBtnPremium, including the click guard and the
            // network check.
            binding.clVip -> {
                sendLog(LogEvents.VIP_FROM_HOME)
                if (!app.media.AppUtils.isClickAllowed()) return
                if (AppUtils.isNetworkAvailable(mContext)) {
                    if (Analytics.isPremium()) {
                        BecomeVipDialog(mContext) {}.show()
                    } else {
                        navigateIfOnDestination(
                            R.id.homeFragment,
                            R.id.action_homeFragment_to_vipFragment
                        )
                    }
                } else {
                    ToastUtils.show(getString(R.string.network_not_available))
                }
            }

            binding.ctRate -> {
                // RateAppDialog takes the MainActivity, obtained here by casting mContext rather
                // than through the activity property.
                val mainActivity = mContext as MainActivity
                RateAppDialog(mainActivity).show()
            }
        }
    }

    /**
     * Public entry for callers outside this fragment to open the exit screen. Like the other
     * routes, it navigates only while home is the current destination.
     */
    fun navigateToExit() {
        navigateWithDirectionsIfOnDestination(
            R.id.homeFragment, HomeFragmentDirections.factory.toExitFragment()
        )
    }

}
