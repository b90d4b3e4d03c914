/*
 * Holds final, non-null references to the views of a screen with a toolbar of back, library and
 * camera buttons, ad containers with shimmer placeholders, a category header with its own shimmer,
 * and a RecyclerView. It also holds the nested binding of an included layout. A concrete subclass
 * resolves each view from the inflated layout and passes them to the protected constructor, which
 * stores each one once, so no field can be swapped after construction. Dirty tracking and
 * execution live in the subclass, not here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractChooseObjectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final ShimmerFrameLayout adsShimmer;
    @NonNull
    public final LinearLayout bannerAdsLayout;
    @NonNull
    public final LinearLayout buttonBackLayout;
    @NonNull
    public final LinearLayout buttonCameraLayout;
    @NonNull
    public final LinearLayout buttonLibraryLayout;
    @NonNull
    public final ConstraintLayout categoryLayout;
    @NonNull
    public final TextViewInterSemiBold categoryText;
    @NonNull
    public final View categoryView;
    @NonNull
    public final ShimmerFrameLayout categoryShimmer;
    @NonNull
    public final ImageView iconCamera;
    @NonNull
    public final ImageView iconLibrary;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ConstraintLayout nativeLayout;
    @NonNull
    public final RecyclerView packRecyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding rather than a view; ChooseObjectBinding registers it as a contained binding
     * and forwards execution, pending checks and invalidation to it.
     */
    @NonNull
    public final ShimmerCategoryBinding shimmerCategoryInclude;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextViewInterSemiBold typeDrawText;

    /**
     * Arguments are matched by position, not by name, and several share a type, such as four
     * ConstraintLayouts and five LinearLayouts. A swapped argument therefore compiles and runs
     * while wiring the wrong view, so the subclass's super call must follow this exact order.
     */
    protected AbstractChooseObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout categoryLayout, ConstraintLayout rootLayout, ImageView iconCamera, ImageView iconLibrary, ImageView imageBack, LinearLayout buttonBackLayout, LinearLayout buttonCameraLayout, LinearLayout buttonLibraryLayout, ConstraintLayout nativeLayout, ConstraintLayout toolbarLayout, LinearLayout adsLayout, LinearLayout bannerAdsLayout, RecyclerView packRecyclerView, ShimmerFrameLayout adsShimmer, ShimmerFrameLayout categoryShimmer, ShimmerCategoryBinding shimmerCategoryInclude, TextViewInterSemiBold categoryText, TextViewInterSemiBold typeDrawText, View categoryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayout = categoryLayout;
        this.rootLayout = rootLayout;
        this.iconCamera = iconCamera;
        this.iconLibrary = iconLibrary;
        this.imageBack = imageBack;
        this.buttonBackLayout = buttonBackLayout;
        this.buttonCameraLayout = buttonCameraLayout;
        this.buttonLibraryLayout = buttonLibraryLayout;
        this.nativeLayout = nativeLayout;
        this.toolbarLayout = toolbarLayout;
        this.adsLayout = adsLayout;
        this.bannerAdsLayout = bannerAdsLayout;
        this.packRecyclerView = packRecyclerView;
        this.adsShimmer = adsShimmer;
        this.categoryShimmer = categoryShimmer;
        this.shimmerCategoryInclude = shimmerCategoryInclude;
        this.categoryText = categoryText;
        this.typeDrawText = typeDrawText;
        this.categoryView = categoryView;
    }
}
