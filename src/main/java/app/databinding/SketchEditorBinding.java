/*
 * Concrete binding for the sketch editor layout. The public constructor maps the inflated view
 * tree into 20 slots, and the private one hands typed views to AbstractSketchEditorBinding and
 * registers the included bottom-sheet layout as a contained binding. No variables or expressions
 * are bound, so executeBindings() clears dirtyFlags and forwards execution to the include.
 * dirtyFlags is guarded by the instance monitor and set by invalidateAll() and by a change
 * reported through onFieldChange().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.xiaopo.flying.sticker.StickerView;

public class SketchEditorBinding extends AbstractSketchEditorBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Bit 0: the included bottom sheet changed; bit 1: everything invalidated.
    private long dirtyFlags;

    static {
        // 20 slots: 0 is the root, 1 the LinearLayout hosting the include, 2 the included binding,
        // and 3 to 19 the views with ids. The public constructor passes the same count to
        // mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        includes = includedLayouts;
        // The include inside slot 1 is stored in slot 2, which becomes sketchInclude.
        includedLayouts.setIncludes(1, new String[]{"dialog_bottom_sheet_sketch"}, new int[]{2}, new int[]{R.layout.dialog_bottom_sheet_sketch});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-to-slot entries read back by the private constructor; e.g. R.id.imgShowCaseObject is
        // slot 5, passed on as showCaseImage.
        sparseIntArray.put(R.id.stkSketch, 3);
        viewsWithIds.put(R.id.rlShowCaseObject, 4);
        viewsWithIds.put(R.id.imgShowCaseObject, 5);
        viewsWithIds.put(R.id.ctToolbar, 6);
        viewsWithIds.put(R.id.llBtnBack, 7);
        viewsWithIds.put(R.id.imgBack, 8);
        viewsWithIds.put(R.id.llBtnBackground, 9);
        viewsWithIds.put(R.id.imgBackground, 10);
        viewsWithIds.put(R.id.llBtnRotate, 11);
        viewsWithIds.put(R.id.imgRotate, 12);
        viewsWithIds.put(R.id.llBtnLock, 13);
        viewsWithIds.put(R.id.imgLock, 14);
        viewsWithIds.put(R.id.llBtnLineColor, 15);
        viewsWithIds.put(R.id.imgLineColor, 16);
        viewsWithIds.put(R.id.llBtnHideView, 17);
        viewsWithIds.put(R.id.imgHideView, 18);
        viewsWithIds.put(R.id.lnBannerAds, 19);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the include executes means a change it reports meanwhile sets a
            // fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.sketchInclude);
    }

    public SketchEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, filling slots from includes and viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private SketchEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is contentLayout, slot 2 is sketchInclude and slot 3 is stickerView. The local
        // field count of 1 is the bottom-sheet include handled by onFieldChange().
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[5], (AbstractBottomSheetSketchBinding) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (CardView) bindings[17], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[19], (RelativeLayout) bindings[4], (StickerView) bindings[3]);
        // All bits are set here until invalidateAll() below overwrites them with 2.
        this.dirtyFlags = -1;
        // rootLayout and contentLayout are superclass fields that super() has just assigned from
        // slots 0 and 1.
        this.rootLayout.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests go through
        // this parent.
        setContainedBinding(this.sketchInclude);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Schedules the first bind once every tag and the include link are in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include is queried after the lock is released, so this binding's monitor is not held
        // while its hasPendingBindings() runs.
        if (this.sketchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 alone replaces any pending bit 0. The include is invalidated before
            // requestRebind().
            this.dirtyFlags = 2;
        }
        this.sketchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Any id other than 0 reports no change, so nothing is marked dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSketchInclude((AbstractBottomSheetSketchBinding) obj, i);
    }

    private boolean onChangeSketchInclude(AbstractBottomSheetSketchBinding abstractBottomSheetSketchBinding, int i) {
        // Only change id 0 marks this binding dirty; other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending full invalidation: flags of 2 become 3, and 0 becomes 1.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
