/*
 * Lets the user pick a source image for drawing: a template from the pack list, a camera capture
 * or a gallery pick. Each route leads to the sketch, trace, camera, gallery, pack list or VIP
 * screen. drawType is read from the navigation arguments in initViews. It either chooses between
 * the sketch and trace destinations or is passed on to the next screen. Camera and gallery go
 * through MainActivity's permission requests, which report back to onPermissionGranted or
 * onPermissionDenied once this fragment is registered as the callback. The ad mode and a
 * remote-config string decide whether a banner or a native ad is set up in onFragmentReady and
 * loaded in initViews, and onDestroyView releases both.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import app.adapters.TemplateAdapter
import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.args.ChooseObjectFragmentArgs
import callbacks.AdCloseListener
import callbacks.NativeAdLoadListener
import permission.PermissionCallback
import permission.PermissionCode
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.DataModel
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.models.TypeAdShow
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import config.AdConfig
import config.AdMode
import app.databinding.AbstractChooseObjectBinding
import ui.dialogs.OpenSettingPermissionDialog
import extensions.hide
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ToastUtils
import touch.ViewTouchListener
import utils.AppUtils
import utils.LogUtils
import utils.RemoteConfigUtils
import viewmodel.DrawSketchViewModel
import viewmodel.DrawSketchViewModelFactory

class ChooseObjectFragment : BaseFragment<AbstractChooseObjectBinding>(), ViewTouchListener,
    PermissionCallback {
    /**
     * Created in setupAdapter only while the fragment has an activity; bindEvents uses a safe
     * call, so pack data that arrives while this is null is not submitted.
     */
    private var adapter: TemplateAdapter? = null
    private val navArgs by navArgs<ChooseObjectFragmentArgs>()
    /**
     * Sketch is only the starting value until initViews replaces it with navArgs.typeDraw. The
     * click listeners read this field when a click happens, not when they are created, so they see
     * the replaced value.
     */
    private var drawType: TypeDraw = TypeDraw.Sketch
    private val viewModel: DrawSketchViewModel by viewModels {
        DrawSketchViewModelFactory(requireActivity())
    }
    /**
     * Read once when the fragment is constructed, so a later change of ad mode has no effect on
     * this instance.
     */
    private var isCtrSpam = AdConfig.getInstance().getAdMode() == AdMode.CTR_SPAM
    /**
     * True only when the string returned for "ab_ads_choose_object" equals the BANNER_COLLAPSE
     * text, which is also passed as the second argument; false means the native ad is used instead
     * of the collapsible banner.
     */
    private var isAbBannerCollapsed =
        RemoteConfigUtils.getString("ab_ads_choose_object", TypeAdShow.BANNER_COLLAPSE.toString()) ==
            TypeAdShow.BANNER_COLLAPSE.toString()

    override fun getLayoutId(): Int = R.layout.fragment_choose_object

    /**
     * Shared handler for the three buttons registered in initData. The action is chosen only by
     * which view was touched; the MotionEvent is not inspected, and nothing happens once the
     * fragment is detached from its activity.
     */
    override fun onViewTouched(view: View?, event: MotionEvent?) {
        activity?.also { currentActivity ->
            with(binding) {
                when (view) {
                    buttonBackLayout -> {
                        currentActivity.onBackPressed()
                    }

                    buttonCameraLayout -> {
                        sendLog(LogEvents.CHOOSE_OBJECT_CAMERA)
                        (currentActivity as? MainActivity)?.let {
                            // With permission already held, the camera opens at once; otherwise
                            // navigation waits for onPermissionGranted(CAMERA).
                            if (it.hasCameraPermission()) {
                                navigateToCamera()
                            } else {
                                it.requestCameraPermission()
                                // Registering this fragment is what routes the permission result
                                // back to onPermissionGranted or onPermissionDenied below.
                                it.setPermissionCallback(this@ChooseObjectFragment)
                            }
                        }
                    }

                    // Unlike the camera button, this branch sends no log and does not check for an
                    // existing permission; the gallery opens only from
                    // onPermissionGranted(STORAGE).
                    buttonLibraryLayout -> {
                        (currentActivity as? MainActivity)?.let {
                            it.requestStoragePermission()
                            it.setPermissionCallback(this@ChooseObjectFragment)
                        }
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        activity?.let {
            // The adapter receives three callbacks: a template click, a pack click and an
            // unlock-all click. Each one ends in a navigation from this screen.
            adapter = TemplateAdapter(
                it,
                createTemplateClickListener(),
                createPackClickListener(),
                createUnlockAllClickListener()
            )
            binding.packRecyclerView.adapter = adapter

        }
    }

    private fun loadNativeAdAndShow() {
        // Without a network or with ads removed, no load is attempted and the native area is
        // hidden straight away.
        if (AppUtils.isNetworkAvailable(mContext) && !isAdsRemoved) {
            lifecycleScope.launch(Dispatchers.Main) {
                showNativeCanReload(
                    true, adKey,
                    {
                        // The listener keeps the placeholder and the native area in step: shimmer
                        // while loading, native layout shown on success and hidden on failure.
                        loadNativeAdTall(binding.adsLayout, null, adKey, object :
                            NativeAdLoadListener {
                            override fun onAdLoaded() {
                                setAdsVisibility(true, binding.adsShimmer)
                            }

                            override fun onAdLoading() {
                                showShimmer(binding.adsShimmer)
                            }

                            override fun onAdFailed() {
                                setAdsVisibility(false, binding.adsShimmer)
                            }
                        })

                    }
                )

            }
        } else {
            setAdsVisibility(false, binding.adsShimmer)
        }
    }


    /**
     * The shimmer is stopped and hidden before either branch, so the placeholder never stays
     * visible next to a result.
     */
    private fun setAdsVisibility(isVisible: Boolean, shimmerLayout: ShimmerFrameLayout) {
        stopShimmerAndHide(shimmerLayout)
        if (isVisible) {
            binding.nativeLayout.show()
        } else {
            binding.nativeLayout.hide()
        }
    }

    private fun showShimmer(shimmerLayout: ShimmerFrameLayout) {
        shimmerLayout.show()
        shimmerLayout.startShimmer()
    }

    private fun stopShimmerAndHide(shimmerLayout: ShimmerFrameLayout) {
        shimmerLayout.stopShimmer()
        shimmerLayout.hide()
    }

    private fun createTemplateClickListener(): (DataModel) -> Unit {
        // The log event name is the template event plus "_" and the pack name, so each pack is
        // counted separately.
        return clickListener@{ dataModel ->
            sendLogString(LogEvents.USE_OBJECT_TEMPLACE.toString() + "_" + dataModel.namePack)
            // Xử lý quảng cáo full
            setFullAdDelay(7000L)
            // The navigation runs only inside the close callback, and it runs for both results. A
            // shown ad also releases the ad manager first.
            showFullAd(
                object : AdCloseListener {
                    override fun onResult(isShown: Boolean) {
                        if (isShown) {
                            releaseAdManager()
                        }
                        // Navigation is posted 100 ms later on the main looper instead of running
                        // inside the ad callback.
                        Handler(Looper.getMainLooper())
                            .postDelayed(
                                {
                                    // Templates bundled as assets are marked ASSET; all others are
                                    // NORMAL. getPathOrigin supplies the path in both cases.
                                    val typeDrawModel =
                                        if (dataModel.fromAsset) TypeDrawModel.ASSET else TypeDrawModel.NORMAL
                                    val drawModel = DrawModel(typeDrawModel, dataModel.getPathOrigin())
                                    val navigationDirections = if (drawType == TypeDraw.Sketch) {
                                        ChooseObjectFragmentDirections
                                            .factory.toSketchFragment(drawModel)
                                    } else {
                                        ChooseObjectFragmentDirections
                                            .factory.toTraceNewFragment(drawModel)
                                    }

                                    // Every navigation in this class passes
                                    // R.id.chooseObjectFragment as the expected current
                                    // destination.
                                    navigateWithDirectionsIfOnDestination(
                                        R.id.chooseObjectFragment,
                                        navigationDirections
                                    )
                                },
                                100,
                            )
                    }
                },
            )
        }
    }

    private fun createPackClickListener(): (String) -> Unit {
        // The pack name and the current drawType are both sent to the list screen, so the sketch
        // or trace choice carries over.
        return { packName ->
            val navigationDirections =
                ChooseObjectFragmentDirections.factory.toListDataFragment(packName, drawType)
            navigateWithDirectionsIfOnDestination(R.id.chooseObjectFragment, navigationDirections)
        }
    }

    private fun createUnlockAllClickListener(): () -> Unit {
        // Opens the VIP screen with no arguments; drawType is not passed along.
        return {
            val navigationDirections =
                ChooseObjectFragmentDirections.factory.toVipFragment()
            navigateWithDirectionsIfOnDestination(R.id.chooseObjectFragment, navigationDirections)
        }
    }

    override fun onViewBound(view: View) {
    }

    override fun initViews() {
        activity?.let { currentActivity ->
            // Xử lý Ads theo remoteConfig
            if (isCtrSpam) {
                if (isAbBannerCollapsed) {
                    setAdsVisibility(false, binding.adsShimmer)
                    loadAndShowBannerAdCollapse(binding.bannerAdsLayout, binding.rootLayout)
                } else {
                    binding.bannerAdsLayout.hide()
                    loadNativeAdAndShow()
                }
            } else {
                setAdsVisibility(false, binding.adsShimmer)
                binding.bannerAdsLayout.hide()
            }

            // Lấy kiểu vẽ từ navArgs
            drawType = navArgs.typeDraw

            // Thiết lập văn bản cho TextView typeDrawText
            binding.typeDrawText.text = if (drawType == TypeDraw.Sketch)
                currentActivity.resources.getString(R.string.sketch)
            else
                currentActivity.resources.getString(R.string.trace)

            // Khởi tạo và gán adapter cho RecyclerView
            setupAdapter()
        }
    }

    override fun bindEvents() {
        // Observing with viewLifecycleOwner ties the updates to the view, so they stop when the
        // view is destroyed.
        viewModel.getPackData()
            .observe(viewLifecycleOwner) { data ->
                if (data.isEmpty()) {
                    binding.categoryShimmer.show()
                    binding.packRecyclerView.hide()
                } else {
                    binding.categoryShimmer.hide()
                    binding.packRecyclerView.show()
                    adapter?.submitTemplateData(data)
                }
            }
    }

    override fun initData() {
        with(binding) {
            // All three buttons route to onViewTouched, which tells them apart by view identity.
            AppUtils.setTouchListener(buttonLibraryLayout, this@ChooseObjectFragment)
            AppUtils.setTouchListener(buttonBackLayout, this@ChooseObjectFragment)
            AppUtils.setTouchListener(buttonCameraLayout, this@ChooseObjectFragment)
        }
    }

    override fun initObservers() {
        // Only fixed sizes are set here: 64 for the back icon, 80 for the camera and library
        // icons, and 360 for each shimmer card.
        with(binding) {
            // Kích thước cho nút quay lại
            imageBack.resizeView(64)

            // Kích thước cho các nút chính
            iconCamera.resizeView(80)
            iconLibrary.resizeView(80)

            // Kích thước cho các thẻ Card của shimmer
            resizeShimmerCards()
        }
    }

    /**
     * Thiết lập kích thước cho 16 thẻ Card của shimmer danh mục.
     */
    private fun resizeShimmerCards() {
        with(binding.shimmerCategoryInclude) {
            cvItem11.resizeView(360)
            cvItem12.resizeView(360)
            cvItem13.resizeView(360)
            cvItem14.resizeView(360)
            cvItem21.resizeView(360)
            cvItem22.resizeView(360)
            cvItem23.resizeView(360)
            cvItem24.resizeView(360)
            cvItem31.resizeView(360)
            cvItem32.resizeView(360)
            cvItem33.resizeView(360)
            cvItem34.resizeView(360)
            cvItem41.resizeView(360)
            cvItem42.resizeView(360)
            cvItem43.resizeView(360)
            cvItem44.resizeView(360)
        }
    }


    /**
     * The camera screen receives drawType so that the captured image follows the same sketch or
     * trace flow.
     */
    private fun navigateToCamera() {
        navigateWithDirectionsIfOnDestination(
            R.id.chooseObjectFragment,
            ChooseObjectFragmentDirections.factory.toCameraFragment(drawType)
        )
    }

    /**
     * Reached only from onPermissionGranted(STORAGE); the library button never calls it directly.
     */
    private fun navigateToGallery() {
        navigateWithDirectionsIfOnDestination(
            R.id.chooseObjectFragment,
            ChooseObjectFragmentDirections.factory.toPickImageFragment(drawType)
        )
    }

    /**
     * Only STORAGE and CAMERA lead anywhere; any other permission code is ignored.
     */
    override fun onPermissionGranted(permission: PermissionCode) {
        when (permission) {
            PermissionCode.STORAGE -> {
                navigateToGallery()
            }

            PermissionCode.CAMERA -> {
                navigateToCamera()
            }

            else -> {}
        }
    }

    /**
     * Each branch acts only when the host is MainActivity. When the rationale call returns true, a
     * toast asks for the permission; when it returns false, a dialog offers to open the app
     * settings.
     */
    override fun onPermissionDenied(permission: PermissionCode) {
        activity?.let {
            when (permission) {
                PermissionCode.CAMERA -> {
                    if (it is MainActivity) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            ToastUtils.show(
                                it.resources.getString(R.string.you_need_to_grant_camera_permission)
                            )
                        } else {
                            OpenSettingPermissionDialog(it, {
                                it.openAppSettings()
                            }).show()
                        }
                    }
                }

                PermissionCode.STORAGE -> {
                    if (it is MainActivity) {
                        // TIRAMISU is API 33; from there on, only READ_MEDIA_IMAGES is checked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Android 13+
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                                ToastUtils.show(
                                    it.resources.getString(R.string.you_need_to_grant_storage_permission)
                                )
                            } else {
                                OpenSettingPermissionDialog(it, {
                                    it.openAppSettings()
                                }).show()
                            }
                        } else {
                            // Android 12 trở xuống
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            ) {
                                ToastUtils.show(
                                    it.resources.getString(R.string.you_need_to_grant_storage_permission)
                                )
                            } else {
                                OpenSettingPermissionDialog(it, {
                                    it.openAppSettings()
                                }).show()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the model from the given URI path, always as NORMAL; unlike template clicks, it never
     * uses ASSET. It then goes straight to the sketch or trace screen chosen by drawType.
     */
    fun onMediaPicked(uriPath: String) {
        val drawModel = DrawModel(TypeDrawModel.NORMAL, uriPath)
        if (drawType == TypeDraw.Sketch) {
            // The debug tag and message show which branch was taken.
            LogUtils.debug("jalrilio_debug", "onMediaPicked TypeDraw.Sketch")
            navigateWithDirectionsIfOnDestination(
                R.id.chooseObjectFragment,
                ChooseObjectFragmentDirections.factory.toSketchFragment(drawModel)
            )
        } else {
            LogUtils.debug("jalrilio_debug", "onMediaPicked TypeDraw.Trace")
            navigateWithDirectionsIfOnDestination(
                R.id.chooseObjectFragment,
                ChooseObjectFragmentDirections.factory.toTraceNewFragment(drawModel)
            )
        }
    }

    override fun onFragmentReady() {
        // The same two flags as in initViews decide which ad units are set up, so the banner or
        // native units created here match the layout that initViews loads.
        if (isCtrSpam) {
            if (isAbBannerCollapsed) {
                initBannerAd(
                    *arrayOf(
                        "YOUR_BANNER_AD_UNIT_ID",
                        "YOUR_BANNER_AD_UNIT_ID",
                    )
                )
            } else {
                initNativeAd(
                    *arrayOf(
                        "YOUR_NATIVE_AD_UNIT_ID",
                        "YOUR_NATIVE_AD_UNIT_ID",
                    )
                )
            }
        }

        // The full-screen units are initialised in every ad mode. The template click listener
        // calls showFullAd whatever the mode.
        initFullAd(
            *arrayOf(
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                "YOUR_INTERSTITIAL_AD_UNIT_ID"
            ),
        )
    }

    override fun onDestroyView() {
        // Both release calls run in every ad mode, even for an ad type that was never set up, and
        // both happen before super.onDestroyView.
        releaseNativeAd(adKey)
        releaseBannerAd()
        super.onDestroyView()
    }
}
