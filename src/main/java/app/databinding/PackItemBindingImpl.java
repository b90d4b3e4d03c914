/*
 * Binds a small item layout of three views: the root RelativeLayout, an ImageView and a
 * TextViewLtim. mapBindings finds them through a two-entry ID table, and the private constructor
 * hands them to LabelItemBinding. The single dirty flag starts with all bits set, is narrowed to
 * 0x1 by invalidateAll and is cleared by executeBindings, which has no expressions to run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PackItemBindingImpl extends LabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvNamePack, 1);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgThumbPack, 2);
    }
    private long dirtyFlags = -1L;
    public PackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 for the root, plus slots 1 and 2 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: imgThumbPack was put at slot 2, so bindings[2] is the ImageView passed first, and
        // tvNamePack at slot 1 becomes the TextViewLtim passed third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewLtim) bindings[1]
            );
        // Removes the tag on itemLayout that marked it for mapBindings. setRootTag then stores
        // this binding on the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
