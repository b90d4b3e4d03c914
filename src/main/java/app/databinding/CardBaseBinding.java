/*
 * Abstract binding that holds a single CardView, cardContent, which a subclass constructor hands
 * in and this class keeps in a final field after passing the component, root and local field count
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContent;


    protected CardBaseBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              CardView cardContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
    }
}
