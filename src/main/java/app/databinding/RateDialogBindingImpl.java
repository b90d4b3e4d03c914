/*
 * Concrete binding for the rating dialog. mapBindings finds five views by id plus the root, and
 * these are passed to RateDialogBinding in its parameter order. There are no variables, so the
 * dirty-flag cycle only marks whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

public class RateDialogBindingImpl extends RateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids map to slots 1 to 5. Slot 0 is the root, so the array has 6 entries.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tv_rate_title, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
        sViewsWithIds.put(R.id.llBecomeAVip, 4);
        sViewsWithIds.put(R.id.imgPremium, 5);
    }

    public RateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) becomes topLayout, so no separate rootLayout field is kept. The other
        // slots are passed out of numeric order; for example, doneButton comes first, from slot 3.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Since topLayout is the root, clearing its tag here clears the root's mapping tag before
        // setRootTag stores the binding.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with a single bit. hasPendingBindings() reports true until executeBindings() resets to
                // 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Clearing to 0 is the whole execution step. hasPendingBindings() then returns false
            // until the next invalidateAll().
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
