/*
 * Holds one final ImageView reference, set once by the protected constructor after the binding
 * component, root view and local field count are handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;

    protected AbstractThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnailImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
    }
}
