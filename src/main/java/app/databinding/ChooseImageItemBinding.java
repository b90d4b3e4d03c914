/*
 * Holds the image view and selection-overlay view of a choose-image item, which
 * ChooseImageItemBindingImpl takes from slots 1 and 2 of its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChooseImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLocal;

  @NonNull
  public final View selectedOverlay;

  protected ChooseImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLocal, View selectedOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLocal = imageLocal;
    this.selectedOverlay = selectedOverlay;
  }
}
