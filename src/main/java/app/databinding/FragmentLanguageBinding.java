/*
 * Builds the language-screen binding, which mapBindings fills into 19 slots. The root LinearLayout
 * goes in slot 0, an included layout's binding in slot 1, and the id-mapped views in slots 2 to
 * 18. The included binding is this binding's single observed local field. invalidateAll,
 * hasPendingBindings and executeBindings all forward to it, so the parent drives the child's
 * rebinding. No variables are bound, so the dirty mask is the only state.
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
 * Binding for layout/fragment_language. Slot 1 is the included layout/layout_toolbar.
 */
public class FragmentLanguageBinding extends databinding.LanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 matches the slot count given to mapBindings. setIncludes(0, ...) says the include
        // sits directly under the slot-0 view and its binding goes in slot 1, inflated from
        // R.layout.layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clEngland, 2);
        sViewsWithIds.put(R.id.clFrance, 3);
        sViewsWithIds.put(R.id.clItaly, 4);
        sViewsWithIds.put(R.id.clJapan, 5);
        sViewsWithIds.put(R.id.clKorean, 6);
        sViewsWithIds.put(R.id.clTbn, 7);
        sViewsWithIds.put(R.id.clVietNam, 8);
        sViewsWithIds.put(R.id.imgEngland, 9);
        sViewsWithIds.put(R.id.imgFrance, 10);
        sViewsWithIds.put(R.id.imgItaly, 11);
        sViewsWithIds.put(R.id.imgJapan, 12);
        sViewsWithIds.put(R.id.imgKorean, 13);
        sViewsWithIds.put(R.id.imgTbn, 14);
        sViewsWithIds.put(R.id.imgVietNam, 15);
        sViewsWithIds.put(R.id.llNative, 16);
        sViewsWithIds.put(R.id.lnAds, 17);
        sViewsWithIds.put(R.id.shimmerAds, 18);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, the one onFieldChange handles. Slot 1 is
        // passed after the ImageView at slot 15 and before llNative at slot 16, so the argument
        // order is not the slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (DownloadViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            );
        // Registers this binding as the container of the included one. The base class then routes
        // the child's rebind requests through this binding instead of letting the child schedule
        // its own.
        setContainedBinding(this.layout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit; bit 0 is set only by onFieldChange when the
                // included binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also reaches the included layout's
        // views.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here, so anyone waiting on
        // this binding also waits for the child.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs after the mask is cleared; executeBindingsOn makes the included binding apply
        // its own pending changes as part of this pass.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
