/*
 * Concrete binding for the library item layout that copies an ItemLibraryModel's name, size and
 * time into three labels. setItem and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later snapshots and clears those bits, reads the
 * model and writes the labels. The card, the image and the two inner layouts are only located
 * once, at construction, and are never updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterRegular;
import com.calsanor.drawanime.jalrilio.models.ItemLibraryModel;

public class ItemLibraryBindingImpl extends ItemLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id go to slots 4 to 7. Slots 1 to 3, the three labels, are not listed
        // here; mapBindings fills them from their binding tags, and the root goes to slot 0.
        sViewsWithIds.put(R.id.cvItemLibrary, 4);
        sViewsWithIds.put(R.id.imgItemLibrary, 5);
        sViewsWithIds.put(R.id.llItemLibraryText, 6);
        sViewsWithIds.put(R.id.llItemLibrarySize, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. sizeText is slot 3 and
        // timeText is slot 2, and the size layout (slot 7) comes before the text layout (slot 6).
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (TextViewInterRegular) bindings[1]
            , (TextViewInterRegular) bindings[3]
            , (TextViewInterRegular) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The labels' tags were only needed for mapping, so they are cleared along with the root's
        // tag.
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2). executeBindings() tests the mask 0x3, so this bit alone forces all three
                // labels to refresh. Example: after construction the flags are 0x2, and a later
                // setItem ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ItemLibraryModel item) {
        // The model is stored before the flag is set, so a rebind that sees bit 0 reads the new
        // model.
        this.item = item;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending bit 1 from invalidateAll() is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setItem that arrives while the
            // labels are being written sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemName = null;
        java.lang.String itemSize = null;
        // Read once into a local, so all three labels come from the same model even if setItem
        // runs concurrently.
        ItemLibraryModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so each label is set to null and
                // shows no text.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.size
                    itemSize = item.getSize();
                }
        }
        // Same mask as above, so either bit triggers the update. For example, flags 0x1 give 0x1 &
        // 0x3 = 0x1, so the labels update; flags 0 skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, itemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
