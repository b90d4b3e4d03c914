/*
 * Exposes eleven views of a home screen as public final fields set once in the protected
 * constructor: a ConstraintLayout root, two images, a RecyclerView, a ShimmerFrameLayout, a
 * custom-font text view and several LinearLayout and ConstraintLayout containers. A subclass
 * passes the views in parameter order, which pairs each argument with its field by position alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewLtim;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoImage;

  @NonNull
  public final LinearLayout llBtnBack;

  @NonNull
  public final ConstraintLayout llNative;

  @NonNull
  public final LinearLayout llNoImage;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final LinearLayout lnAds;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Stored like any other view; nothing in this class starts or stops its shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAds;

  @NonNull
  public final TextViewLtim tvNamePack;

  /**
   * llBtnBack to lnAds alternate LinearLayout and ConstraintLayout. Same-typed swaps such as
   * llBtnBack with llNoImage still compile, so keep this order.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView imgBack, ImageView imgNoImage, LinearLayout llBtnBack,
      ConstraintLayout llNative, LinearLayout llNoImage, ConstraintLayout llToolbar,
      LinearLayout lnAds, RecyclerView recyclerList, ShimmerFrameLayout shimmerAds,
      TextViewLtim tvNamePack) {
    // Each field is final and assigned only here, so the views a binding points to never change
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imgBack = imgBack;
    this.imgNoImage = imgNoImage;
    this.llBtnBack = llBtnBack;
    this.llNative = llNative;
    this.llNoImage = llNoImage;
    this.llToolbar = llToolbar;
    this.lnAds = lnAds;
    this.recyclerList = recyclerList;
    this.shimmerAds = shimmerAds;
    this.tvNamePack = tvNamePack;
  }
}
