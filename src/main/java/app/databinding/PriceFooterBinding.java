package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Eleven views of the price footer layout, assigned once in the constructor. No variable is bound.
 */
public abstract class PriceFooterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView cornerImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextViewInterMedium titleText;
    @NonNull
    public final TextViewInterMedium descriptionText;
    @NonNull
    public final TextViewInterSemiBold priceText;
    @NonNull
    public final TextViewInterMedium footerText;

    /**
     * Parameters are positional. Three are TextViewInterMedium and four are ImageView, so swapping
     * same-typed arguments in a caller compiles but puts views into the wrong fields.
     */
    protected PriceFooterBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView avatarImage, ImageView cornerImage, ImageView arrowImage, ImageView badgeImage, LinearLayout infoLayout, TextViewInterMedium titleText, TextViewInterMedium descriptionText, TextViewInterSemiBold priceText, TextViewInterMedium footerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.cornerImage = cornerImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.footerText = footerText;
    }
}
