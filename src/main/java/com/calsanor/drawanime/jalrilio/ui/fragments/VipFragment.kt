/*
 * Runs the premium subscription screen: it shows a looping promo video, an image pager and three
 * plan cards, and sells the chosen plan through an IapConnector. initViews builds the connector,
 * whose callbacks fill prices and the price labels, and initData sends touches on the cards, the
 * back button and the buy button to onTouch. onTouch keeps selectedPlan and the card highlight in
 * step, and the buy button purchases the product id that matches selectedPlan. When a purchase
 * completes, it is logged to Analytics, sendLog and Adjust, and the screen navigates up with an
 * IS_BACK_VIP result.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import adjust.AdjustTracker
import analytics.Analytics
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import app.args.VipPlan
import com.adjust.sdk.AdjustEvent
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.LogEvents
import app.databinding.FragmentVipBinding
import common.CommonUtils
import utils.AppUtils.setTouchListener
import iap.IapCallback
import iap.IapConnectionListener
import iap.IapConnector
import iap.ProductPrice
import iap.PurchaseInfo
import listeners.ViewTouchListener
import app.media.AppUtils
import extensions.ViewUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class VipFragment : BaseFragment<FragmentVipBinding>(), ViewTouchListener {
    private lateinit var iapConnector: IapConnector
    /**
     * Starts as the monthly plan so it matches the card highlighted in initViews. onTouch changes
     * the field and the highlight together, and the buy button reads only this field.
     */
    private var selectedPlan = VipPlan.VIPOneMonth

    private lateinit var decimalFormat: DecimalFormat
    private val numberPattern = "#,###"

    /**
     * Filled by onPricesLoaded in weekly, monthly, yearly order. An entry is null when the loaded
     * map has no price for that id.
     */
    private var prices = ArrayList<ProductPrice?>()

    /**
     * Plays the bundled raw video with no controls. It starts once prepared, and the completion
     * listener seeks to 0 and starts again, so it loops until onDestroyView stops it. Nothing is
     * set up when the fragment has no activity.
     */
    private fun setupVideo() {
        val context = activity ?: return
        binding.videoView.setVideoPath("android.resource://${context.packageName}/${R.raw.video}")
        binding.videoView.setMediaController(null)

        binding.videoView.setOnPreparedListener {
            binding.videoView.start()
        }
        binding.videoView.setOnCompletionListener {
            binding.videoView.seekTo(0)
            binding.videoView.start()
        }
    }

    private val images = listOf(
        R.drawable.img_smooth_1,
        R.drawable.img_smooth_2,
        R.drawable.img_smooth_3,
        R.drawable.img_smooth_4
    )

    override fun getLayoutId(): Int = R.layout.fragment_vip

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        setupVideo()

        binding.tvVersionName.text = mContext.resources.getString(R.string.version_app, "3.9")

        decimalFormat = NumberFormat.getInstance() as DecimalFormat
        val symbols = DecimalFormatSymbols()
        decimalFormat.decimalFormatSymbols = symbols
        decimalFormat.applyPattern(numberPattern)

        hideUnsubButton()
        setupImages()
        updatePlanSelection(selectedWeek = false, selectedMonth = true, selectedYear = false)
        setupIap()
        startButtonAnimation()
    }

    /**
     * Sets isSelected on each card from its own flag. Every caller passes exactly one true, so
     * only one card appears chosen.
     */
    private fun updatePlanSelection(
        selectedWeek: Boolean = false,
        selectedMonth: Boolean = false,
        selectedYear: Boolean = false
    ) {
        with(binding) {
            llWeek.isSelected = selectedWeek
            llMonth.isSelected = selectedMonth
            llYear.isSelected = selectedYear
        }
    }

    /**
     * Scales the buy label with an animation that reverses and repeats without end.
     */
    private fun startButtonAnimation() {
        val context = activity ?: return
        val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_button_vip).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        binding.tvPremium.startAnimation(scaleAnimation)
    }

    private fun setupImages() {
        binding.viewPagerImageVip.setData(images)
    }

    /**
     * Creates the billing connector for one in-app product and three subscription ids. The same
     * three id strings are also used as keys in onPricesLoaded, onPurchaseCompleted, onTouch and
     * the unsubscribe listener, so renaming one means changing all of them.
     */
    private fun setupIap() {
        val context = activity ?: return
        val subscriptionIdList = listOf(
            "item.pro.weekly",
            "item.pro.monthly",
            "item.pro.yearly",
        )
        val productIdList = listOf("item_iap_testing")

        iapConnector = IapConnector(
            activity = context,
            productIdList = productIdList,
            subscriptionIdList = subscriptionIdList,
            enableLogging = true,
        )

        iapConnector.setConnectionListener(object : IapConnectionListener {
            // Removes the loading placeholder once setup finishes, whether or not setup succeeded.
            override fun onSetupFinished(responseCode: Boolean, billingResponseCode: Int) {
                hideLoading()
                "This is the status: $responseCode and response code is: $billingResponseCode"
            }
        })

        iapConnector.setCallback(object : IapCallback {
            override fun onPricesLoaded(iapKeyPrices: Map<String?, ProductPrice?>) {
                // An empty map leaves the previous prices and labels as they were.
                if (iapKeyPrices.isNotEmpty()) {
                    // Cleared first so that a repeated price callback replaces the three entries
                    // instead of adding more.
                    this@VipFragment.prices.clear()

                    this@VipFragment.prices.add(iapKeyPrices["item.pro.weekly"])
                    this@VipFragment.prices.add(iapKeyPrices["item.pro.monthly"])
                    this@VipFragment.prices.add(iapKeyPrices["item.pro.yearly"])

                    binding.tvWeeklyCost.text = iapKeyPrices["item.pro.weekly"]?.formattedPrice
                    binding.tvMonthlyCost.text = iapKeyPrices["item.pro.monthly"]?.formattedPrice
                    iapKeyPrices["item.pro.weekly"]?.priceAmount?.let { weeklyPrice ->
                        val monthlyDiscountedPrice = iapKeyPrices["item.pro.monthly"]?.priceAmount
                        // Example: a weekly price of 2.0 gives 9.0. A monthly price of 6.0 then
                        // gives 6*100/9 = 66.67, which truncates to 66, so the label shows 34.
                        // With no monthly price the label shows 0, and with no weekly price the
                        // label is not touched.
                        val oneMonthOfWeeklyPrice = 4.5 * weeklyPrice
                        val discountPercentage = if (monthlyDiscountedPrice != null) {
                            100 - ((monthlyDiscountedPrice * 100 / oneMonthOfWeeklyPrice).toInt())
                        } else {
                            0
                        }
                        binding.tvSave.text = context.resources.getString(R.string.save_premium, discountPercentage)
                    }

                    binding.tvYearlyCost.text = iapKeyPrices["item.pro.yearly"]?.formattedPrice
                }
            }

            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                hideLoading()
                "onSubscriptionRestored: ${purchaseInfo.productId}"
            }

            // Each of the three known plan ids navigates back, logs to Analytics and sendLog, and
            // reports the order with its own Adjust token. Any other product id does nothing.
            override fun onPurchaseCompleted(purchaseInfo: PurchaseInfo) {
                val adjustTokenId: String?
                when (purchaseInfo.productId) {
                    "item.pro.weekly" -> {
                        onPurchaseSuccess()
                        Analytics.logWeekly()
                        sendLog(LogEvents.IN_APP_WEEK)
                        adjustTokenId = "njwjgg"
                        reportPurchase(adjustTokenId, purchaseInfo.orderId)
                    }

                    "item.pro.monthly" -> {
                        onPurchaseSuccess()
                        Analytics.logMonthly()
                        sendLog(LogEvents.IN_APP_MONTH)
                        adjustTokenId = "5du1ia"
                        reportPurchase(adjustTokenId, purchaseInfo.orderId)
                    }

                    "item.pro.yearly" -> {
                        onPurchaseSuccess()
                        Analytics.logYearly()
                        sendLog(LogEvents.IN_APP_YEAR)
                        adjustTokenId = "vgreeg"
                        reportPurchase(adjustTokenId, purchaseInfo.orderId)
                    }

                    else -> Unit
                }
            }
        })
    }

    /**
     * Builds an Adjust event carrying the order id, adds revenue and currency from the first
     * non-null entry of prices, and tracks the event. If no price has loaded yet, it returns
     * without tracking anything. An exception is printed and swallowed, so a reporting failure
     * does not interrupt the navigation that the purchase already started.
     */
    private fun reportPurchase(eventToken: String, orderId: String?) {
        try {
            val productPrice = this@VipFragment.prices.filterNotNull().firstOrNull() ?: return
            val trackAdjustEvent = AdjustEvent(eventToken).apply {
                setOrderId(orderId)
            }

            val price = productPrice.priceAmount?.times(1.0f)
            val currency = productPrice.currencyCode
            // Without an amount the event is still tracked, only without revenue.
            if (price != null) {
                trackAdjustEvent.setRevenue(price.toDouble(), currency)
            }

            AdjustTracker.trackEvent(trackAdjustEvent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // The placeholder card is the screen's only loading view.
    private fun hideLoading() {
        CommonUtils.hideLoading(binding.shimmerAdsButton)
    }

    /**
     * The unsubscribe button starts hidden; its click action is set separately in initData.
     */
    private fun hideUnsubButton() {
        ViewUtils.hide(binding.btnUnsub)
    }

    override fun onViewBound(view: View) {
        // No specific setup after view held
    }

    /**
     * All six views send their touches to this fragment's onTouch, which tells them apart by
     * identity.
     */
    override fun initData() {
        setTouchListener(binding.llWeek, this)
        setTouchListener(binding.llMonth, this)
        setTouchListener(binding.llYear, this)
        setTouchListener(binding.layoutBack, this)
        setTouchListener(binding.tvPremium, this)
        setTouchListener(binding.btnUnsub, this)
        // A click unsubscribes the monthly id only, whichever plan is selected.
        binding.btnUnsub.setOnClickListener {
            iapConnector.unsubscribe(requireActivity(), "item.pro.monthly")
        }
    }

    override fun bindEvents() {
    }

    override fun initObservers() {
        binding.run {
            icVipMonth.resizeView(68)
            icVipWeek.resizeView(68)
            icVipYear.resizeView(68)
            icBuyVip.resizeView(64)
            imgBack.resizeView(64)
            imgDrawPro.resizeView(276, 27 + 20)
        }
    }

    override fun onDestroy() {
        iapConnector.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the looping video before the view is torn down, so the completion listener cannot
        // restart it.
        binding.videoView.stopPlayback()
        super.onDestroyView()
    }

    /**
     * Each branch compares the touched view with a bound view. Touches from any other view match
     * no branch and are ignored.
     */
    override fun onTouch(view: View?, event: MotionEvent?) {
        when (view) {
            binding.llMonth -> {
                this.selectedPlan = VipPlan.VIPOneMonth
                updatePlanSelection(false, true, false)
            }

            binding.llWeek -> {
                this.selectedPlan = VipPlan.VIPOneWeek
                updatePlanSelection(selectedWeek = true, selectedMonth = false, selectedYear = false)
            }

            binding.llYear -> {
                this.selectedPlan = VipPlan.VIPOneYear
                updatePlanSelection(false, selectedMonth = false, selectedYear = true)
            }

            binding.layoutBack -> {
                navigateBack()
            }

            binding.tvPremium -> {
                // Purchase starts only when AppUtils.isClickAllowed() returns true.
                if (!AppUtils.isClickAllowed()) return
                val context = activity ?: return
                // Maps selectedPlan to its subscription id. Any other plan value starts no
                // purchase.
                when (selectedPlan) {
                    VipPlan.VIPOneWeek -> iapConnector.purchase(context, "item.pro.weekly")
                    VipPlan.VIPOneMonth -> iapConnector.purchase(context, "item.pro.monthly")
                    VipPlan.VIPOneYear -> iapConnector.purchase(context, "item.pro.yearly")
                    else -> Unit
                }
            }
        }
    }

    /**
     * Called from onPurchaseCompleted for each of the three plans, before the plan is logged and
     * reported.
     */
    fun onPurchaseSuccess() {
        navigateBack(true)
    }

    /**
     * When isBackVip is true, this stores true under IS_BACK_VIP for the vipFragment destination,
     * navigates up and returns. Otherwise it hands the back action to onBackFragment.
     */
    fun navigateBack(isBackVip: Boolean = false) {
        if (isBackVip) {
            setNavResult(R.id.vipFragment, true, "IS_BACK_VIP")
            findNavController().navigateUp()
            return
        }
        onBackFragment()
    }

}
