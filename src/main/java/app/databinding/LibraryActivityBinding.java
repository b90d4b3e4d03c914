/*
 * Exposes the views of a library screen as public final fields: a toolbar with back button and
 * title, a TabLayout, a ViewPager2 and an ads area with a shimmer placeholder. It also holds the
 * binding of an included layout as a nested field. LibraryActivityBindingImpl fills every field
 * once through the protected constructor from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LibraryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  /**
   * A binding, not a view. LibraryActivityBindingImpl takes it from slot 2, the include inside
   * shimmerAds, and forwards invalidate, pending and execute calls to it.
   */
  @NonNull
  public final AbstractSimpleBinding includedShimmerAds;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final RelativeLayout adsLayout;

  /**
   * Parent of the included shimmer layout, taken from slot 1.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAds;

  @NonNull
  public final TabLayout tabLibrary;

  @NonNull
  public final TextViewInterSemiBold galleryTitle;

  @NonNull
  public final ViewPager2 viewPager;

  protected LibraryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, AbstractSimpleBinding includedShimmerAds, LinearLayout backButton,
      ConstraintLayout toolbar, LinearLayout adsContainer, RelativeLayout adsLayout,
      ShimmerFrameLayout shimmerAds, TabLayout tabLibrary, TextViewInterSemiBold galleryTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.includedShimmerAds = includedShimmerAds;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.adsContainer = adsContainer;
    this.adsLayout = adsLayout;
    this.shimmerAds = shimmerAds;
    this.tabLibrary = tabLibrary;
    this.galleryTitle = galleryTitle;
    this.viewPager = viewPager;
  }
}
