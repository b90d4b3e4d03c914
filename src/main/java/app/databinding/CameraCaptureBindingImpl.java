/*
 * Builds the camera capture binding from an inflated tree. The public constructor has mapBindings
 * fill a 10-slot array from the ID table in the static block. The private constructor casts the
 * slots into the fields of AbstractCameraCaptureBinding, clears the root's marker tag and stores
 * itself on the root view. A single dirty flag goes from all bits set, to 0x1 after invalidateAll,
 * to 0 once executeBindings runs, since no expressions exist to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraCaptureBindingImpl extends AbstractCameraCaptureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Field names differ from these IDs: llCam at slot 3 becomes cameraLayout, and
        // camera_capture_button at slot 9 becomes captureButton. The casts below must therefore
        // follow slots, not names.
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.view_finder, 1);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.captureScreen, 2);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llCam, 3);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.camera_switch_button, 4);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llClose, 5);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgCamClose, 6);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llFlash, 7);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgCamFlash, 8);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.camera_capture_button, 9);
    }
    /**
     * All bits set at first, so the binding counts as pending before the constructor's
     * invalidateAll call.
     */
    private long dirtyFlags = -1L;
    public CameraCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: slots 1 to 9 from the table plus slot 0 for the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        // Clears the tag that let mapBindings find the root layout in slot 0, then setRootTag
        // stores this binding on the passed-in root view.
        this.rootLayout.setTag(null);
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

    /**
     * Stores nothing and returns true for every id and value, including null.
     */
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
