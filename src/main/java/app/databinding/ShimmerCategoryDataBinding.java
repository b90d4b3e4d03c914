/*
 * Binds the category shimmer layout. Sixteen card ids get the slots 1 to 16 in row order, and
 * mapBindings fills seventeen slots with the root at 0. The private constructor hands slots 1 to
 * 16 to the superclass in that order, while the LinearLayout root stays in this class. No data is
 * bound: a dirty bit under this object's lock is set by invalidateAll and cleared by
 * executeBindings.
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
 * Binding for shimmer_category_data: a LinearLayout root and the 16 placeholder cards.
 */
public class ShimmerCategoryDataBinding extends ShimmerCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot n holds the card at row (n-1)/4+1 and column (n-1)%4+1. For example, slot 6 gives
        // row 2, column 2, which is cvItem22. The constructor passes slot k as the k-th card
        // parameter, so any change to the order here must be matched there.
        sViewsWithIds.put(R.id.cvItem11, 1);
        sViewsWithIds.put(R.id.cvItem12, 2);
        sViewsWithIds.put(R.id.cvItem13, 3);
        sViewsWithIds.put(R.id.cvItem14, 4);
        sViewsWithIds.put(R.id.cvItem21, 5);
        sViewsWithIds.put(R.id.cvItem22, 6);
        sViewsWithIds.put(R.id.cvItem23, 7);
        sViewsWithIds.put(R.id.cvItem24, 8);
        sViewsWithIds.put(R.id.cvItem31, 9);
        sViewsWithIds.put(R.id.cvItem32, 10);
        sViewsWithIds.put(R.id.cvItem33, 11);
        sViewsWithIds.put(R.id.cvItem34, 12);
        sViewsWithIds.put(R.id.cvItem41, 13);
        sViewsWithIds.put(R.id.cvItem42, 14);
        sViewsWithIds.put(R.id.cvItem43, 15);
        sViewsWithIds.put(R.id.cvItem44, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ShimmerCategoryDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShimmerCategoryDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing slots 1 to 16 in index order matches the superclass's row-by-row parameters.
        // Every slot is cast to CardView, so a card of another type in the layout makes the
        // constructor throw.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // Slot 0 is the root, which is kept only in this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so getTag() on it returns null.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending; executeBindings clears it without touching the cards.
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
     * True until executeBindings stores 0.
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

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass writes no view and only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
