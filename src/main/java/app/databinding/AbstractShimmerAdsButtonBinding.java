/*
 * Base binding that exposes the ad placeholder card; a subclass finds the views and passes the
 * card to the constructor, which stores it once after the superclass has set up the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ad placeholder card at @id/shimmer_ads_button.
 */
public abstract class AbstractShimmerAdsButtonBinding extends ViewDataBinding {
    @NonNull
    public final CardView shimmerAdsButton;

    protected AbstractShimmerAdsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView shimmerAdsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerAdsButton = shimmerAdsButton;
    }
}
