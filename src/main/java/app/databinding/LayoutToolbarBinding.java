/*
 * Binds the toolbar views: ten ids are mapped to slots, and the private constructor casts them,
 * together with the root, for the superclass. The binding holds no data. A single dirty bit,
 * guarded by this object's lock, is set on construction and by invalidateAll and reset by
 * executeBindings, and hasPendingBindings reports it.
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
 * Binding for the download layout: 11 slots, with slot 0 the root ConstraintLayout and slots 1 to
 * 10 the ids below.
 */
public class LayoutToolbarBinding extends DownloadViewBinding {

    /**
     * Nothing is included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indices cast in the private constructor. Changing one alone
        // puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llDone, 4);
        sViewsWithIds.put(R.id.imgDone, 5);
        // Slot 6 is cast to LottieAnimationView, slot 10 to ProgressBar and slot 3 to the app's
        // semibold text view. The views in the layout must have these types, or the constructor
        // throws ClassCastException.
        sViewsWithIds.put(R.id.ltDone, 6);
        sViewsWithIds.put(R.id.llTheme, 7);
        sViewsWithIds.put(R.id.imgTheme, 8);
        sViewsWithIds.put(R.id.imgDownload, 9);
        sViewsWithIds.put(R.id.pgDownload, 10);
    }

    public LayoutToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the 10 ids above, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slots. The 0 after root is the local field count, so no observable fields
     * are tracked.
     */
    private LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. The root at slot 0
        // is passed on as a view too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[3]
            );
        // Clears the plain tag of rootLayout, so getTag() on it returns null after binding.
        this.rootLayout.setTag(null);
        // This stores the binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. executeBindings clears it without binding anything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, which includes the all-ones initial value as well as 1 after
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

    /**
     * Keeps no value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0; no view is written.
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
