/*
 * Adds nothing to LayoutUseTraceBinding: the constructor passes the component and root to it. The
 * sketch layout therefore needs a FrameLayout root, and views of the same types under the same
 * four ids, for those casts and fields to hold.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_use_sketch, the sketch counterpart of layout_use_trace. Both layouts have the
 * same views, so LayoutUseTraceBinding does the binding.
 */
public class UseSketchDialogBindingImpl extends LayoutUseTraceBinding {
    public UseSketchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
