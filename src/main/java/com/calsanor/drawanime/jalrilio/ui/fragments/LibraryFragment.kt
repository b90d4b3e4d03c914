/*
 * Builds a library screen with two tabs, image and video, over a pager whose swiping is turned
 * off, and manages a native ad area above them. The ad area goes through three states: while the
 * ad loads a shimmer placeholder runs, then the ad area is shown on success or hidden on failure.
 * Child pages call setAdVisible to show or hide the ad area depending on whether they have items.
 * Both loadNativeAd and setAdVisible leave the ad area alone when there is no network or ads are
 * removed.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.NativeAdCallback
import app.adapters.LibraryPagerAdapter
import app.databinding.LibraryActivityBinding
import utils.AppUtils
import extensions.ViewUtils
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LibraryFragment : BaseFragment<LibraryActivityBinding>() {

    /**
     * Assigned only in setupViewPager, and only while the fragment has an activity.
     */
    private lateinit var adapterViewPager: LibraryPagerAdapter
    override fun getLayoutId(): Int = R.layout.fragment_library

    /**
     * The pager position is the index into this list: 0 gives the image title and 1 gives the
     * video title.
     */
    private var tabTitleIds = arrayListOf(R.string.image, R.string.video)

    /**
     * The shimmer is always stopped first so the placeholder and the real ad never show together;
     * visible only decides whether adsLayout is shown.
     */
    private fun applyAdLayout(shimmerFrameLayout: ShimmerFrameLayout, visible: Boolean) {
        hideAdShimmer(shimmerFrameLayout)
        if (visible) {
            ViewUtils.show(binding.adsLayout)
        } else {
            ViewUtils.hide(binding.adsLayout)
        }
    }

    private fun showAdShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        ViewUtils.show(shimmerFrameLayout)
        shimmerFrameLayout.startShimmer()
    }

    private fun hideAdShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerFrameLayout.stopShimmer()
        ViewUtils.hide(shimmerFrameLayout)
    }

    private fun loadNativeAd() {
        // Without a connection, or with ads removed, the ad area stays hidden
        if (!AppUtils.isNetworkAvailable(mContext) || isAdsRemoved) {
            applyAdLayout(binding.shimmerAds, visible = false)
            return
        }
        // The ad callbacks change views, so the request runs on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            // The compact native ad is requested inside onLoad and drawn into adsContainer; its
            // three callbacks move the ad area between the loading, shown and hidden states.
            showNativeCanReload(
                isShowAds = true,
                key = adKey,
                onLoad = {
                    loadNativeAdCompact(
                        view = binding.adsContainer,
                        mNativeAdView = null,
                        mKeyNative = adKey,
                        onLoadNativeAds = object : NativeAdCallback {
                            override fun onAdLoaded() {
                                applyAdLayout(binding.shimmerAds, visible = true)
                            }

                            // Only the loading callback starts the shimmer; the loaded and failed
                            // callbacks both stop it through applyAdLayout.
                            override fun onAdLoading() {
                                showAdShimmer(binding.shimmerAds)
                            }

                            override fun onAdFailed() {
                                applyAdLayout(binding.shimmerAds, visible = false)
                            }

                        }
                    )
                })
        }
    }

    override fun bindEvents() {}

    override fun initData() {
        AppUtils.setTouchListener(binding.backButton) { _, _ ->
            onBackFragment()
        }
    }

    override fun initViews() {
        loadNativeAd()
        setupViewPager()
    }

    override fun initObservers() {
        binding.imageBack.resizeView(64)
    }

    override fun onViewBound(view: View) {}

    override fun onFragmentReady() {
        initNativeAd(*arrayOf("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000"))
    }

    private fun adjustTabMargins(tabLayout: TabLayout) {
        val tabCount = tabLayout.tabCount

        // The first child of a TabLayout is the strip that holds the tab views
        for (i in 0 until tabCount) {
            // setMargins takes pixels, so each tab view gets 100 px on its left and right.
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(100, 0, 100, 0)
            // Clearing the background removes the tab view's own background; requestLayout makes
            // the new margins take effect.
            tabView.background = null
            tabView.requestLayout()
        }
    }

    private fun setupViewPager() {
        if (activity != null) {
            adapterViewPager = LibraryPagerAdapter(childFragmentManager, lifecycle)
            // Pages change only when a tab is selected, because the mediator moves the pager to
            // the selected tab.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.adapter = adapterViewPager

            // tabTitleIds has two entries, so the adapter may expose at most two pages or this
            // lookup throws.
            TabLayoutMediator(binding.tabLibrary, binding.viewPager) { tab, position ->
                tab.text = resources.getString(tabTitleIds[position])
            }.attach()

            // This must run after attach(), because attach creates the tabs; before that tabCount
            // is 0 and the loop changes nothing.
            adjustTabMargins(binding.tabLibrary)
        }
    }

    fun setAdVisible(visible: Boolean) {
        // This matches the guard in loadNativeAd, so a child page cannot reveal an ad area that
        // was kept hidden for lack of network or because ads were removed.
        if (!AppUtils.isNetworkAvailable(mContext) || isAdsRemoved) return

        if (visible) {
            ViewUtils.show(binding.adsLayout)
        } else {
            ViewUtils.hide(binding.adsLayout)
        }
    }

}
