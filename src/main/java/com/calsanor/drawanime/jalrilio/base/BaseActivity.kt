/*
 * Provides a base activity that owns one full-screen, one native and one banner ad object, each
 * built with the drop mediation type from key arrays that subclasses pass in. Before loading or
 * showing, the code checks network and premium status. When the ad SDK is not yet initialized, it
 * calls AdsInitializer.initialize and does the work in that callback. The init*Ad methods must run
 * before the load and show methods, or those methods find null and skip. onCreate applies the
 * stored language and either disables the app-open ad manager (splash and tutorial screens) or
 * wires its listener (other screens); onDestroy releases the full and banner ads.
 */
package com.calsanor.drawanime.jalrilio.base

import adjust.AdjustTracker
import ads.AdsPreloader
import ads.FullAd
import ads.PremiumStatus
import adsize.BannerSize
import analytics.AdEvent
import analytics.Analytics
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import banner.BannerAd
import banner.BannerAdCallback
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import bazooka.optimizeEcpm.openad.OpenAdListener
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.ui.activities.SplashActivity
import com.calsanor.drawanime.jalrilio.ui.activities.TutorialActivity
import common.CommonUtils
import java.util.Locale
import listener.FullAdListener
import listener.OpenAdToggleListener
import mediation.MediationType
import nativead.NativeAd
import unnamed.AdsInitializer
import utils.AppUtils
import utils.LogUtils
import utils.PreferenceUtils

open class BaseActivity : AppCompatActivity() {
    /**
     * Read once when the activity instance is constructed, which happens before onCreate runs.
     */
    val userKey = CommonUtils.getUserKey()

    /**
     * The backing fields stay private so only the init*Ad methods can replace an ad; subclasses
     * read them through the getters, which return null until the matching init call has run.
     */
    private var _fullAd: FullAd? = null
    val fullAd: FullAd?
        get() = _fullAd

    private var _nativeAd: NativeAd? = null
    val nativeAd: NativeAd?
        get() = _nativeAd

    private var _bannerAd: BannerAd? = null
    val bannerAd: BannerAd?
        get() = _bannerAd

    /**
     * Uses the runtime subclass name, so log lines name the concrete screen; an anonymous subclass
     * has no simple name and yields the text "null".
     */
    protected val tag: String
        get() = this::class.simpleName.toString()

    open fun initBannerAd(keyAds: Array<String?>) {
        _bannerAd = BannerAd.create(
            MediationType.MEDIATION_DROP,
            keyAds
        )
    }

    /**
     * Registers a toggle listener so this full ad can switch app-open ads on or off; if create
     * returns null, no listener is set and _fullAd stays null.
     */
    open fun initFullAd(keyAds: Array<String?>) {
        _fullAd = FullAd.create(
            MediationType.MEDIATION_DROP,
            keyAds
        )?.apply {
            setOpenAdToggleListener(OpenAdSettingsListener())
        }
    }

    open fun initNativeAd(keyAds: Array<String?>) {
        _nativeAd = NativeAd.create(
            MediationType.MEDIATION_DROP,
            keyAds
        )
    }

    open fun preloadAds() {
        AdsPreloader.getInstance().preload()
    }

    open fun loadFullAd() {
        // Loads at once when the SDK is ready; otherwise initialization runs first and the load
        // happens inside its callback.
        if (AdsInitializer.isInitialized()) {
            _fullAd?.load(this@BaseActivity)
        } else {
            AdsInitializer.initialize(
                this, true
            ) { result ->
                LogUtils.debug(tag, "startLoadFullAd: $result")
                when (result) {
                    AdsInitializer.InitializeMobileAdsResult.CONSENT -> {
                        _fullAd?.load(this@BaseActivity)
                    }

                    AdsInitializer.InitializeMobileAdsResult.DO_NOT_CONSENT -> {
                        _fullAd?.load(this@BaseActivity)
                    }

                    // An IGNORE result leaves the full ad unloaded, while both consent answers and
                    // LOAD_ERROR still attempt a load.
                    AdsInitializer.InitializeMobileAdsResult.IGNORE -> {

                    }

                    AdsInitializer.InitializeMobileAdsResult.LOAD_ERROR -> {
                        _fullAd?.load(this@BaseActivity)
                    }
                }
            }
        }
    }

    open fun destroyBannerAd() {
        // Premium users never get a banner loaded by loadBannerAd, so destroy is skipped for them.
        if (!PremiumStatus.isPremium()) {
            _bannerAd?.apply {
                destroy()
            }
        }
    }

    open fun showNativeAd(key: String?) {
        if (!PremiumStatus.isPremium()) {
            _nativeAd.apply {
                this?.show(key)
            }
        }
    }

