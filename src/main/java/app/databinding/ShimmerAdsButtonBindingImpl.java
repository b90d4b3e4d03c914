/*
 * Binds a layout that has nothing but its root. mapBindings gets one slot and no id table, and the
 * root is kept here. A dirty bit, guarded by this object's lock, marks whether the single empty
 * pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_shimmer_ads_150dp_chooseobject: a ConstraintLayout root and no other bound
 * view.
 */
public class ShimmerAdsButtonBindingImpl extends ShimmerAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no table, no ids are collected, and only slot 0, the root, is filled.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ShimmerAdsButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShimmerAdsButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the local field count of 0 goes to the base; there are no views for it to hold.
        super(bindingComponent, root, 0
            );
        // The root is cast to ConstraintLayout, so a root of another type fails here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, which clears the flag without writing any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings stores 0, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
