/*
 * Only forwards the component and root to AdsCardBindingImpl. It shares that class's view mapping
 * and dirty-flag handling with its other subclasses, including ItemShimmerAds200dpBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_shimmer_ads_250dp_home. Its layout has AdsCardBindingImpl's shape (a
 * ConstraintLayout root holding the CardView @shimmer_ads_button), so that class does the binding.
 */
public class ItemShimmerAds250dpHomeBinding extends AdsCardBindingImpl {
    public ItemShimmerAds250dpHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
