/*
 * Builds the bottom sheet binding from an already inflated view tree and keeps one dirty flag for
 * the ViewDataBinding rebind cycle. The public constructor has mapBindings walk the tree and fill
 * a 12-slot array using the ID table from the static block. The private constructor casts each
 * slot to its field type, clears the root's marker tag and registers itself on the root. With no
 * variables or expressions, a rebind only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetSketchBindingImpl extends AbstractBottomSheetSketchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so slots 1
     * to 11 here plus the root give the array size of 12 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.bottomSheetHeader, 1);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.vLine, 2);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvBtnOrigin, 3);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvBtnStyleSolid, 4);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvBtnStyleHollow, 5);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llEdge, 6);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvEdge, 7);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.sbEdge, 8);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llOpacity, 9);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvOpacity, 10);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.sbOpacity, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public BottomSheetSketchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetSketchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the sbEdge ID was put at slot 8, so bindings[8] is cast to AppCompatSeekBar and
        // stored in sbEdge. A wrong slot throws ClassCastException when the types differ, or
        // silently binds another view when they match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[3]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[5]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[4]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[7]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[10]
            , (android.view.View) bindings[2]
            );
        // this.root is the LinearLayout field filled from bindings[0], not the View parameter.
        // Clearing its tag removes the marker mapBindings used to find it.
        this.root.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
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
     * Stores nothing and returns true for any id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no change is ever reported.
     */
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
