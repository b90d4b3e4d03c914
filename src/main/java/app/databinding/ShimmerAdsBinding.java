/*
 * Declares no view fields: a subclass passes only the component, the root and the local field
 * count on to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the ad shimmer placeholder included in the choose-object screen. Only the root is
 * bound.
 */
public abstract class ShimmerAdsBinding extends ViewDataBinding {
    protected ShimmerAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
