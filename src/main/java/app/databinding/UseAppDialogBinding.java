/*
 * Typed holder for a dialog with a ViewPager2 pager, a CircleIndicator3 page indicator, a back
 * image and a close container. The constructor stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class UseAppDialogBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator3 pageIndicator;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final ViewPager2 useAppPager;

    /**
     * The indicator comes first and the pager last, matching the field order.
     */
    protected UseAppDialogBinding(Object bindingComponent, View root, int localFieldCount, CircleIndicator3 pageIndicator, ImageView backImage, LinearLayout closeLayout, ViewPager2 useAppPager) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.backImage = backImage;
        this.closeLayout = closeLayout;
        this.useAppPager = useAppPager;
    }
}
