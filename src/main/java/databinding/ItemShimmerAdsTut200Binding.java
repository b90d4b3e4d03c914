/*
 * Adds nothing of its own. The constructor passes a nullable binding component and the non-null
 * root straight to AdsCardBindingImpl, so every field and behaviour comes from the parent. It can
 * be used wherever that type is expected.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.AdsCardBindingImpl;

/**
 * Binding for item_shimmer_ads_tut_200. Its layout has AdsCardBindingImpl's shape (a
 * ConstraintLayout root holding the CardView @shimmer_ads_button), so that class does the binding.
 */
public class ItemShimmerAdsTut200Binding extends AdsCardBindingImpl {
    public ItemShimmerAdsTut200Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
