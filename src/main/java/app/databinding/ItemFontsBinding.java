/*
 * Maps item_fonts into four slots and passes the card, the sample text and the download image to
 * FontItemBinding, holding the root FrameLayout itself. Binding does nothing beyond toggling a
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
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
 * Binding for item_fonts: a FrameLayout root holding the font card.
 */
public class ItemFontsBinding extends FontItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Card 1, sample 2, download image 3. These must match the bindings indices cast below.
        sViewsWithIds.put(R.id.fontCard, 1);
        sViewsWithIds.put(R.id.fontSample, 2);
        sViewsWithIds.put(R.id.imgDownload, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemFontsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids. A count under 4 would leave no slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFontsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here argument order and slot order agree, running from 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is read from slot 0 after super returns, as the superclass does not receive it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Any id is accepted, and nothing is stored.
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
