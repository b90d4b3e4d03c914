/*
 * Binds the how-to-use layout, whose root is a FrameLayout. Four ids get the slots 1 to 4, and
 * mapBindings fills five slots. The private constructor gives the superclass the views in its
 * parameter order, imgBack, imgUse1, imgUse2 and then llContent, and keeps the root here. No data
 * is bound; one dirty bit under the object's lock records whether a pass is still due.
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
 * Binding for layout_use_trace: a FrameLayout root holding the content column.
 */
public class LayoutUseTraceBinding extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor's indices. llContent is slot 1, yet it is passed
        // to super last, so reordering either side alone mismatches the views.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgUse1, 3);
        sViewsWithIds.put(R.id.imgUse2, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutUseTraceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutUseTraceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0, the root, stays in this class; the superclass receives only the four mapped
        // views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, so getTag() on it returns null.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, which executeBindings clears without writing any view.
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
     * True from construction until executeBindings stores 0, and true again after each
     * invalidateAll.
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
