/*
 * Binds a choose-image item. mapBindings walks the RelativeLayout root into a three-slot array,
 * and the private constructor casts slot 1 to the ImageView and slot 2 to the overlay View and
 * keeps slot 0 as root. invalidateAll then schedules a pass that only clears dirtyFlags, since no
 * variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;

public class ChooseImageItemBindingImpl extends ChooseImageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The numbers are the slots read in the constructor, so changing one here means changing the
    // matching bindings index there.
    viewsWithIds.put(R.id.imv_item_choose_image_local__image, 1);
    viewsWithIds.put(R.id.item_choose_image_local__selected, 2);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout root;

  public ChooseImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private ChooseImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    // Clears the root's marker tag before setRootTag stores this binding on it.
    this.root.setTag(null);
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
