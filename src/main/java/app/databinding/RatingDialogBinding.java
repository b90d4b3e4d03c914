/*
 * Exposes the five views of a rating dialog as public final fields: a root, a ScaleRatingBar and
 * three text views. RatingDialogBindingImpl sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Taken from slot 3, the view with id scaleRatingBar.
   */
  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final TextView contentRateText;

  @NonNull
  public final TextView rateNowText;

  /**
   * Receives the tvTitle view from slot 1, the only bold-font text view here.
   */
  @NonNull
  public final TextViewInterBold titleText;

  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ScaleRatingBar scaleRatingBar, TextView contentRateText,
      TextView rateNowText, TextViewInterBold titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scaleRatingBar = scaleRatingBar;
    this.contentRateText = contentRateText;
    this.rateNowText = rateNowText;
    this.titleText = titleText;
  }
}
