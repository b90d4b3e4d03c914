/*
 * Maps item_category into four slots and passes the section list, the see-more text and the title
 * to ItemSectionBinding, keeping the root LinearLayout here. The dirty flag starts at all ones,
 * drops to 1 in invalidateAll and to 0 in executeBindings, which changes no view.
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
 * Binding for item_category: one template section with its title, a see-more button and a
 * horizontal list of items.
 */
public class ItemCategoryBinding extends ItemSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbering runs title 1, see-more 2, list 3, because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.txvSectionName, 1);
        sViewsWithIds.put(R.id.seeMore, 2);
        sViewsWithIds.put(R.id.rvSection, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (list, see-more, title), which reverses the
        // slot order: bindings[3] is the RecyclerView and bindings[1] is the title. Swapping two
        // indices here would pass the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[2]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[1]
            );
        // The root comes from slot 0 only after super returns, since the superclass does not take
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
