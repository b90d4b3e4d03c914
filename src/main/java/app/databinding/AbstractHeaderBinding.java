/*
 * Holds final references to the views of a header layout: a container, an icon, and four text
 * views for title, subtitle, description and a bold title. A subclass resolves the views and
 * passes them to the protected constructor; this class has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextViewInterBold boldTitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Three parameters are plain TextViews, so a misplaced argument compiles and binds the wrong
     * text; callers must keep this order.
     */
    protected AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ConstraintLayout containerLayout, ImageView iconImage, TextView descriptionText, TextViewInterBold boldTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.boldTitleText = boldTitleText;
    }
}
