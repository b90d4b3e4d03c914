/*
 * Holds typed, non-null references to each view of the choose-draw screen, plus the binding of its
 * included shimmer ad layout, so callers can reach them without looking views up by id.
 * ChooseDrawBinding finds the views in the inflated tree and passes them in through the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each reference once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ChooseDrawBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctToolbar;

  @NonNull
  public final CardView cvData;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgGotoSketch;

  @NonNull
  public final ImageView imgSketch;

  @NonNull
  public final ImageView imgTrace;

  /**
   * This is not a view but the binding of the included shimmer layout; the subclass takes it from
   * slot 2 of its bindings array and registers it as a contained binding.
   */
  @NonNull
  public final ConstraintRootViewBinding shimmerAdsInclude;

  @NonNull
  public final LinearLayout llBtnBack;

  @NonNull
  public final ConstraintLayout llBtnGotoSketch;

  @NonNull
  public final ConstraintLayout llBtnGotoTrace;

  @NonNull
  public final LinearLayout llSketchText;

  @NonNull
  public final LinearLayout llTraceText;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final LinearLayout lnAds;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * The ShimmerFrameLayout that hosts that include; the subclass reads it from slot 1, which is
   * the include's parent slot.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAds;

  /**
   * Filled from the view whose id is textViewProtestRiotRegular, not from an id named titleText.
   */
  @NonNull
  public final TextViewProtestRiotRegular titleText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTrending;

  /**
   * Parameters follow field order, not slot order, so the subclass must cast each slot into the
   * matching position; swapping two views of the same type would still compile and bind the wrong
   * view.
   */
  protected ChooseDrawBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctToolbar, CardView cvData, ImageView imgBack, ImageView imgData,
      ImageView imgGotoSketch, ImageView imgSketch, ImageView imgTrace,
      ConstraintRootViewBinding shimmerAdsInclude, LinearLayout llBtnBack,
      ConstraintLayout llBtnGotoSketch, ConstraintLayout llBtnGotoTrace, LinearLayout llSketchText,
      LinearLayout llTraceText, LinearLayout llTrending, LinearLayout lnAds, RelativeLayout rlAds,
      ShimmerFrameLayout shimmerAds, TextViewProtestRiotRegular titleText, TextView tvText,
      TextView tvTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctToolbar = ctToolbar;
    this.cvData = cvData;
    this.imgBack = imgBack;
    this.imgData = imgData;
    this.imgGotoSketch = imgGotoSketch;
    this.imgSketch = imgSketch;
    this.imgTrace = imgTrace;
    this.shimmerAdsInclude = shimmerAdsInclude;
    this.llBtnBack = llBtnBack;
    this.llBtnGotoSketch = llBtnGotoSketch;
    this.llBtnGotoTrace = llBtnGotoTrace;
    this.llSketchText = llSketchText;
    this.llTraceText = llTraceText;
    this.llTrending = llTrending;
    this.lnAds = lnAds;
    this.rlAds = rlAds;
    this.shimmerAds = shimmerAds;
    this.titleText = titleText;
    this.tvText = tvText;
    this.tvTrending = tvTrending;
  }
}
