/*
 * Collects a star rating. On rate-now, ratings of 4 or more open the store listing for this app's
 * package, and lower ratings get a thank-you toast. Both paths close the dialog.
 */
package ui.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import app.databinding.RatingDialogBinding
import base.BaseDialog
import utils.AppUtils
import utils.ToastUtils

class RateAppDialog(private val activity: Activity) : BaseDialog<RatingDialogBinding>(activity) {

    /**
     * Starts at 4, so tapping rate-now without touching the bar goes to the store.
     */
    private var rating: Int = 4

    override fun getLayoutId(): Int = R.layout.dialog_rate_app

    override fun initWindow() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onClickViews() {
        // toInt truncates the value, so 3.5 stars becomes 3 and takes the toast branch.
        mBinding.scaleRatingBar.setOnRatingChangeListener { _, _rating, _ -> rating = _rating.toInt() }

        mBinding.rateNowText.setOnClickListener {
            if (rating >= 4) {
                AppUtils.openStoreListing(activity, context.packageName)
                dismiss()
            } else {
                ToastUtils.show(R.string.thanks_for_using_our_app)
                dismiss()
            }
        }
    }

    override fun applyImageSize() {

    }
}
