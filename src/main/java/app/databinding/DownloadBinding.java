/*
 * Turns the inflated root into a three-slot array and passes slots 1 and 2 to LottieBaseBinding as
 * a LottieAnimationView and a TextViewInterMedium. It keeps slot 0, the root ConstraintLayout, for
 * itself. Nothing is bound, so dirtyFlags only records whether invalidateAll() has run since the
 * last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;

/**
 * Binding with two mapped children, lavDownload and tvTitle. It has no observed fields, so onFieldChange()
 * always returns false.
 */
public class DownloadBinding extends LottieBaseBinding {
    /**
     * Null because the layout has no includes, so mapBindings maps by id alone.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Guarded by the instance monitor; after construction it only holds 1 or 0.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lavDownload, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
    }
    public DownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 plus the two ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout's views have these types; a mismatch throws
        // ClassCastException while constructing.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextViewInterMedium) bindings[2]);
        // All bits are set here until invalidateAll() below overwrites them with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind() schedules executeBindings() instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
}
