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

/**
 * Holds every view the choose-object layout exposes. All fields are final and are set once from
 * the subclass constructor.
 */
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
     * This is a nested binding, not a view. The subclass registers it with setContainedBinding and
     * observes it as local field 0.
     */
    @NonNull
    public final ShimmerCategoryBinding shimmerCategoryInclude;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextViewInterSemiBold typeDrawText;

    /**
     * Parameters are positional and do not follow field declaration order. Several share a type
     * (ConstraintLayout, LinearLayout, ImageView, ShimmerFrameLayout), so passing them in the
     * wrong order still compiles but wires the wrong view to a field.
     */
    protected AbstractChooseObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout categoryLayout2, ConstraintLayout rootLayout2, ImageView iconCamera2, ImageView iconLibrary2, ImageView imageBack2, LinearLayout buttonBackLayout2, LinearLayout buttonCameraLayout2, LinearLayout buttonLibraryLayout2, ConstraintLayout nativeLayout2, ConstraintLayout toolbarLayout2, LinearLayout adsLayout2, LinearLayout bannerAdsLayout2, RecyclerView packRecyclerView2, ShimmerFrameLayout adsShimmer2, ShimmerFrameLayout categoryShimmer2, ShimmerCategoryBinding shimmerCategoryInclude2, TextViewInterSemiBold categoryText2, TextViewInterSemiBold typeDrawText2, View categoryView2) {
        // The local field count goes straight to ViewDataBinding. ChooseObjectBinding passes 1 for
        // the category shimmer include.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLayout = categoryLayout2;
        this.rootLayout = rootLayout2;
        this.iconCamera = iconCamera2;
        this.iconLibrary = iconLibrary2;
        this.imageBack = imageBack2;
        this.buttonBackLayout = buttonBackLayout2;
        this.buttonCameraLayout = buttonCameraLayout2;
        this.buttonLibraryLayout = buttonLibraryLayout2;
        this.nativeLayout = nativeLayout2;
        this.toolbarLayout = toolbarLayout2;
        this.adsLayout = adsLayout2;
        this.bannerAdsLayout = bannerAdsLayout2;
        this.packRecyclerView = packRecyclerView2;
        this.adsShimmer = adsShimmer2;
        this.categoryShimmer = categoryShimmer2;
        this.shimmerCategoryInclude = shimmerCategoryInclude2;
        this.categoryText = categoryText2;
        this.typeDrawText = typeDrawText2;
        this.categoryView = categoryView2;
    }
}
