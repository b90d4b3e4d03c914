package com.calsanor.drawanime.jalrilio.ui.fragments

import android.view.View
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import app.databinding.SettingsMenuBinding
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import ui.dialogs.RateAppDialog
import ui.dialogs.BecomeVipDialog
import helpers.AppUtils
import billing.PremiumManager
import common.ToastUtils
import common.isNetworkAvailable
import common.openDeveloperStore
import common.setOnTouch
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
        binding.btnBack.setOnTouch { _, _ ->
            navigateBack()
        }

        // The event is logged before the click check, so touches that are then rejected are still
        // counted.
        binding.layoutVip.setOnTouch { _, _ ->
            logEvent(LogEvents.VIP_FROM_SETTING)
            if (!AppUtils.isClickAllowed()) return@setOnTouch

            // Both outcomes need the network. Premium users get the dialog, and everyone else goes
            // to the VIP screen.
            if (isNetworkAvailable(getActivityContext())) {
                if (PremiumManager.isPremium()) {
                    BecomeVipDialog(getActivityContext()) {
                    }.show()
                } else {
                    // Navigates only when the current destination is settingFragment.
                    navigateIfOnDestination(
                        R.id.settingFragment,
                        R.id.action_settingFragment_to_vipFragment
                    )
                }
            } else {
                ToastUtils.showToast(getString(R.string.network_not_available))
            }
        }

        binding.layoutRateUs.setOnTouch { _, _ ->
            RateAppDialog((getActivityContext() as MainActivity)).show()
        }

        binding.layoutShareApp.setOnTouch { _, _ ->
            val activity = getActivityContext() as MainActivity
            // The shared link is built from the running package name, so it always points to this
            // app's store page.
            shareText(
                activity,
                activity.getString(R.string.join_with_us),
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
        }

        binding.layoutLanguage.setOnTouch { _, _ ->
            navigateWithDirectionsIfOnDestination(
                R.id.settingFragment,
                SettingFragmentDirections.toVipFragment(true)
            )
        }

        binding.layoutMoreApp.setOnTouch { _, _ ->
            openDeveloperStore(getActivityContext() as MainActivity, "Example Apps Inc.")
        }
    }

    override fun initObservers() {
        binding.apply {
            resizeView(imgBack, 64)
            resizeView(imgLanguage, 100)
            resizeView(imgRateUs, 100)
            resizeView(imgMoreApp, 100)
            resizeView(imgShareApp, 100)
        }
    }

    override fun onViewBound(view: View) {
        prepareLayout()
    }

    fun navigateBack() {
        onBackFragment()
    }
}
