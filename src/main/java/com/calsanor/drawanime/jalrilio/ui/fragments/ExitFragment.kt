/*
 * Runs an exit screen whose button taps all reach onTouch. Back returns, and exit calls exitApp
 * when the host is MainActivity. Five option buttons act as a single-choice group through
 * setButtonStates, while the send button logs a review event, disables itself and tvOh, and shows
 * a thank-you toast. A collapsible banner is loaded once in initViews when the network is
 * available and the user is not premium; otherwise its container is hidden.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import ads.AdSize
import android.view.MotionEvent
import android.view.View
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.calsanor.drawanime.jalrilio.R
import config.PremiumStatus
import app.databinding.FragmentExitBinding
import extensions.hide
import listeners.ViewTouchListener
import utils.AppUtils
import utils.ToastUtils

class ExitFragment : BaseFragment<FragmentExitBinding>(), ViewTouchListener {


    override fun getLayoutId(): Int = R.layout.fragment_exit

    override fun initViews() {
        setupBannerAds()
    }

    override fun bindEvents() = Unit

    /**
     * Registers all eight buttons with the same listener; onTouch tells them apart by view
     * identity.
     */
    override fun initData() {
        binding.run {

            AppUtils.setTouchListener(btnBack, this@ExitFragment)
            AppUtils.setTouchListener(btnExit, this@ExitFragment)
            AppUtils.setTouchListener(btnGift, this@ExitFragment)
            AppUtils.setTouchListener(btnBuck, this@ExitFragment)
            AppUtils.setTouchListener(btnShare, this@ExitFragment)
            AppUtils.setTouchListener(btnContact, this@ExitFragment)
            AppUtils.setTouchListener(btnRating, this@ExitFragment)
            AppUtils.setTouchListener(btnSent, this@ExitFragment)


        }
    }

    override fun initObservers() = Unit

    override fun onViewBound(view: View) = Unit


    override fun onFragmentReady() {
        initBannerAd(
            *arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000002")
        )
    }

    /**
     * Each option branch passes exactly one true flag, so choosing one button clears the other
     * four.
     */
    override fun onTouch(v: View?, eventMotion: MotionEvent?) {
        binding.run {
            when (v) {

                btnBack -> onBackFragment()
                btnExit -> {
                    activity?.apply {
                        // exitApp is reachable only through MainActivity; under any other host
                        // activity, or when detached, the tap does nothing.
                        if (this is MainActivity) {
                            exitApp()
                        }
                    }
                }

                btnGift -> {
                    setButtonStates(
                        isGiftSelected = true,
                        isBuckSelected = false,
                        isShareSelected = false,
                        isContactSelected = false,
                        isRatingSelected = false
                    )
                }

                btnBuck -> {
                    setButtonStates(
                        isGiftSelected = false,
                        isBuckSelected = true,
                        isShareSelected = false,
                        isContactSelected = false,
                        isRatingSelected = false
                    )
                }

                btnShare -> {
                    setButtonStates(
                        isGiftSelected = false,
                        isBuckSelected = false,
                        isShareSelected = true,
                        isContactSelected = false,
                        isRatingSelected = false
                    )
                }

                btnContact -> {
                    setButtonStates(
                        isGiftSelected = false,
                        isBuckSelected = false,
                        isShareSelected = false,
                        isContactSelected = true,
                        isRatingSelected = false
                    )
                }

                btnRating -> {
                    setButtonStates(
                        isGiftSelected = false,
                        isBuckSelected = false,
                        isShareSelected = false,
                        isContactSelected = false,
                        isRatingSelected = true
                    )

                }

                // The event is logged before anything is disabled, so the tap that sends the
                // review is always recorded.
                btnSent -> {
                    sendLog(LogEvents.EXIT_SENT_REVIEW)
                    btnSent.isEnabled = false
                    tvOh.isEnabled = false
                    ToastUtils.show(R.string.exit_rate_string_thank)
                }


            }
        }
    }


    /**
     * Writes every flag, not just the changed one, so the group never ends up with two selected
     * buttons.
     */
    private fun setButtonStates(
        isGiftSelected: Boolean,
        isBuckSelected: Boolean,
        isShareSelected: Boolean,
        isContactSelected: Boolean,
        isRatingSelected: Boolean
    ) = binding.run {
        btnShare.isSelected = isShareSelected
        btnGift.isSelected = isGiftSelected
        btnContact.isSelected = isContactSelected
        btnBuck.isSelected = isBuckSelected
        btnRating.isSelected = isRatingSelected

    }

    /**
     * Unlike the canvas screen there is no refresh loop: the banner loads once, the check uses the
     * activity as it is when initViews runs, and nothing happens if the fragment is detached.
     */
    private fun setupBannerAds() {
        activity?.apply {
            if (AppUtils.isNetworkAvailable(this) && !PremiumStatus.isPremium) {
                loadAndShowBannerAdCollapse(
                    binding.lnAds,
                    binding.adsView,
                    AdSize.HEIGHT_COLLAPSIBLE_BOTTOM
                )
            } else {
                binding.lnAds.hide()
            }
        }
    }
}
