/*
 * Concrete binding that maps the root ConstraintLayout and the shimmer_ads_button view, and passes
 * that view as a CardView to AbstractShimmerAdsButtonBinding. It uses the same slots and flag
 * handling as AdsCardBindingImpl. It binds no variables, so invalidateAll() raises a flag and
 * schedules a rebind, and executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

public class ShimmerAdsButtonBinding extends AbstractShimmerAdsButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast to CardView in the constructor, so the view with this id must be a
        // CardView or construction throws ClassCastException.
        sViewsWithIds.put(R.id.shimmer_ads_button, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ShimmerAdsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 2-entry array: the root at slot 0 and the mapped view
        // at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShimmerAdsButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag. setRootTag then attaches this binding to root so it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones start value to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with a single bit, so hasPendingBindings() reports pending work until
                // executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under. Any nonzero value, including the
        // all-ones start value, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole execution.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
