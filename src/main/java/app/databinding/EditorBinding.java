/*
 * Concrete binding for the editor layout, with no includes, variables or observed fields. The
 * static table maps fifteen view ids to slots 1 to 15, and mapBindings fills a 16-entry array with
 * the root in slot 0. The private constructor casts each slot into the order EditorBaseBinding
 * expects. dirtyFlags is the only state: invalidateAll sets it to 1, executeBindings resets it to
 * 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.xiaopo.flying.sticker.StickerView;

public class EditorBinding extends EditorBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctToolbar, 1);
    sViewsWithIds.put(R.id.llBtnBack, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.llBtnColor, 4);
    sViewsWithIds.put(R.id.imgColor, 5);
    sViewsWithIds.put(R.id.llBtnRotate, 6);
    sViewsWithIds.put(R.id.imgRotate, 7);
    sViewsWithIds.put(R.id.llBtnLock, 8);
    sViewsWithIds.put(R.id.imgLock, 9);
    sViewsWithIds.put(R.id.stkSketch, 10);
    sViewsWithIds.put(R.id.rlShowCaseObject, 11);
    sViewsWithIds.put(R.id.imgShowCaseObject, 12);
    sViewsWithIds.put(R.id.llBottomTrace, 13);
    sViewsWithIds.put(R.id.tvOpacity, 14);
    sViewsWithIds.put(R.id.sbOpacity, 15);
  }

  private long dirtyFlags = -1L;

  public EditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the fifteen mapped ids plus the root; it must grow if an id is added above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow constructor order, not slot order; for example, imgLock comes from slot 9
    // before imgRotate from slot 7.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1], (ImageView) bindings[3],
        (ImageView) bindings[5], (ImageView) bindings[9],
        (ImageView) bindings[7], (ImageView) bindings[12],
        (LinearLayout) bindings[13], (LinearLayout) bindings[2],
        (LinearLayout) bindings[4], (LinearLayout) bindings[8],
        (LinearLayout) bindings[6], (RelativeLayout) bindings[11],
        (AppCompatSeekBar) bindings[15], (StickerView) bindings[10],
        (TextViewInterMedium) bindings[14]);
    // Clears the root's binding tag once mapping is done.
    rootLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
          return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int n, Object object, int n2) {
    // No observed fields exist, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind; only the flag is cleared, so hasPendingBindings turns false.
    synchronized (this) {
      dirtyFlags =0L;
    }
  }
}
