/*
 * Adds no state or behavior. The public constructor passes the component and the root straight to
 * SimpleBinding, so any change to the item's bound views is made there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_ads_pack. Its layout has SimpleBinding's shape (a ConstraintLayout root and no
 * other bound view), so that class does the binding.
 */
public class NativeAdsBindingImpl extends SimpleBinding {
    public NativeAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