    open fun loadBannerAd(
        context: Activity, viewGroup: ViewGroup,
        bannerAdListener: BannerAdCallback,
    ) {
        // Skip is reported when offline, for premium users, when no banner was created, and when
        // initialization returns IGNORE; every other path sets the listener before loadAndShow so
        // its callbacks reach the caller.
        if (!AppUtils.isNetworkAvailable(context) || PremiumStatus.isPremium()) {
            bannerAdListener.onAdSkipped()
            return
        } else {
            if (_bannerAd != null) {
                if (AdsInitializer.isInitialized()) {
                    _bannerAd?.run {
                        setListener(bannerAdListener)
                        loadAndShow(context, viewGroup, BannerSize.HEIGHT_ADAPTIVE_BANNER)
                    }
                } else {
                    // Initialization receives this activity rather than the context argument,
                    // while the banner is loaded into the passed context and viewGroup.
                    AdsInitializer.initialize(
                        this, true
                    ) { result ->
                        LogUtils.debug(tag, "loadAndShowBannerAd: $result")
                        when (result) {
                            AdsInitializer.InitializeMobileAdsResult.CONSENT -> {
                                run {
                                    _bannerAd?.setListener(bannerAdListener)
                                    _bannerAd?.loadAndShow(
                                        context, viewGroup, BannerSize.HEIGHT_ADAPTIVE_BANNER
                                    )
                                }
                            }

                            AdsInitializer.InitializeMobileAdsResult.DO_NOT_CONSENT -> {
                                run {
                                    _bannerAd?.setListener(bannerAdListener)
                                    _bannerAd?.loadAndShow(
                                        context, viewGroup, BannerSize.HEIGHT_ADAPTIVE_BANNER
                                    )
                                }
                            }

                            AdsInitializer.InitializeMobileAdsResult.IGNORE -> {
                                bannerAdListener.onAdSkipped()
                            }

                            AdsInitializer.InitializeMobileAdsResult.LOAD_ERROR -> {
                                run {
                                    _bannerAd?.setListener(bannerAdListener)
                                    _bannerAd?.loadAndShow(
                                        context, viewGroup, BannerSize.HEIGHT_ADAPTIVE_BANNER
                                    )
                                }

                            }
                        }
                    }
                }
            } else {
                bannerAdListener.onAdSkipped()
                return
            }
        }
    }

    fun loadAndShowBannerAd(adView: LinearLayout, viewGroup: ViewGroup?, isHidden: Boolean = true) {
        // Returning before the clear leaves any existing adView content in place for premium
        // users.
        if (PremiumStatus.isPremium()) return

        // Clearing first keeps repeated calls from stacking banners in the same container.
        adView.removeAllViews()

        // The listener built here hides the loading view in viewGroup once loaded; when isHidden
        // is true it also hides adView on failure and shows it once the ad is displayed.
        loadBannerAd(
            this, adView, BannerAdListener(isHidden, adView, viewGroup, this)
        )
    }

