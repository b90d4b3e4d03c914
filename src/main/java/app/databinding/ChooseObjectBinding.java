/*
 * Concrete binding for the choose-object layout. The public constructor maps the inflated view
 * tree into a 22-slot array, and the private one hands typed views to AbstractChooseObjectBinding
 * and keeps the ad shimmer and category shimmer includes as contained bindings. No variables or
 * expressions are bound, so executeBindings() only clears dirtyFlags and forwards execution to
 * both includes. dirtyFlags is guarded by the instance monitor; invalidateAll() and a change
 * reported by the category include set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ChooseObjectBinding extends AbstractChooseObjectBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Bit 0: the included category shimmer changed; bit 1: everything invalidated.
    private long dirtyFlags;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Ad shimmer include from slot 3; its pending state reaches this binding through
     * hasPendingBindings(), not through dirtyFlags.
     */
    @Nullable
    private final ShimmerAdsBinding shimmerAdsInclude;
    @NonNull
    private final LinearLayout topLayout;

    static {
        // 22 slots: 0 is the root, 1 and 2 are the LinearLayouts hosting the includes, 3 and 4 the
        // included bindings, and 5 to 21 the views with ids. The public constructor passes the
        // same count to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(22);
        includes = includedLayouts;
        // Slot 1 holds one include whose binding is stored in slot 3; the string names the
        // included layout and the last array gives its resource.
        includedLayouts.setIncludes(1, new String[]{"item_shimmer_ads_150dp_chooseobject"}, new int[]{3}, new int[]{R.layout.item_shimmer_ads_150dp_chooseobject});
        includes.setIncludes(2, new String[]{"shimmer_category_data"}, new int[]{4}, new int[]{R.layout.shimmer_category_data});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot, and the private constructor reads the same
        // numbers; e.g. R.id.ctCategory goes to slot 16, which becomes categoryLayout.
        sparseIntArray.put(R.id.llToolbar, 5);
        viewsWithIds.put(R.id.llBtnBack, 6);
        viewsWithIds.put(R.id.imgBack, 7);
        viewsWithIds.put(R.id.tvTypeDraw, 8);
        viewsWithIds.put(R.id.llBtnLibrary, 9);
        viewsWithIds.put(R.id.icLibrary, 10);
        viewsWithIds.put(R.id.llBtnCamera, 11);
        viewsWithIds.put(R.id.icCamera, 12);
        viewsWithIds.put(R.id.llNative, 13);
        viewsWithIds.put(R.id.shimmerAds, 14);
        viewsWithIds.put(R.id.lnAds, 15);
        viewsWithIds.put(R.id.ctCategory, 16);
        viewsWithIds.put(R.id.vCategory, 17);
        viewsWithIds.put(R.id.tvCategory, 18);
        viewsWithIds.put(R.id.shimmerCategory, 19);
        viewsWithIds.put(R.id.rcPackData, 20);
        viewsWithIds.put(R.id.lnBannerAds, 21);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes execute, so a change reported while they run sets
        // a fresh bit instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.shimmerAdsInclude);
        ViewDataBinding.executeBindingsOn(this.shimmerCategoryInclude);
    }

    public ChooseObjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from includes and viewsWithIds; the
        // private constructor then casts each slot to its field's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    private ChooseObjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 feeds categoryLayout and slot 0 feeds rootLayout. The local field count of 1 is
        // the category shimmer include handled by onFieldChange().
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[0], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[5], (LinearLayout) bindings[15], (LinearLayout) bindings[21], (RecyclerView) bindings[20], (ShimmerFrameLayout) bindings[14], (ShimmerFrameLayout) bindings[19], (ShimmerCategoryBinding) bindings[4], (TextViewInterSemiBold) bindings[18], (TextViewInterSemiBold) bindings[8], (View) bindings[17]);
        this.dirtyFlags = -1;
        // Clears the tag used to locate this view during mapping; setRootTag(root) below then tags
        // the root with this binding.
        this.rootLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.topLayout = linearLayout;
        linearLayout.setTag(null);
        this.shimmerAdsInclude = (ShimmerAdsBinding) bindings[3];
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this parent.
        setContainedBinding(this.shimmerAdsInclude);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.bottomLayout = linearLayout2;
        linearLayout2.setTag(null);
        setContainedBinding(this.shimmerCategoryInclude);
        setRootTag(root);
        // Runs last because it dereferences both includes, which are only assigned above, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are queried after the lock is released, so this binding's monitor is not
        // held while their own hasPendingBindings() runs.
        if (this.shimmerAdsInclude.hasPendingBindings() || this.shimmerCategoryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 alone replaces any pending bit 0. Both includes are invalidated before
            // requestRebind().
            this.dirtyFlags = 2;
        }
        this.shimmerAdsInclude.invalidateAll();
        this.shimmerCategoryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeShimmerCategoryInclude((ShimmerCategoryBinding) obj, i);
    }

    private boolean onChangeShimmerCategoryInclude(ShimmerCategoryBinding shimmerCategoryBinding, int i) {
        // Only change id 0 marks this binding dirty; other ids return false and leave the flags as
        // they are.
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
