/*
 * Builds the binding for a screen holding a CameraX PreviewView, a StickerView and many button
 * rows, plus an included layout with its own nested binding. The static block tells mapBindings
 * which slot holds the include and puts the remaining IDs in slots 3 to 29. The private
 * constructor casts all 30 slots, links the nested binding as a child and registers itself on the
 * root. The dirty flags use two bits: 0x2 from invalidateAll and 0x1 when the nested binding
 * reports a change. Invalidation, pending checks and execution all pass on to the nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraScreenBindingImpl extends EditorScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 30, the same slot count given to mapBindings. setIncludes says the view in slot
        // 1 contains an include of dialog_bottom_sheet_sketch, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1
            , new String[] {"dialog_bottom_sheet_sketch"}
            , new int[] {2}
            , new int[] {com.calsanor.drawanime.jalrilio.R.layout.dialog_bottom_sheet_sketch});
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 and the include entry above takes slots 1 and 2, so ID slots start
        // at 3 and run to 29.
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.viewFinder, 3);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.stkSketch, 4);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.rlShowCaseObject, 5);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgShowCaseObject, 6);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.ctToolbar, 7);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnBack, 8);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgBack, 9);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnCapturePhoto, 10);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgCapturePhoto, 11);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnCaptureVideo, 12);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgCaptureVideo, 13);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgTagRecord, 14);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llTimeRecord, 15);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvTimeRecord, 16);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnFlash, 17);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgFlash, 18);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnRotate, 19);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgRotate, 20);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnLock, 21);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgLock, 22);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnLineColor, 23);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgLineColor, 24);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvTimeCountDown, 25);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnHideView, 26);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgHideView, 27);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.animPhoto, 28);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.lnBannerAds, 29);
    }
    /**
     * All bits set at first, so hasPendingBindings is true before invalidateAll narrows the value
     * to 0x2.
     */
    private long dirtyFlags = -1L;
    public CameraScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CameraScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observation slot, index 0, which
        // onFieldChange routes to the nested binding. bindings[2] holds a binding object, not a
        // view, so the included layout's binding must extend AbstractBottomSheetSketchBinding or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (AbstractBottomSheetSketchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[25]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[16]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        // bannerContainer, layoutBottomSheet and llBottomLayout are not declared here, so they
        // come from EditorScreenBinding. Clearing the tags removes the markers mapBindings used to
        // find those views.
        this.bannerContainer.setTag(null);
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding are routed up through this one.
        setContainedBinding(this.layoutBottomSheet);
        this.llBottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, then invalidates the nested binding before requesting a rebind, so
     * both are dirty when the rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        layoutBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the nested binding has any.
        if (layoutBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Slot 0 is the only local field, so every other id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomSheet((AbstractBottomSheetSketchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomSheet(AbstractBottomSheetSketchBinding layoutBottomSheet, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; for example, 0x2
                        // becomes 0x3.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding executes, so a change
            // raised during that call sets fresh bits instead of being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutBottomSheet);
    }
}
