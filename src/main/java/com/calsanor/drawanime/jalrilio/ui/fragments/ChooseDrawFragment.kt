package com.calsanor.drawanime.jalrilio.ui.fragments

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.args.ChooseDrawFragmentArgs
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.base.ext.removeUnderline
import com.calsanor.drawanime.jalrilio.base.ext.underline
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import config.AdConfig
import config.AdMode
import app.databinding.ChooseDrawBaseBinding
import ui.dialogs.OpenSettingPermissionDialog
import extensions.gone
import extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AdsLoadListener
import listeners.FullAdListener
import listeners.PermissionListener
import listeners.PermissionType
import utils.ToastUtils
import touch.ViewTouchListener
import utils.AppUtils

// Navigate to Sketch
// Check for Camera Permission, request if necessary
// Determine CTR spam; prepare full ad callback
// Navigate to Trace
// Start loading native ads and display them
// Set up Views for drawing type
// Resize icon views
class ChooseDrawFragment : BaseFragment<ChooseDrawBaseBinding>(), ViewTouchListener, PermissionListener {

    private var drawModel: DrawModel? = null  // drawing setup details from navigation
    private var textModel: TextModel? = null  // Text input related model if relevant
    private val navArgs: ChooseDrawFragmentArgs by navArgs()  // navigation arguments
    /**
     * Read once when the fragment is created; a later change to the ad mode does not affect this
     * instance.
     */
    private var ctrSpamEnabled = AdConfig.getInstance().getAdMode() == AdMode.CTR_SPAM  // full ad spam CTR flag

    override fun getLayoutId(): Int = R.layout.fragment_choose_draw

    override fun onViewBound(view: View) {
    }

    override fun bindEvents() {
    }

    override fun initObservers() {
        // Resize the icon views
        with(binding) {
            imgBack.resizeView(64)
            imgSketch.resizeView(92)
            imgTrace.resizeView(92)
            imgGotoSketch.resizeView(48)
        }
    }

    override fun initData() {
        // Listen for touch events on specific buttons to trigger actions
        with(binding) {
            AppUtils.setTouchListener(llBtnGotoTrace, this@ChooseDrawFragment)
            AppUtils.setTouchListener(llBtnGotoSketch, this@ChooseDrawFragment)
            AppUtils.setTouchListener(llBtnBack, this@ChooseDrawFragment)
        }
    }

