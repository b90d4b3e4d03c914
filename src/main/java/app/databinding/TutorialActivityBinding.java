package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Views of the tutorial screen. Unlike the other bindings here, it also offers static inflate
 * helpers for activity_tutorial.
 */
public abstract class TutorialActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 pageIndicator;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutFour;

  /**
   * Assigned from a constructor argument, so it need not be the same view as the _root passed to
   * the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextViewInterMedium mediumText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextViewInterSemiBold semiBoldText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Several parameters share a type: three LinearLayouts, two ConstraintLayouts and two
   * ImageViews. A swap compiles but binds the wrong view, so order must match the subclass call.
   */
  protected TutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 pageIndicator, ImageView imageLeft, ImageView imageRight,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      RelativeLayout layoutFour, ConstraintLayout root, ShimmerFrameLayout shimmerLayout,
      TextViewInterMedium mediumText, ConstraintLayout contentLayout, TextView skipText,
      TextViewInterSemiBold semiBoldText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.root = root;
    this.shimmerLayout = shimmerLayout;
    this.mediumText = mediumText;
    this.contentLayout = contentLayout;
    this.skipText = skipText;
    this.semiBoldText = semiBoldText;
    this.pager = pager;
  }

  /**
   * Inflates with no parent, so no container layout params are applied. The caller must attach the
   * returned root itself.
   */
  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // The cast throws ClassCastException if activity_tutorial maps to a different binding class.
     return (TutorialActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }
}
