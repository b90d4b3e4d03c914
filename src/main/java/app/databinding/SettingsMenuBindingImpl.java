/*
 * Concrete binding for the settings layout. It maps twelve views by id plus the root into a
 * 13-slot array, hands them to SettingsMenuBinding and keeps the root ConstraintLayout privately.
 * There are no variables, so its dirty-flag cycle only tracks whether a rebind is pending, and
 * executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

public class SettingsMenuBindingImpl extends SettingsMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each row's container and icon take adjacent slots, container first; for example,
        // llLanguage is slot 5 and imgLanguage is slot 6.
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.llBtnBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgBannerSetting, 4);
        sViewsWithIds.put(R.id.llLanguage, 5);
        sViewsWithIds.put(R.id.imgLanguage, 6);
        sViewsWithIds.put(R.id.llRateUs, 7);
        sViewsWithIds.put(R.id.imgRateUs, 8);
        sViewsWithIds.put(R.id.llMoreApp, 9);
        sViewsWithIds.put(R.id.imgMoreApp, 10);
        sViewsWithIds.put(R.id.llShareApp, 11);
        sViewsWithIds.put(R.id.imgShareApp, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SettingsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus ids 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numeric order: images 3, 4, 6, 10,
        // 8, 12, then layouts 2, 5, 9, 7, 11, then the toolbar at 1. A new view needs a slot here,
        // an entry in sViewsWithIds and a larger count above.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules executeBindings(), which only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with a single bit. hasPendingBindings() stays true until
                // executeBindings() sets the flag to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag is the whole execution step.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
