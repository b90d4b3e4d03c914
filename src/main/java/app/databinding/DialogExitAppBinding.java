/*
 * Adds no views or state of its own; construction and dirty tracking come entirely from
 * SimpleBinding through its two-argument constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_exit_app, which binds only its ConstraintLayout root: SimpleBinding's shape, so that
 * class does the binding.
 */
public class DialogExitAppBinding extends SimpleBinding {
    /**
     * Takes the already inflated root; nothing else is set up here.
     */
    public DialogExitAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
