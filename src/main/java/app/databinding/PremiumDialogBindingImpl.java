/*
 * Binds the out-of-memory dialog. A static table gives four ids the slots 1 to 4, and mapBindings
 * fills five slots with the root at 0. The private constructor passes all five slots to the
 * superclass in slot order, so the root is read back from there rather than held here. No data is
 * bound; only a dirty bit under the object's lock tracks whether a pass is due.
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
 * Binding for layout/dialog_out_of_memory. The root is layoutContent and imgPremium the picture.
 */
public class PremiumDialogBindingImpl extends ContentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The static block assigns both final fields before any instance maps its views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match its cast index in the private constructor. labelOk at 2 and
        // tvMessage at 4 are both cast to the bold text view, and llActions at 3 to LinearLayout.
        sViewsWithIds.put(R.id.imgPremium, 1);
        sViewsWithIds.put(R.id.labelOk, 2);
        sViewsWithIds.put(R.id.llActions, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }

    public PremiumDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PremiumDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed first, ahead of the four mapped views in slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold) bindings[4]
            );
        // Clears the root's plain tag, reaching the root through the superclass field filled from
        // slot 0.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Leaves one pass pending; executeBindings only clears it.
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
     * True from construction until the first executeBindings stores 0.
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
        // Stores nothing and reports any id as set.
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
