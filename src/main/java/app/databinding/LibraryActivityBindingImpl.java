/*
 * Binds a library screen that contains one included layout. mapBindings fills an eleven-slot array
 * and places the included binding in slot 2. The private constructor casts each slot into its
 * field and registers the include as contained. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to includedShimmerAds, so the nested binding is marked,
 * checked and run with this one. The only observed field is local field 0, which onFieldChange
 * treats as the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class LibraryActivityBindingImpl extends LibraryActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 1 (shimmerAds) holds an include of item_shimmer_ads_120dp_library, and that
    // include's binding goes to slot 2. The IncludedLayouts size of 11 matches the array size
    // passed to mapBindings.
    includedLayouts.setIncludes(1, new String[] {"item_shimmer_ads_120dp_library"}, new int[] {2}, new int[] {R.layout.item_shimmer_ads_120dp_library});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.llToolbar, 3);
    viewsWithIds.put(R.id.llBtnBack, 4);
    viewsWithIds.put(R.id.imgBack, 5);
    viewsWithIds.put(R.id.tvGallery, 6);
    viewsWithIds.put(R.id.tlLibrary, 7);
    viewsWithIds.put(R.id.rlAds, 8);
    viewsWithIds.put(R.id.lnAds, 9);
    viewsWithIds.put(R.id.vpLibrary, 10);
  }

  // Bit 0: the included shimmer binding changed; bit 1: everything invalidated.
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout root;

  public LibraryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }
  private LibraryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field observer slot, the one onFieldChange checks as 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (AbstractSimpleBinding) bindings[2]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[8]
        , (ShimmerFrameLayout) bindings[1]
        , (TabLayout) bindings[7]
        , (TextViewInterSemiBold) bindings[6]
        , (ViewPager2) bindings[10]
        );
    // Marks this binding as the container of the include, linking the nested binding to this one.
    this.setContainedBinding(this.includedShimmerAds);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Clears the marker tag mapBindings read from the include's parent view.
    this.shimmerAds.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, the full-invalidation bit noted at dirtyFlags; the include is then
        // invalidated separately.
        dirtyFlags = 0x2L;
    }
    includedShimmerAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, even when this binding's own flags are 0.
    if (includedShimmerAds.hasPendingBindings()) {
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
            return onChangeItemShimmerAds((AbstractSimpleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemShimmerAds(AbstractSimpleBinding ItemShimmerAds, int fieldId) {
    // Only fieldId 0 sets bit 0 and reports a change; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedShimmerAds);
  }
}
