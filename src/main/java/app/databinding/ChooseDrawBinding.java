/*
 * Binds the inflated choose-draw screen. Static tables tell ViewDataBinding.mapBindings which slot
 * of a 21-entry array each view or include goes to, and the private constructor casts those slots
 * into the base class fields. The screen declares no variables, so its only state is a set of
 * dirty bits: 0x2 from invalidateAll, and 0x1 when the included shimmer layout reports a
 * whole-object change. executeBindings clears the bits and only drives the include, so rebinding
 * this screen means rebinding the nested layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ChooseDrawBinding extends ChooseDrawBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the shimmer container, slot 2 the include's binding, and slots 3
    // to 20 the id-mapped views below.
    sIncludes = new IncludedLayouts(21);
    // Inside the view at slot 1, the item_shimmer_ads_150dp_choose_draw layout is bound, and its
    // binding is stored in slot 2.
    sIncludes.setIncludes(1, new String[] {"item_shimmer_ads_150dp_choose_draw"}, new int[] {2}, new int[] {R.layout.item_shimmer_ads_150dp_choose_draw});
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot the constructor casts for that view; changing one here means
    // changing the matching cast.
    sViewsWithIds.put(R.id.ctToolbar, 3);
    sViewsWithIds.put(R.id.textViewProtestRiotRegular, 4);
    sViewsWithIds.put(R.id.llBtnBack, 5);
    sViewsWithIds.put(R.id.imgBack, 6);
    sViewsWithIds.put(R.id.rlAds, 7);
    sViewsWithIds.put(R.id.lnAds, 8);
    sViewsWithIds.put(R.id.llBtnGotoSketch, 9);
    sViewsWithIds.put(R.id.imgSketch, 10);
    sViewsWithIds.put(R.id.llSketchText, 11);
    sViewsWithIds.put(R.id.imgGotoSketch, 12);
    sViewsWithIds.put(R.id.llTrending, 13);
    sViewsWithIds.put(R.id.tvTrending, 14);
    sViewsWithIds.put(R.id.llBtnGotoTrace, 15);
    sViewsWithIds.put(R.id.imgTrace, 16);
    sViewsWithIds.put(R.id.llTraceText, 17);
    sViewsWithIds.put(R.id.cvData, 18);
    sViewsWithIds.put(R.id.tvText, 19);
    sViewsWithIds.put(R.id.imgData, 20);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ChooseDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ChooseDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the include, which onFieldChange sees as localFieldId 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (CardView) bindings[18]
        , (ImageView) bindings[6]
        , (ImageView) bindings[20]
        , (ImageView) bindings[12]
        , (ImageView) bindings[10]
        , (ImageView) bindings[16]
        , (ConstraintRootViewBinding) bindings[2]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[15]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (ShimmerFrameLayout) bindings[1]
        , (TextViewProtestRiotRegular) bindings[4]
        , (TextView) bindings[19]
        , (TextView) bindings[14]);
    // Links the include to this binding so its rebind requests go through this one.
    setContainedBinding(this.shimmerAdsInclude);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags the layout left on these views once they have been mapped.
    this.rootLayout.setTag(null);
    this.shimmerAds.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    // The include is marked dirty too, so its own views rebind on the next pass.
    this.shimmerAdsInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the include counts as pending here, even when this binding's own bits are
    // clear.
    if (shimmerAdsInclude.hasPendingBindings()) {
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
              return onChildChanged((ConstraintRootViewBinding) object, fieldId);
      }
      return false;
  }
  // Marks the included shimmer layout's binding as dirty.
  private boolean onChildChanged(ConstraintRootViewBinding childBinding, int childBindingId) {
      // Field id 0 means the whole child changed; other ids are ignored and reported as unhandled.
      switch (childBindingId) {
          case 0 :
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
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(shimmerAdsInclude);
  }

}
