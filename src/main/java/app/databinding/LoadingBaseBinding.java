/*
 * Abstract binding that holds the four views of a loading layout: a top and a bottom
 * RelativeLayout, a LinearLayout list and a shimmer container. A subclass constructor supplies
 * them, and this constructor stores each in a final field after initialising ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    protected LoadingBaseBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 RelativeLayout layoutTop,
                                 LinearLayout layoutList,
                                 RelativeLayout layoutBottom,
                                 ShimmerFrameLayout shimmerLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        // layoutTop and layoutBottom share a type, so swapping their arguments compiles and binds
        // them reversed.
        this.layoutTop = layoutTop;
        this.layoutList = layoutList;
        this.layoutBottom = layoutBottom;
        this.shimmerLoading = shimmerLoading;
    }
}
