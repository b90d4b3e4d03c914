/*
 * Base binding that adds no fields of its own: its constructor only forwards the component, the
 * root and the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is its ConstraintLayout root.
 */
public abstract class ConstraintRootViewBinding extends ViewDataBinding {
    protected ConstraintRootViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
