/*
 * Binds a banner-ads layout. mapBindings walks the root and fills a six-slot array from
 * viewsWithIds, the private constructor casts each slot into the matching field, and invalidateAll
 * schedules a pass. No variables or observed fields exist, so every pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public class BannerAdsBindingImpl extends BannerAdsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Index values are slots in the array of six; slot 0 is left for the root, which becomes
    // rootLayout.
    viewsWithIds.put(R.id.imgIcon, 1);
    viewsWithIds.put(R.id.tvNameApp, 2);
    viewsWithIds.put(R.id.tvContent, 3);
    viewsWithIds.put(R.id.tvStarted, 4);
    viewsWithIds.put(R.id.lnBannerAds, 5);
  }

  private long dirtyFlags = -1L;

  public BannerAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private BannerAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 3 (tvContent) goes to
    // contentText before slot 2 (tvNameApp) goes to appNameText, so renumbering ids in
    // viewsWithIds needs matching casts here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LottieAnimationView) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextViewInterBold) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the marker tag mapBindings read from the root so that setRootTag can attach this
    // binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    return true;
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
