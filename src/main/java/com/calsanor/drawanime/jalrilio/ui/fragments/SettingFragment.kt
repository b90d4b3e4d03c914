/*
 * Builds the settings menu and, in initData, wires each row to its action: back, the VIP banner,
 * rate, share, language and more apps. The VIP banner requires a network connection, then shows
 * BecomeVipDialog to premium users or navigates other users to the VIP screen. Several handlers
 * cast mContext to MainActivity, so the fragment only works when hosted by that activity.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.view.View
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import app.databinding.SettingsMenuBinding
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import ui.dialogs.RateAppDialog
import ui.dialogs.BecomeVipDialog
import utils.AppUtils
import billing.PremiumManager
import utils.ToastUtils
import common.openDeveloperStore
import common.shareText

class SettingFragment : BaseFragment<SettingsMenuBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun initViews() {

    }

    override fun bindEvents() {
    }

    override fun initData() {
        AppUtils.setTouchListener(binding.backLayout) { _, _ ->
            navigateBack()
        }

        // The VIP event is sent before the click check, so taps that isClickAllowed rejects are
        // still logged.
        AppUtils.setTouchListener(binding.bannerSettingImage) { _, _ ->
            sendLog(LogEvents.VIP_FROM_SETTING)
            // This is the app.media AppUtils, not the utils AppUtils used for the touch listeners
            // and the network check.
            if (!app.media.AppUtils.isClickAllowed()) return@setTouchListener

            if (AppUtils.isNetworkAvailable(mContext)) {
                if (PremiumManager.isPremium()) {
                    BecomeVipDialog(mContext) {
                    }.show()
                } else {
                    // The navigation is tied to settingFragment being the current destination.
                    navigateIfOnDestination(
                        R.id.settingFragment,
                        R.id.action_settingFragment_to_vipFragment
                    )
                }
            } else {
                ToastUtils.show(getString(R.string.network_not_available))
            }
        }

        AppUtils.setTouchListener(binding.rateUsLayout) { _, _ ->
            RateAppDialog((mContext as MainActivity)).show()
        }

        AppUtils.setTouchListener(binding.shareAppLayout) { _, _ ->
            val activity = mContext as MainActivity
            // The shared text pairs the join message with a store link built from this app's
            // package name.
            shareText(
                activity,
                activity.getString(R.string.join_with_us),
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
        }

        AppUtils.setTouchListener(binding.languageLayout) { _, _ ->
            navigateWithDirectionsIfOnDestination(
                R.id.settingFragment,
                SettingFragmentDirections.toLanguageFragment(true)
            )
        }

        AppUtils.setTouchListener(binding.moreAppLayout) { _, _ ->
            openDeveloperStore(mContext as MainActivity, "Example Apps Inc.")
        }
    }

    override fun initObservers() {
        binding.apply {
            backImage.resizeView(64)
            languageImage.resizeView(100)
            rateUsImage.resizeView(100)
            moreAppImage.resizeView(100)
            shareAppImage.resizeView(100)
        }
    }

    override fun onViewBound(view: View) {
    }

    /**
     * Public wrapper that the back row uses to reach onBackFragment.
     */
    fun navigateBack() {
        onBackFragment()
    }
}
