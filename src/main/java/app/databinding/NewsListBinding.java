/*
 * Maps the inflated root into a two-slot array, passes the RecyclerView in slot 1 to
 * AbstractNewsListBinding and keeps the root ConstraintLayout in slot 0. Nothing is bound, so
 * dirtyFlags only records whether invalidateAll() has run since the last executeBindings(), and
 * hasPendingBindings() reports exactly that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.R;

/**
 * Binding whose only mapped child is rvNews. It has no observed fields, so onFieldChange() always returns
 * false.
 */
public class NewsListBinding extends AbstractNewsListBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // No includes in this layout, so mapping uses view ids alone.
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvNews, 1);
    }
    public NewsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and rvNews in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires rvNews to be a RecyclerView in the layout; otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // All bits are set here until invalidateAll() below overwrites them with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings() rather than calling it now; dirtyFlags stays 1 until then.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
}
