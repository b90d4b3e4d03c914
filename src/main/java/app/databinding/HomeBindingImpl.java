/*
 * Wraps the home screen layout in a data-binding object that exposes its views but binds no data.
 * The public constructor has mapBindings fill a 42-slot array, with slot 0 for the root and slots
 * 1 to 41 taken from sViewsWithIds. The private constructor casts each slot and hands the views to
 * VipPlansBaseBinding. A single dirty-flag word, guarded by this object's lock, tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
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
 * Binding for layout/fragment_home.
 */
public class HomeBindingImpl extends VipPlansBaseBinding {

    /**
     * Always null, because the static block assigns nothing else, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must stay in step with
     * the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root. For example, R.id.tvTrace is put
        // at 41, and bindings[41] is cast to TextViewInterBold below. Moving an id here without
        // moving its cast would hand the wrong view, or a failing cast, to the superclass.
        sViewsWithIds.put(R.id.clVip, 1);
        sViewsWithIds.put(R.id.ctRate, 2);
        sViewsWithIds.put(R.id.ctToolbar, 3);
        sViewsWithIds.put(R.id.ctTop, 4);
        sViewsWithIds.put(R.id.glCenter, 5);
        sViewsWithIds.put(R.id.icCrown, 6);
        sViewsWithIds.put(R.id.icRate, 7);
        sViewsWithIds.put(R.id.icShape, 8);
        sViewsWithIds.put(R.id.icText, 9);
        sViewsWithIds.put(R.id.imgLibrary, 10);
        sViewsWithIds.put(R.id.imgPremium, 11);
        sViewsWithIds.put(R.id.imgProBanner, 12);
        sViewsWithIds.put(R.id.imgSketch, 13);
        sViewsWithIds.put(R.id.imgTrace, 14);
        sViewsWithIds.put(R.id.imgUse, 15);
        sViewsWithIds.put(R.id.imgWrench, 16);
        sViewsWithIds.put(R.id.ivArrowSketch, 17);
        sViewsWithIds.put(R.id.ivArrowTrace, 18);
        sViewsWithIds.put(R.id.layoutCanvas, 19);
        sViewsWithIds.put(R.id.layoutText, 20);
        sViewsWithIds.put(R.id.llBtnLibrary, 21);
        sViewsWithIds.put(R.id.llBtnPremium, 22);
        sViewsWithIds.put(R.id.llBtnSetting, 23);
        sViewsWithIds.put(R.id.llBtnSketch, 24);
        sViewsWithIds.put(R.id.llBtnTrace, 25);
        sViewsWithIds.put(R.id.llBtnUse, 26);
        sViewsWithIds.put(R.id.llNative, 27);
        sViewsWithIds.put(R.id.llRowA, 28);
        sViewsWithIds.put(R.id.llRowB, 29);
        sViewsWithIds.put(R.id.llRowC, 30);
        sViewsWithIds.put(R.id.llRowD, 31);
        sViewsWithIds.put(R.id.lnAds, 32);
        sViewsWithIds.put(R.id.lnBannerAds, 33);
        sViewsWithIds.put(R.id.ltSketch, 34);
        sViewsWithIds.put(R.id.scrollHome, 35);
        sViewsWithIds.put(R.id.shimmerAds, 36);
        sViewsWithIds.put(R.id.tvCanvas, 37);
        sViewsWithIds.put(R.id.tvName, 38);
        sViewsWithIds.put(R.id.tvSketch, 39);
        sViewsWithIds.put(R.id.tvText, 40);
        sViewsWithIds.put(R.id.tvTrace, 41);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 42 is one root slot plus the 41 mapped ids, and it must be at least 42 so that
        // slot 41 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed. Here the arguments run in slot
        // order from 0 to 41, and each cast must match the view class sitting at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.widget.ScrollView) bindings[35]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterRegular) bindings[37]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewProtestRiotRegularStroke) bindings[38]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[39]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[40]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold) bindings[41]
            );
        // Clears the tag on layoutRoot, a field of the superclass, once mapping is done.
        this.layoutRoot.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Runs last, once every view field is set. It narrows the all-ones start value of
        // mDirtyFlags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending. This class only ever writes 1, 0
                // or the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is not held while the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, and again after each invalidateAll, until executeBindings next
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this class holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is touched, so a rebind leaves every view as the
            // layout set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
