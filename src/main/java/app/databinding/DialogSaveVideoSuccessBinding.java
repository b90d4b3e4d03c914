/*
 * Binds a dialog layout. mapBindings fills a six-slot array; the four views in slots 1 to 4 go to
 * VideoBaseBinding, and imgPreview, in slot 5, is kept as this class's own field. The binding has
 * no dirty state: hasPendingBindings always returns false and executeBindings does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calsanor.drawanime.jalrilio.R;

public class DialogSaveVideoSuccessBinding extends VideoBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow VideoBaseBinding's argument order; imgPreview takes slot 5 because
        // this class stores it itself.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvOk, 3);
        sViewsWithIds.put(R.id.vvPreview, 4);
        sViewsWithIds.put(R.id.imgPreview, 5);
    }
    @NonNull public final ImageView imgPreview;
    public DialogSaveVideoSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSaveVideoSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[1],
            (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[2],
            (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[3],
            (android.widget.VideoView) bindings[4]);
        this.imgPreview = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only requests a rebind; with no flag to set, the rebind has nothing to apply.
     */
    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
