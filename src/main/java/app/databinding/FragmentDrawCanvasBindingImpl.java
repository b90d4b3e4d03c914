/*
 * Builds the drawing screen binding. mapBindings walks the inflated tree into a nineteen-slot
 * array: the root in slot 0 and eighteen views found by id in slots 1 to 18. All of them go
 * positionally to FragmentDrawCanvasBinding, and a single dirty bit, guarded by this object's
 * lock, tracks whether a bind is pending. There are no variables, so a bind only clears that bit.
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
 * Binding for layout/fragment_draw_canvas.
 */
public class FragmentDrawCanvasBindingImpl extends FragmentDrawCanvasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in the same order as the superclass constructor's parameters, which is
        // alphabetical by id; adding a view means renumbering every later slot.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnBrush, 2);
        sViewsWithIds.put(R.id.btnColor, 3);
        sViewsWithIds.put(R.id.btnDeleteAll, 4);
        sViewsWithIds.put(R.id.btnErase, 5);
        sViewsWithIds.put(R.id.btnRedo, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.btnUndo, 8);
        sViewsWithIds.put(R.id.drawingView, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.imgBrush, 11);
        sViewsWithIds.put(R.id.imgEraser, 12);
        sViewsWithIds.put(R.id.imgRedo, 13);
        sViewsWithIds.put(R.id.imgReset, 14);
        sViewsWithIds.put(R.id.imgUndo, 15);
        sViewsWithIds.put(R.id.lnBannerAds, 16);
        sViewsWithIds.put(R.id.slider, 17);
        sViewsWithIds.put(R.id.tvHieuUng, 18);
    }

    public FragmentDrawCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentDrawCanvasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes adsView; every other cast must match its view's type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calsanor.drawanime.jalrilio.custom.view.DrawingView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.slider.Slider) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // adsView is the root, so this clears the root's tag before setRootTag links the root to
        // this binding.
        this.adsView.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its initializer; invalidateAll sets
        // it to 1 and schedules the first bind.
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
            // Any nonzero value, including the start value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 completes the bind and makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
