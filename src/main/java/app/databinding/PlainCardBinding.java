/*
 * Declares the same single CardView member as AdsCardBinding. A subclass supplies the card found
 * in its inflated layout, and the constructor stores it in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlainCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected PlainCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
