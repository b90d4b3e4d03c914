/*
 * Shows the items of one pack in a list, with a native ad above it and a full-screen ad before an
 * item opens. onViewBound reads the navigation arguments, opens a loading dialog and gives the
 * pack name to the view model. The loading dialog stays up until the observer in initObservers
 * receives the view model's dataItems. initViews loads the native ad and attaches the adapter.
 * Tapping an item logs it and runs the full ad, then opens the sketch or trace screen chosen by
 * drawType.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import app.adapters.DataItemAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.args.ListDataFragmentArgs
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.DataModel
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.facebook.shimmer.ShimmerFrameLayout
import config.AdsConfig
import config.NativeType
import app.databinding.HomeActivityBinding
import ui.dialogs.LoadingAdDialog
import extensions.gone
import extensions.visible
import app.media.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AdsListener
import listeners.FullAdListener
import utils.DeviceUtils
import utils.PreferenceUtils
import utils.AppUtils.isNetworkAvailable
import utils.AppUtils.setTouchListener
import app.jalrilio.viewmodel.ListDataViewModel
import app.jalrilio.viewmodel.ListDataViewModelFactory

class ListDataFragment : BaseFragment<HomeActivityBinding>() {
    private val navArgs by navArgs<ListDataFragmentArgs>()

    private var adapter: DataItemAdapter? = null

    /**
     * Placeholder values; onViewBound overwrites both from the navigation arguments.
     */
    private var packName = ""
    private var drawType: TypeDraw = TypeDraw.Sketch

    /**
     * Built only when an activity is attached; the dataItems observer dismisses it whether the
     * list is empty or not.
     */
    var progressDialog: LoadingAdDialog? = null
        private set

    private val viewModel: ListDataViewModel by viewModels { ListDataViewModelFactory(requireActivity()) }

    /**
     * Read once when the fragment is constructed; the item listener passes it to setFullAdEnabled.
     */
    val isCtrSpam = AdsConfig.getInstance().getNativeType() == NativeType.CTR_SPAM

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_data
    }


    override fun onViewBound(view: View) {
        activity?.let { act ->
            progressDialog = LoadingAdDialog(
                act,
                act.resources.getString(R.string.waiting)
            )
            progressDialog?.show()
        }
        navArgs.let {
            packName = it.namePack
            drawType = it.typeDraw
        }
        // The list shown later comes from viewModel.dataItems, observed in initObservers.
        viewModel.path = packName
        binding.tvNamePack.text = AppUtils.formatName(packName)
    }

    override fun onFragmentReady() {
        initNativeAd(
            *arrayOf(
                "YOUR_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID")
        )
        initFullAd(
            *arrayOf(
                "YOUR_FULL_AD_UNIT_ID",
                "YOUR_FULL_AD_UNIT_ID")
        )
    }

    override fun initViews() {
        loadNativeAd()
        setupAdapter()
        setupLayoutMargins()
    }

    private fun loadNativeAd() {
        // With no network or with ads removed, the shimmer and native container are hidden and no
        // ad request is made.
        if (!isNetworkAvailable(mContext) || isAdsRemoved) {
            binding.shimmerAds.updateAdsVisibility(false)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            showNativeCanReload(true,
                adKey,
                {
                    binding.lnAds.run {
                        // Shimmer runs while loading; loaded or failed both stop the shimmer, and
                        // only a loaded ad shows llNative.
                        loadNativeAdLarge(this, null,
                            adKey,
                            object : AdsListener {
                                override fun onAdLoading() {
                                    binding.shimmerAds.showAdsShimmer()
                                }

                                override fun onAdLoaded() {
                                    binding.shimmerAds.updateAdsVisibility(true)
                                }

                                override fun onAdFailed() {
                                    binding.shimmerAds.updateAdsVisibility(false)
                                }
                            })
                    }
                }
            )
        }
    }

    private fun ShimmerFrameLayout.showAdsShimmer() {
        this.visible()
        startShimmer()
    }

    /**
     * Always stops and hides the receiving shimmer first, so the placeholder never stays up beside
     * the result.
     */
    private fun ShimmerFrameLayout.updateAdsVisibility(adsVisible: Boolean) {
        hideShimmer(this@updateAdsVisibility)
        if (adsVisible)
            binding.llNative.visible()
        else
            binding.llNative.gone()

    }

    private fun hideShimmer(shimmerLayout: ShimmerFrameLayout) {
        shimmerLayout.stopShimmer()
        shimmerLayout.gone()
    }

    private fun setupAdapter() {
        activity?.let {
            adapter = DataItemAdapter(
                it,
                createItemListener(),
                createUnlockAllAction()
            )
            binding.recyclerList.adapter = adapter
        }
    }

    /**
     * Passes listDataFragment as the expected destination together with the VIP direction.
     */
    private fun createUnlockAllAction(): () -> Unit = {
        navigateWithDirectionsIfOnDestination(
            R.id.listDataFragment,
            ListDataFragmentDirections.toVipFragment(),
        )
    }

    /**
     * The full ad gets a 7000 delay value and is enabled only when isCtrSpam is true; navigation
     * happens in the finish callback whether or not the ad was shown.
     */
    private fun createItemListener(): (DataModel) -> Unit = { dataModel ->
        sendLogString("${LogEvents.USE_OBJECT_TEMPLACE}_${dataModel.namePack}")
        setFullAdDelay(7000)
        setFullAdEnabled(isCtrSpam)
        showFullAd(object : FullAdListener {
            override fun onFullAdFinished(isShown: Boolean) {
                if (isShown) {
                    // The ad manager is released only when an ad was actually displayed.
                    releaseAdManager()
                }
                // Navigation is posted 100 ms later on the main looper rather than run directly
                // inside the ad callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Asset items get TypeDrawModel.ASSET, all others NORMAL, both with the path
                    // from getPathOrigin.
                    val drawModel = DrawModel(
                        if (dataModel.fromAsset) TypeDrawModel.ASSET else TypeDrawModel.NORMAL,
                        dataModel.getPathOrigin()
                    )

                    // The flag defaults to true and is set to false by whichever mode opens first.
                    // Example: the first tap in Trace mode logs USE_FEATURE_FIRST_IS_TRACE; a
                    // later Sketch tap logs no first-use event.
                    val isFirstUse = PreferenceUtils.getBoolean(
                        "IS_FIRST_USE_FEATURE_APP",
                        true
                    )

                    val action = if (drawType == TypeDraw.Sketch) {
                        if (isFirstUse) {
                            sendLog(LogEvents.USE_FEATURE_FIRST_IS_SKETCH)
                            PreferenceUtils.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
                        }
                        ListDataFragmentDirections.toSketchFragment(drawModel)
                    } else {
                        if (isFirstUse) {
                            sendLog(LogEvents.USE_FEATURE_FIRST_IS_TRACE)
                            PreferenceUtils.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
                        }
                        ListDataFragmentDirections.toTraceNewFragment(drawModel)
                    }
                    navigateWithDirectionsIfOnDestination(
                        R.id.listDataFragment, action
                    )
                }, 100)
            }
        })

    }

    /**
     * Left empty; the list arrives through the observer in initObservers.
     */
    override fun initData() {
    }

    override fun bindEvents() {
        // Touches on the back button are forwarded to the base fragment
        setTouchListener(binding.llBtnBack) { _, _ ->
            onBackFragment()
        }
    }


    private fun setupLayoutMargins() {
        // Example: on a 720 px wide screen, 720 * 64 / 1080 is 42 in integer division, so the top
        // margin becomes 42 px.
        setTopMargin(binding.imgBack, 64)
    }

    // Sets the top margin, scaled from a 1080px-wide screen as resizeView scales sizes
    private fun setTopMargin(view: View, baseMargin: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            DeviceUtils.getDisplayMetrics().widthPixels * baseMargin / 1080
    }


    override fun initObservers() {
        // An empty list hides the native ad container and shows the no-image view; a non-empty
        // list shows the container and passes the items to the adapter.
        viewModel.dataItems.observe(viewLifecycleOwner) { listData ->
            if (listData.isEmpty()) {
                progressDialog?.dismiss()
                binding.llNative.gone()
                binding.llNoImage.visible()
            } else {
                progressDialog?.dismiss()
                binding.llNative.visible()
                binding.llNoImage.gone()
                adapter?.setItems(listData)
            }


        }
    }

    override fun onDestroyView() {
        // The native ad for adKey is released before the base class tears the view down.
        releaseNativeAd(adKey)
        super.onDestroyView()
    }
}
