/*
 * Holds the one CardView reference of an ads-button card layout. The subclass
 * AdsButtonCardBindingImpl supplies it from the inflated view tree through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AdsButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView adsButtonCard;

  protected AdsButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adsButtonCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsButtonCard = adsButtonCard;
  }
}
