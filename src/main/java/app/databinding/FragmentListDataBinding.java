/*
 * Maps the list-data screen's inflated views into the typed fields of HomeActivityBinding.
 * mapBindings fills eleven slots, the root at 0 and ten id-mapped views at 1 to 10. The private
 * constructor passes them to the superclass in slot order. No variables or observed fields exist,
 * so the only state is one dirty bit that invalidateAll sets and executeBindings clears.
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
 * Binding for layout/fragment_list_data.
 */
public class FragmentListDataBinding extends HomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is the view's slot, which is also its argument position after the root. For
        // example, R.id.rvData at 8 reaches the superclass as the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgNoImage, 2);
        sViewsWithIds.put(R.id.llBtnBack, 3);
        sViewsWithIds.put(R.id.llNative, 4);
        sViewsWithIds.put(R.id.llNoImage, 5);
        sViewsWithIds.put(R.id.llToolbar, 6);
        sViewsWithIds.put(R.id.lnAds, 7);
        sViewsWithIds.put(R.id.rvData, 8);
        sViewsWithIds.put(R.id.shimmerAds, 9);
        sViewsWithIds.put(R.id.tvNamePack, 10);
    }

    public FragmentListDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentListDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. If the layout holds a view of
        // another type under that id, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewLtim) bindings[10]
            );
        this.root.setTag(null);
        // Attaches this binding to the root view so it can be recovered from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, so no field change ever marks this binding dirty.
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
