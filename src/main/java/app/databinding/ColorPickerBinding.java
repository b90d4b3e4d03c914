/*
 * Binds the color picker layout: a picker view, alpha and brightness slide bars, their row
 * containers and an apply button row. The static id table assigns each view a slot in a 7-entry
 * array that mapBindings fills, and the constructor casts those slots into
 * AbstractColorPickerBinding. There are no includes, variables or observed fields, so dirtyFlags
 * is the only state and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class ColorPickerBinding extends AbstractColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These are slots 1 to 6; slot 0 is the root ConstraintLayout, which has no entry here.
        viewIds.put(R.id.colorPickerView, 1);
        viewIds.put(R.id.lnlAlpha, 2);
        viewIds.put(R.id.alphaSlideBar, 3);
        viewIds.put(R.id.lnlBrightNess, 4);
        viewIds.put(R.id.brightnessSlide, 5);
        viewIds.put(R.id.llbtnApply, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;


    public ColorPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (AlphaSlideBar) bindings[3], (BrightnessSlideBar) bindings[5],
                (ColorPickerView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[2],
                (LinearLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout's binding tag on the root after it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 1 is the single flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
