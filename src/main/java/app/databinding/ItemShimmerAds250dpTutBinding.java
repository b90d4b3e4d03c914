/*
 * Maps its layout into two slots and hands the CardView to AbstractCardBinding, keeping the root
 * ConstraintLayout here. It binds no data: invalidateAll sets a dirty flag to 1 and requests a
 * rebind, and executeBindings clears it, with both steps taken under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

/**
 * Binding with two slots: the root ConstraintLayout at 0 and the CardView mapped by id at 1. There
 * are no included layouts.
 */
public class ItemShimmerAds250dpTutBinding extends AbstractCardBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the card, and slot 0 is left for the root. This index must match bindings[1]
        // in the private constructor.
        viewIds.put(R.id.shimmer_ads_button, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set, so hasPendingBindings reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;


    public ItemShimmerAds250dpTutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the card. A count of 1 would leave no slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ItemShimmerAds250dpTutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (CardView) bindings[1]);
        // The root is taken from slot 0 after super returns, since super receives only the card.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after rootLayout is assigned, once every view is in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared. No view is updated here.
            this.dirtyFlags = 0;
        }
    }

}