    override fun initViews() {
        // Initialize nav args and configure UI based on draw type
        loadNativeAdAndShow()
        // With no attached activity nothing is bound, so both the text and image views keep their
        // layout defaults.
        activity?.let { thisActivity ->
            drawModel = navArgs.drawModel
            textModel = drawModel?.textModel

            // Any other draw type leaves both tvText and imgData visible and unfilled.
            when (drawModel?.typeModel) {
                TypeDrawModel.TEXT -> with(binding) {
                    imgData.gone()
                    textModel?.let { textModel ->
                        with(tvText) {
                            // The underline is also removed explicitly, so the view never keeps a
                            // style the model does not ask for.
                            if (textModel.isUnder) underline() else removeUnderline()

                            // An empty content string shows the enter_text prompt instead of a
                            // blank view.
                            text = textModel.content.ifEmpty {
                                thisActivity.resources.getString(R.string.enter_text)
                            }
                            setTextColor(textModel.color)
                            typeface = textModel.getTypeFace(thisActivity)
                        }
                    }
                }

                TypeDrawModel.CANVAS -> with(binding) {
                    tvText.gone()
                    // Memory and disk caches are skipped, so the image is read from pathData every
                    // time the screen opens.
                    Glide.with(thisActivity)
                        .load(drawModel?.pathData)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgData)
                }

                else -> {}
            }
        }
    }

    override fun onFragmentReady() {
        // Set the native and full ad unit ids
        initNativeAd(*arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
        initFullAd(*arrayOf("YOUR_INTERSTITIAL_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID"))
    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        activity?.let { thisActivity ->
            with(binding) {
                when {
                    // Navigate to sketch screen with camera permission check
                    view == llBtnGotoSketch -> {
                        if (thisActivity is MainActivity) {
                            // Only a MainActivity host can check or request the permission; under
                            // any other host this button does nothing.
                            if (thisActivity.hasCameraPermission()) {
                                navigateToSketch()
                            } else {
                                thisActivity.requestCameraPermission()
                                // The result arrives later through onCameraPermissionGranted or
                                // onCameraPermissionDenied, not from this call.
                                thisActivity.setPermissionCallback(this@ChooseDrawFragment)
                            }
                        }
                    }

                    // Navigate to trace screen (no permissions needed)
                    view == llBtnGotoTrace -> {
                        navigateToTrace()
                    }

                    // Handle back navigation
                    view == llBtnBack -> {
                        goBack()
                    }
                }
            }
        }
    }

    override fun onCameraPermissionGranted(code: PermissionType) {
        // After permission granted, proceed to sketch
        if (code == PermissionType.CAMERA) {
            navigateToSketch()
        }
    }

    override fun onCameraPermissionDenied(code: PermissionType) {
        // Handle permission denial with rationale or settings dialog
        if (code == PermissionType.CAMERA) {
            activity?.let { thisActivity ->
                if (thisActivity is MainActivity) {
                    // True after an ordinary denial, so a toast is enough. False means the system
                    // will not ask again, so the dialog sends the user to the app settings.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        ToastUtils.show(thisActivity.resources.getString(R.string.you_need_to_grant_camera_permission))
                    } else {
                        // The refresher requires a MainActivity, which the check above guarantees.
                        OpenSettingPermissionDialog(thisActivity, MainActivityRefresher(thisActivity)).show()
                    }
                }
            }
        }
    }

    // Return to previous fragment
    fun goBack() {
        onBackFragment()
    }

    // Navigate to Sketch after showing an optional full-ad
    private fun navigateToSketch() {
        with(this) {
            // Both navigation paths set the same delay and enable flag before each show, so a full
            // ad behaves the same whichever button is pressed.
            setFullAdDelay(7000L)
            setFullAdEnabled(ctrSpamEnabled)
            showFullAd(object : FullAdListener {
                override fun onFullAdFinished(isShowing: Boolean) {
                    // The ad manager is released only when an ad was actually shown.
                    if (isShowing) releaseAdManager()
                    // Navigation is posted 100 ms later on the main thread. It runs only if
                    // chooseDrawFragment is still the current destination, so a repeated tap or
                    // leaving during the ad cannot navigate twice.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateWithDirectionsIfOnDestination(
                            R.id.chooseDrawFragment,
                            ChooseDrawFragmentDirections.toSketchFragment(drawModel)
                        )
                    }, 100)
                }
            })
        }
    }

    // Navigate to Trace similarly to Sketch
    private fun navigateToTrace() {
        with(this) {
            setFullAdDelay(7000L)
            setFullAdEnabled(ctrSpamEnabled)
            showFullAd(object : FullAdListener {
                override fun onFullAdFinished(isShowing: Boolean) {
                    if (isShowing) releaseAdManager()
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateWithDirectionsIfOnDestination(
                            R.id.chooseDrawFragment,
                            ChooseDrawFragmentDirections.toTraceNewFragment(drawModel)
                        )
                    }, 100)
                }
            })
        }
    }

    // Load and show a native ad when allowed, else hide the ad area
    private fun loadNativeAdAndShow() {
        // With no network or with ads removed, no load is attempted and the ad area is hidden at
        // once.
        if (AppUtils.isNetworkAvailable(mContext) && !isAdsRemoved) {
            lifecycleScope.launch(Dispatchers.Main) {
                showNativeCanReload(true, adKey) {
                    loadNativeAdFeature(binding.lnAds, null, adKey, object : AdsLoadListener {

                        // Show ad layout on successful ad load
                        override fun onAdLoaded() {
                            binding.shimmerAds.showAdsLayout(true)
                        }

                        // Show shimmer effect during ad loading
                        override fun onAdLoading() {
                            binding.shimmerAds.showShimmerLayout()
                        }

                        // Revert to non-ad state if loading fails
                        override fun onAdFailed() {
                            binding.shimmerAds.showAdsLayout(false)
                        }
                    })
                }
            }
        } else {
            binding.shimmerAds.showAdsLayout(false)
        }
    }

    // Hide the shimmer view, then show or hide the ad area
    private fun ShimmerFrameLayout.showAdsLayout(isShow: Boolean) = with(this) {
        // The shimmer stops on both success and failure, so it never keeps running behind the
        // result.
        hideShimmerLayout()

        if (isShow) {
            binding.rlAds.visible()
        } else {
            binding.rlAds.gone()
        }
    }

    // Manage shimmer visibility state
    private fun ShimmerFrameLayout.showShimmerLayout() {
        visible()
        startShimmer()
    }

    private fun ShimmerFrameLayout.hideShimmerLayout() {
        stopShimmer()
        gone()
    }
}
