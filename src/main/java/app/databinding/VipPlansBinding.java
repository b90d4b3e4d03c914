/*
 * Concrete binding that extends FragmentVipBinding for a ConstraintLayout-rooted layout with 29
 * id-mapped views and no variables. The static map gives each view id a slot from 1 to 29. The
 * public constructor has mapBindings fill a 30-slot array with the root in slot 0. The private
 * constructor casts each slot to its view type, passes the views to the superclass, then tags the
 * root and marks the binding dirty. Its rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

public class VipPlansBinding extends FragmentVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the order of these puts, not the alphabetical order the super call uses.
        // Changing a number here requires changing the matching index below, and the 30 passed to
        // mapBindings must stay one more than the highest slot.
        sViewsWithIds.put(R.id.svVip, 1);
        sViewsWithIds.put(R.id.ctTopVip, 2);
        sViewsWithIds.put(R.id.ctVideo, 3);
        sViewsWithIds.put(R.id.vvVip, 4);
        sViewsWithIds.put(R.id.imgDrawPro, 5);
        sViewsWithIds.put(R.id.slVip, 6);
        sViewsWithIds.put(R.id.glVideo, 7);
        sViewsWithIds.put(R.id.ctWeekly, 8);
        sViewsWithIds.put(R.id.icVipWeek, 9);
        sViewsWithIds.put(R.id.tvWeekly, 10);
        sViewsWithIds.put(R.id.tvPriceWeek, 11);
        sViewsWithIds.put(R.id.ctMonthLy, 12);
        sViewsWithIds.put(R.id.icVipMonth, 13);
        sViewsWithIds.put(R.id.tvMonthly, 14);
        sViewsWithIds.put(R.id.tvPriceMonth, 15);
        sViewsWithIds.put(R.id.llSaleOFF, 16);
        sViewsWithIds.put(R.id.tvSale, 17);
        sViewsWithIds.put(R.id.ctYearly, 18);
        sViewsWithIds.put(R.id.icVipYear, 19);
        sViewsWithIds.put(R.id.tvYearly, 20);
        sViewsWithIds.put(R.id.tvPriceYear, 21);
        sViewsWithIds.put(R.id.llBtnBack, 22);
        sViewsWithIds.put(R.id.imgBack, 23);
        sViewsWithIds.put(R.id.tvCancelAnytime, 24);
        sViewsWithIds.put(R.id.llBtnBuy, 25);
        sViewsWithIds.put(R.id.icBuyVip, 26);
        sViewsWithIds.put(R.id.shimmer_ads_button, 27);
        sViewsWithIds.put(R.id.tvVersion, 28);
        sViewsWithIds.put(R.id.btnUnsub, 29);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public VipPlansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slot 0 for the root plus slots 1 to 29 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private VipPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of id name, so the indices jump about: btnUnsub is
        // slot 29 but comes first, and tvPriceWeek, slot 11, is the 23rd argument. Each cast is
        // checked when it runs, so an index that points at a view of another class throws
        // ClassCastException during construction. An index that points at another view of the same
        // class, such as one of the many TextViewInterMedium slots, binds the wrong view silently.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.calsanor.drawanime.jalrilio.custom.view.SmoothScrollLayout) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[24]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[14]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[15]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[11]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[21]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold) bindings[17]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[28]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[10]
            , (com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium) bindings[20]
            , (android.widget.VideoView) bindings[4]
            );
        // Slot 0 is the root, which the map never names. Clearing its tag drops the layout tag the
        // inflated view carried, and setRootTag then tags the root with this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, since there are no variables. Setting it makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
