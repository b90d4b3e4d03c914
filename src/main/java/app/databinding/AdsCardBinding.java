/*
 * Holds a typed reference to one CardView for a data-binding layout. A subclass finds the card in
 * the inflated views and passes it to the constructor, which stores it in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AdsCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected AdsCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
