/*
 * Exposes the views of a tutorial screen and inflates the activity_tutorial layout into a binding.
 * The views include a ViewPager2 with a CircleIndicator3, left and right buttons, title, content
 * and skip texts, and an ads area with a shimmer layout. inflate uses the default
 * DataBindingComponent and delegates to inflateWithComponent, which calls
 * ViewDataBinding.inflateInternal with no parent and casts the result to this type.
 */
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

public abstract class TutorialActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 pageIndicator;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout llBtnLeft;

  @NonNull
  public final LinearLayout llBtnRight;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextViewInterMedium tvContent;

  /**
   * contentLayout and root are both ConstraintLayout parameters, so only their position in the
   * constructor keeps them apart.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextViewInterSemiBold tvTitle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Fourteen views arrive in parameter order and are assigned once; adjacent same-typed groups,
   * such as the three LinearLayouts, can be swapped without a compile error.
   */
  protected TutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 pageIndicator, ImageView imageLeft, ImageView imageRight,
      LinearLayout llBtnLeft, LinearLayout llBtnRight, LinearLayout llNative,
      RelativeLayout rlAds, ConstraintLayout root, ShimmerFrameLayout shimmerLayout,
      TextViewInterMedium tvContent, ConstraintLayout contentLayout, TextView skipText,
      TextViewInterSemiBold tvTitle, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.llBtnLeft = llBtnLeft;
    this.llBtnRight = llBtnRight;
    this.llNative = llNative;
    this.rlAds = rlAds;
    this.root = root;
    this.shimmerLayout = shimmerLayout;
    this.tvContent = tvContent;
    this.contentLayout = contentLayout;
    this.skipText = skipText;
    this.tvTitle = tvTitle;
    this.pager = pager;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // With a null parent and attachToParent false, the inflated root is attached to nothing. The
     // cast holds only if activity_tutorial produces a binding of this type.
     return (TutorialActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }
}
