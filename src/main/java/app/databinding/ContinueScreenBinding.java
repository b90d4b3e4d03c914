/*
 * Binds the continue screen: a header with a back button and name text, a continue button row, a
 * banner-ad container and an included creative-text layout. mapBindings fills a 9-entry array from
 * the id table and the include table. The constructor casts those slots into
 * AbstractTitleBarBinding, passing the root itself from slot 0. The include is the single observed
 * field, so its whole-object changes set bit 0x1 and invalidateAll sets bit 0x2; executeBindings
 * clears both and rebinds the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public class ContinueScreenBinding extends AbstractTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include's binding, and slots 2 to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 puts the layout_text include directly under the root; its binding goes to slot 1
        // and is cast to LayoutCreativeTextBinding.
        sIncludes.setIncludes(0, new String[] {"layout_text"}, new int[] {1}, new int[] {R.layout.layout_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.llBtnContinue, 6);
        sViewsWithIds.put(R.id.tvText, 7);
        sViewsWithIds.put(R.id.lnBannerAds, 8);
    }

    /**
     * All bits are set, so hasPendingBindings reports pending work from construction until
     * executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public ContinueScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContinueScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, covering the include as localFieldId 0.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[2],
                (ConstraintLayout) bindings[0], (ImageView) bindings[4],
                (LayoutCreativeTextBinding) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[6], (LinearLayout) bindings[8],
                (TextViewInterBold) bindings[5], (TextView) bindings[7]
        );
        this.contentLayout.setTag(null);
        setContainedBinding(layoutCreativeText);
        setRootTag(root);
        // Runs last because it calls into layoutCreativeText, which must already be assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too.
        if (layoutCreativeText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, kept apart from bit 0x1, which onChildChanged sets.
            dirtyFlags = 2;
        }
        // Also marks the include dirty so its views are refreshed on the next pass.
        this.layoutCreativeText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((LayoutCreativeTextBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included layout's binding as dirty.
    private boolean onChildChanged(LayoutCreativeTextBinding childBinding, int childBindingId) {
        // Field id 0 means the whole child changed; any other id is left unhandled.
        switch (childBindingId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; the only binding work is running the include's pending
            // bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutCreativeText);
    }

}
