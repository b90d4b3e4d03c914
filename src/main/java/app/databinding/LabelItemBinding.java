/*
 * Typed holder for a row with an icon ImageView, a RelativeLayout container and a TextViewLtim
 * label. A subclass maps the views and passes them in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewLtim;

public abstract class LabelItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextViewLtim labelText;

    /**
     * Each argument is stored unchanged in the final field of the same name.
     */
    protected LabelItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, RelativeLayout itemLayout, TextViewLtim labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
    }
}
