/*
 * Binds a dialog layout of twelve views: the root ConstraintLayout, two more ConstraintLayouts,
 * four ImageViews, a LinearLayout and four text views. The static table gives every non-root view
 * a slot from 1 to 11, and mapBindings fills a 12-slot array. The private constructor sends slots
 * 1 to 11 to PriceFooterBinding in its parameter order and keeps slot 0 in a private field. One
 * dirty flag drives a rebind cycle that has no expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WatchVideoDialogBindingImpl extends PriceFooterBinding {

    /**
     * Set inline rather than in the static block. Null tells mapBindings there are no included
     * layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgBannerWatch, 1);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.llBtnCancel, 2);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgCancel, 3);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvTitle, 4);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvContent, 5);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.clBecomeVip, 6);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgVip, 7);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvBecomeVip, 8);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.clWatchVideo, 9);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.imgWatch, 10);
        sViewsWithIds.put(com.calsanor.drawanime.jalrilio.R.id.tvWatch, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public WatchVideoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 and the eleven table entries in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WatchVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 6 and 9
        // (clBecomeVip, clWatchVideo) come first, then the ImageViews in slots 1, 3, 7 and 10.
        // tvTitle in slot 4 is the only TextViewInterSemiBold, so it must keep its position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[8]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[5]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[4]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks ViewDataBinding to schedule executeBindings, which only
     * clears the flag again.
     */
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
