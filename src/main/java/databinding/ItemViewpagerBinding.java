/*
 * Adds nothing of its own. The constructor passes a nullable binding component and the non-null
 * root straight to PictureItemBinding, so every field and behaviour comes from that parent. It can
 * be used wherever that type is expected.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.PictureItemBinding;

/**
 * Binding for item_viewpager, one tutorial page. Its layout has PictureItemBinding's shape (a
 * ConstraintLayout root holding the ImageView @iv_picture), so that class does the binding and the
 * page adapter reads it as an ImageBaseBinding.
 */
public class ItemViewpagerBinding extends PictureItemBinding {
    public ItemViewpagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
