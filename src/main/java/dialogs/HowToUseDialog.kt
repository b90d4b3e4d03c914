/*
 * Fills a private pager adapter with the tutorial list from a new IntroViewModel, sets it on the
 * pager and links the dot indicator. The dialog then wires the close tap and scales the back
 * image. Each page loads its drawable through Glide.
 */
package dialogs

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.databinding.ImageBaseBinding
import app.databinding.UseAppDialogBinding
import app.jalrilio.viewmodel.IntroViewModel
import base.BaseDialog
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.IntroTutorial
import extensions.ViewUtils
import utils.AppUtils

/**
 * Pages through the how-to pictures (the intro pages) with a dot indicator; the close button
 * dismisses it.
 */
class HowToUseDialog(private val activity: Activity) : BaseDialog<UseAppDialogBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_use_app

    override fun initWindow() {
        applyWindowStyle()
        val pageAdapter = HowToUsePageAdapter()
        pageAdapter.items.addAll(IntroViewModel().getIntroTutorials())
        mBinding.useAppPager.adapter = pageAdapter
        // The indicator is linked only after the pager has its adapter and items.
        mBinding.pageIndicator.setViewPager(mBinding.useAppPager)
    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.closeLayout) { _, _ ->
            dismiss()
        }
    }

    override fun applyImageSize() {
        // 64 is the height for a 1080 px wide screen, so on a 1440 px wide screen the height is
        // 1440 * 64 / 1080 = 85 px.
        ViewUtils.setViewSizeByHeight(mBinding.backImage, heightSize = 64)
    }

    private class HowToUsePageAdapter : BaseBindingAdapter<IntroTutorial>() {
        override fun getLayoutId(): Int = R.layout.item_viewpager

        override fun bindItem(binding: ViewDataBinding, item: IntroTutorial, position: Int) {
            // A page bound to any other binding type stays empty.
            if (binding is ImageBaseBinding) {
                AppUtils.loadImage(context, binding.image, item.image)
            }
        }
    }
}
