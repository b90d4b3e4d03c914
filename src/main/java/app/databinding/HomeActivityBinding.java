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

/**
 * Views of the home screen, including a recycler list and a shimmer loading view.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout passed in by the subclass, separate from the _root view given to the
   * superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final TextViewLtim ltimText;

  /**
   * layoutOne to layoutFive alternate LinearLayout and ConstraintLayout. Same-typed swaps such as
   * layoutOne with layoutThree still compile, so keep this order.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne,
      ConstraintLayout layoutTwo, LinearLayout layoutThree, ConstraintLayout layoutFour,
      LinearLayout layoutFive, RecyclerView recyclerList, ShimmerFrameLayout shimmerLoading,
      TextViewLtim ltimText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.recyclerList = recyclerList;
    this.shimmerLoading = shimmerLoading;
    this.ltimText = ltimText;
  }
}
