/*
 * Lets the user pick one of seven app languages, saves the choice and moves on to the home screen.
 * The current code is read from preferences when the fragment is created and shown as the selected
 * row in initViews. The row click handlers change it, and it is written back only when Done is
 * tapped. A wide native ad loads into the screen behind a shimmer placeholder, and a full-screen
 * ad may be shown before leaving, depending on the remote ad mode. The back button is shown, and
 * only works, when the screen was opened from settings.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.args.LanguageFragmentArgs
import databinding.LanguageBinding
import utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adlisteners.FullAdListener
import adlisteners.NativeAdStateListener
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import config.AdMode
import config.RemoteConfig
import utils.PreferenceUtils
import extensions.ViewUtils

class LanguageFragment : BaseFragment<LanguageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_language
    private var fromSettings = false
    private val navArgs: LanguageFragmentArgs by navArgs()
    /**
     * Defaults to "en" when nothing is stored. A tap on a row changes only this field and the
     * highlight; nothing is persisted until Done.
     */
    private var languageCode = PreferenceUtils.getString("LANGUAGE_CODE", "en")


    private fun selectVietnam(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clVietNam)
        languageCode = "vi"
    }

    private fun selectJapan(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clJapan)
        languageCode = "ja"
    }

    private fun selectFrance(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clFrance)
        languageCode = "fr"
    }

    private fun selectSpain(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clTbn)
        languageCode = "es"
    }

    private fun selectItaly(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clItaly)
        languageCode = "it"
    }

    private fun onBackClicked(view: View) {
        onBack()
    }

    private fun onDoneClicked(view: View) {
        if (activity == null) return
        // A tap that the click guard refuses is dropped without any other effect.
        if (!app.media.AppUtils.isClickAllowed()) return
        finishLanguageSelection()
    }

    private fun loadNativeAdAndShow() {
        // Without a network, or when ads are removed, the placeholder and the ad container are
        // hidden at once, so no empty ad slot remains.
        if (AppUtils.isNetworkAvailable(mContext) && !isAdsRemoved) {
            lifecycleScope.launch(Dispatchers.Main) {
                loadNativeAdWide(binding.lnAds, null, adKey, AdStateListener(this@LanguageFragment))
            }
        } else {
            setNativeAdVisibility(binding.shimmerAds, false)
        }
    }



    /**
     * Turns native ad states into view changes: loading shows the shimmer placeholder, shown
     * reveals the ad container, and failed hides it. For shown and failed, the shimmer is stopped
     * and hidden first.
     */
    class AdStateListener(private val fragment: LanguageFragment) : NativeAdStateListener {
        override fun onAdShown() {
            fragment.setNativeAdVisibility(fragment.binding.shimmerAds, true)
        }

        override fun onAdLoading() {
            fragment.showShimmer(fragment.binding.shimmerAds)
        }

        override fun onAdFailed() {
            fragment.setNativeAdVisibility(fragment.binding.shimmerAds, false)
        }
    }

    /**
     * Always stops and hides the shimmer before deciding, so the placeholder never stays visible
     * once the ad has either appeared or failed.
     */
    private fun setNativeAdVisibility(shimmerAds: ShimmerFrameLayout, isShow: Boolean) {
        hideShimmer(shimmerAds)
        if (isShow) {
            ViewUtils.show(binding.llNative)
        } else {
            ViewUtils.hide(binding.llNative)
        }
    }

    private fun showShimmer(shimmerAds: ShimmerFrameLayout) {
        ViewUtils.show(shimmerAds)
        shimmerAds.startShimmer()
    }

    private fun hideShimmer(shimmerAds: ShimmerFrameLayout) {
        shimmerAds.stopShimmer()
        ViewUtils.hide(shimmerAds)
    }

    private fun finishLanguageSelection() {
        // The flag and the code are stored before the locale is applied. The host context must be
        // a MainActivity for the cast below to succeed.
        PreferenceUtils.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        PreferenceUtils.putString("LANGUAGE_CODE", languageCode)
        (mContext as MainActivity).applyLocale()
        // The full ad is shown only in CTR_SPAM mode, which matches onFragmentReady initializing
        // it only in that mode. In any other mode, navigation to home is immediate.
        if (RemoteConfig.get().mode == AdMode.CTR_SPAM) {
            setFullAdDelay(7000)
            showFullAd(object : FullAdListener {
                override fun onAdClosed(isShown: Boolean) {
                    if (isShown) {
                        releaseAdManager()
                    }
                    // Navigation waits 100 ms after the ad closes and passes languageFragment as
                    // the expected current destination.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateWithDirectionsIfOnDestination(R.id.languageFragment,
                                LanguageFragmentDirections.factory.toHomeFragment())
                    }, 100)
                }
            })
        } else {
            navigateWithDirectionsIfOnDestination(R.id.languageFragment,
                    LanguageFragmentDirections.factory.toHomeFragment())
        }
    }

    override fun initViews() {
        fromSettings = navArgs.fromSetting
        loadNativeAdAndShow()
        // A stored code outside these seven, for example "de", leaves no row selected until the
        // user taps one.
        when (languageCode) {
            "en" -> binding.clEngland.isSelected = true
            "vi" -> binding.clVietNam.isSelected = true
            "ja" -> binding.clJapan.isSelected = true
            "ko" -> binding.clKorean.isSelected = true
            "fr" -> binding.clFrance.isSelected = true
            "es" -> binding.clTbn.isSelected = true
            "it" -> binding.clItaly.isSelected = true
        }
        if (fromSettings) {
            ViewUtils.show(binding.layout.llBack)
        } else {
            ViewUtils.hide(binding.layout.llBack)
        }
        binding.layout.tvTitle.text = mContext.getString(R.string.language)
        ViewUtils.show(binding.layout.ltDone)
        binding.layout.imgBack.resizeView(64)
        binding.imgEngland.resizeView(64)
        binding.imgKorean.resizeView(64)
        binding.imgJapan.resizeView(64)
        binding.imgVietNam.resizeView(64)
        binding.imgFrance.resizeView(64)
        binding.imgItaly.resizeView(64)
        binding.imgTbn.resizeView(64)
    }

    override fun bindEvents() {
        // unimplemented
    }

    /**
     * Pops the back stack only when opened from settings. On first launch, the user must pick a
     * language and tap Done to leave.
     */
    fun onBack() {
        if (fromSettings) {
            onBackFragment()
        }
    }

    override fun initData() {
        binding.layout.ltDone.setOnClickListener { onDoneClicked(it) }
        binding.layout.llBack.setOnClickListener { onBackClicked(it) }
        binding.clEngland.setOnClickListener { selectEngland(binding, it) }
        binding.clKorean.setOnClickListener { selectKorean(binding, it) }
        binding.clVietNam.setOnClickListener { selectVietnam(binding, it) }
        binding.clJapan.setOnClickListener { selectJapan(binding, it) }
        binding.clFrance.setOnClickListener { selectFrance(binding, it) }
        binding.clTbn.setOnClickListener { selectSpain(binding, it) }
        binding.clItaly.setOnClickListener { selectItaly(binding, it) }
    }

    override fun initObservers() {
        // unimplemented
    }


    private fun selectKorean(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clKorean)
        languageCode = "ko"
    }

    private fun selectEngland(binding: LanguageBinding, view: View) {
        selectLanguageItem(binding.clEngland)
        languageCode = "en"
    }

    /**
     * Clears the highlight on all seven rows before marking the tapped one, so exactly one row
     * stays selected. Does nothing if the fragment has no context.
     */
    private fun selectLanguageItem(selectedItem: ConstraintLayout) {
        if (context == null) return
        binding.clEngland.isSelected = false
        binding.clKorean.isSelected = false
        binding.clVietNam.isSelected = false
        binding.clJapan.isSelected = false
        binding.clFrance.isSelected = false
        binding.clTbn.isSelected = false
        binding.clItaly.isSelected = false
        selectedItem.isSelected = true
    }

    override fun onViewBound(view: View) {
        // unimplemented
    }

    /**
     * The native ad is always initialized and the full ad only in CTR_SPAM mode, because
     * finishLanguageSelection shows it only then.
     */
    override fun onFragmentReady() {
        initNativeAd(*arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000002"))
        if (RemoteConfig.get().mode == AdMode.CTR_SPAM) {
            initFullAd(*arrayOf("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000003"))
        }
    }

    /**
     * The native ad is released before the view is torn down, while the full ad lives until
     * onDetach. There, the safe call skips the release when fullAd is null.
     */
    override fun onDestroyView() {
        releaseNativeAd(adKey)
        super.onDestroyView()
    }

    override fun onDetach() {
        fullAd?.release()
        super.onDetach()
    }
}