    fun showFullAd(onAdListener: FullAdListener) {
        // onAdFinished(false) means no ad was shown, so the caller can continue its flow; it is
        // sent when offline, for premium users, when the full ad is null, and on an IGNORE result.
        if (!AppUtils.isNetworkAvailable(this) || PremiumStatus.isPremium()) {
            onAdListener.onAdFinished(false)
            return
        } else {
            if (AdsInitializer.isInitialized()) {
                // apply returns the non-null ad, so the elvis fallback fires only when fullAd is
                // null.
                fullAd?.apply {
                    show(this@BaseActivity, onAdListener)
                } ?: onAdListener.onAdFinished(false)
            } else {
                AdsInitializer.initialize(
                    this, true
                ) { result ->
                    LogUtils.debug(tag, "showFullAd: $result")
                    when (result) {
                        AdsInitializer.InitializeMobileAdsResult.CONSENT -> {
                            _fullAd?.show(this@BaseActivity, onAdListener) ?: onAdListener.onAdFinished(false)
                        }

                        AdsInitializer.InitializeMobileAdsResult.DO_NOT_CONSENT -> {
                            _fullAd?.show(this@BaseActivity, onAdListener) ?: onAdListener.onAdFinished(false)
                        }

                        AdsInitializer.InitializeMobileAdsResult.IGNORE -> {
                            onAdListener.onAdFinished(false)
                        }

                        AdsInitializer.InitializeMobileAdsResult.LOAD_ERROR -> {
                            _fullAd?.show(this@BaseActivity, onAdListener) ?: onAdListener.onAdFinished(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tags every ad event with the runtime class name under cls_name_log, so events can be told
     * apart by screen.
     */
    open fun logAdEvent(event: AdEvent?) {
        val className = this::class.java.simpleName
        val bundle = Bundle().apply {
            putString("cls_name_log", className)
        }
        Analytics.getInstance(this).logAdEvent(event, bundle)
    }

    fun trackAdRevenue(totalRevenue: Long, currencyCode: String) {
        AdjustTracker.trackRevenue(totalRevenue, currencyCode)
    }

    fun sendLog(action: LogEvents, params: Bundle? = null) {
        Analytics.getInstance(this).logEvent(action.name, params)
    }

    open fun setFullAdDelay(delayMillis: Long) {
        _fullAd?.setDelay(delayMillis)
    }

    open fun setFullAdVisible(isVisible: Boolean) {
        fullAd?.setVisible(isVisible)
    }

    open fun setupFullscreen() {
        supportActionBar?.hide()

        // Configurar el modo inmersivo
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Bars hidden this way reappear temporarily after a swipe from the screen edge, then hide
        // again.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    fun View.showView() {
        visibility = View.VISIBLE
    }

    fun View.hideView() {
        visibility = View.GONE
    }

    fun applyLocale() {
        // Falls back to "en" when no LANGUAGE_CODE is saved; copying the current configuration
        // keeps every other setting, so only the locale changes.
        val locale = Locale(PreferenceUtils.getString("LANGUAGE_CODE", "en"))
        val config = Configuration(
            resources.configuration
        )
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super and before subclass code continues in onCreate, so layouts
        // inflated afterwards resolve strings in the chosen language.
        applyLocale()
        val currentClassName = this::class.java.simpleName

        // Matching is by substring of the runtime simple name, so a class named, for example,
        // SplashActivityV2 also disables app-open ads.
        if (currentClassName.contains(SplashActivity::class.simpleName.toString()) || currentClassName.contains(
                TutorialActivity::class.simpleName.toString()
            )
        ) {
            OpenAdEcpm.getInstance().setDisabled(true)
        } else {
            // Each other screen passes the current premium status and re-enables the manager,
            // because a splash or tutorial screen may have disabled it; the listener keeps a
            // reference to this activity.
            OpenAdEcpm.getInstance().apply {
                setPremium(PremiumStatus.isPremium())
                OpenAdEcpm.getInstance().setDisabled(false)
                setListener(object : OpenAdListener {
                    override fun onAdsClosed() {
                        LogUtils.info("OpenAdEcpm", "BaseActivity: > onAdsClosed")
                        // Preloading after an app-open ad closes gets the next ads ready.
                        AdsPreloader.getInstance().preload()
                    }

                    override fun onShowFromBackground() {
                        LogUtils.info("OpenAdEcpm", "BaseActivity: > Show from Background")
                        logAdEvent(AdEvent.AOA_SHOW_FROM_START)
                    }

                    override fun onAdRevenue(totalRevenue: Long, currencyCode: String) {
                        LogUtils.debug("AdjustTrackerUtils", "SHOW LOG OPEN ADS")
                        trackAdRevenue(
                            totalRevenue,
                            currencyCode
                        )
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Ads are released before super.onDestroy while the activity is still alive;
        // destroyBannerAd skips the banner for premium users.
        _fullAd?.destroy()
        destroyBannerAd()
        super.onDestroy()
    }

    /**
     * Forwards the full ad's toggle straight to the app-open ad manager's permission to show.
     */
    class OpenAdSettingsListener : OpenAdToggleListener {
        override fun onToggle(isEnable: Boolean) {
            OpenAdEcpm.getInstance().setAllowShow(isEnable)
        }
    }

    /**
     * Holds the activity only to forward banner revenue to Adjust; adView and viewGroup are the
     * containers whose visibility and loading indicator it changes.
     */
    class BannerAdListener(
        val isHidden: Boolean, val adView: LinearLayout, val viewGroup: ViewGroup?,
        val baseActivity: BaseActivity,
    ) : BannerAdCallback() {
        /**
         * Nothing changes on skip, so adView keeps whatever visibility it already had.
         */
        override fun onAdSkipped() {

        }

        override fun onAdLoaded() {
            viewGroup?.run { CommonUtils.hideLoading(viewGroup) }
        }

        override fun onAdFailed() {
            // With isHidden false, the container stays visible after a failure.
            if (isHidden) adView.visibility = View.GONE
        }

        override fun onAdRevenue(totalRevenue: Long, currencyCode: String) {
            baseActivity.trackAdRevenue(
                totalRevenue,
                currencyCode
            )
        }

        override fun onAdShown() {
            if (isHidden) adView.visibility = View.VISIBLE
        }

    }
}
