/*
 * Declares no field or override. The constructor forwards the component and root to
 * ShimmerAdsButtonBindingImpl, which maps the views and handles the dirty flag and rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_shimmer_ads_200_choose_object, the taller form of
 * item_shimmer_ads_150dp_chooseobject; ShimmerAdsButtonBindingImpl does the binding.
 */
public class ItemShimmerAds200ChooseObjectBinding extends ShimmerAdsButtonBindingImpl {
    public ItemShimmerAds200ChooseObjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
