/*
 * Binds a rating dialog. mapBindings fills a five-slot array with the root in slot 0 and four
 * id-mapped views, the private constructor casts each slot into its field, and invalidateAll
 * schedules a pass. Because no variables or observed fields exist, executeBindings only clears
 * dirtyFlags, and hasPendingBindings reports true only between an invalidation and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;
import com.willy.ratingbar.ScaleRatingBar;

public class RatingDialogBindingImpl extends RatingDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tvTitle, 1);
    viewsWithIds.put(R.id.tvContentRate, 2);
    viewsWithIds.put(R.id.scaleRatingBar, 3);
    viewsWithIds.put(R.id.tvRateNow, 4);
  }

  private long dirtyFlags = -1L;

  public RatingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in superclass parameter order, slot 3 before 2, 4 and 1, so scaleRatingBar,
    // contentRateText, rateNowText and titleText each get the slot of their id.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ScaleRatingBar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextViewInterBold) bindings[1]
        );
    // rootLayout is slot 0, the root itself, so this clears the root's marker tag before
    // setRootTag.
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
