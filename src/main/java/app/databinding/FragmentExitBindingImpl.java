/*
 * Builds the exit-screen binding from an inflated view tree. mapBindings walks the tree once and
 * puts the root at slot 0 and each view listed in sViewsWithIds at its slot. The private
 * constructor casts those slots into the FragmentExitBinding fields. No variables are bound, so
 * the dirty mask only records one pending full refresh: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

/**
 * Binding for layout/fragment_exit.
 */
public class FragmentExitBindingImpl extends FragmentExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and it must match the cast order in
        // the private constructor. For example, R.id.btnExit at 4 becomes bindings[4], the fifth
        // view argument, and ends up in btnExit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnBuck, 2);
        sViewsWithIds.put(R.id.btnContact, 3);
        sViewsWithIds.put(R.id.btnExit, 4);
        sViewsWithIds.put(R.id.btnGift, 5);
        sViewsWithIds.put(R.id.btnRating, 6);
        sViewsWithIds.put(R.id.btnSent, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.lnAds, 9);
        sViewsWithIds.put(R.id.tvOh, 10);
    }

    public FragmentExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run from 0 (root) to 10, so the array needs 11 entries: the root plus the ten ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[1]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[2]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[3]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[4]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[5]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[6]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[7]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[10]
            );
        // mapBindings finds the root by its tag, so the tag is cleared once mapping is done.
        // setRootTag then attaches this binding to the root so it can be looked up from the view.
        this.adsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; executeBindings has nothing to apply, so the bit just marks
                // that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
