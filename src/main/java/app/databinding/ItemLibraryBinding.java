/*
 * Typed holder for a library list item: a card with an image, two inner layouts and three text
 * labels for name, size and time, plus a bindable ItemLibraryModel. The static inflate methods
 * create the layout through ViewDataBinding and return the generated subclass. That subclass's
 * setItem stores the model and schedules the labels to refresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.R;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterRegular;
import com.calsanor.drawanime.jalrilio.models.ItemLibraryModel;

public abstract class ItemLibraryBinding extends ViewDataBinding {
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final LinearLayout itemSizeLayout;
    @NonNull
    public final LinearLayout itemTextLayout;
    @NonNull
    public final TextViewInterRegular nameText;
    @NonNull
    public final TextViewInterRegular sizeText;
    @NonNull
    public final TextViewInterRegular timeText;

    /**
     * Written by the subclass's setItem and read during executeBindings. It may be null, and then
     * the labels are cleared.
     */
    @Bindable
    protected ItemLibraryModel item;

    protected ItemLibraryBinding(Object bindingComponent, View root, int localFieldCount, CardView itemCard, ImageView itemImage, LinearLayout itemSizeLayout, LinearLayout itemTextLayout, TextViewInterRegular nameText, TextViewInterRegular sizeText, TextViewInterRegular timeText) {
        super(bindingComponent, root, localFieldCount);
        this.itemCard = itemCard;
        this.itemImage = itemImage;
        this.itemSizeLayout = itemSizeLayout;
        this.itemTextLayout = itemTextLayout;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }

    /**
     * Implementations store the model and request a rebind. Nothing changes on screen until the
     * pending bindings execute.
     */
    public abstract void setItem(@Nullable ItemLibraryModel item);

    @NonNull
    public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. Passing a component here replaces the default component that the
     * three-argument form supplies.
     */
    @NonNull
    @Deprecated
    public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout, attaches it to root only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<ItemLibraryBinding>inflateInternal(inflater, R.layout.item_libray, root, attachToRoot, component);
    }


}
