/*
 * Base binding for a font row; it stores the card, the sample text and the download image as
 * public fields, each set once by the constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;

/**
 * Views of one font row (item_fonts).
 */
public abstract class FontItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView fontCard;

    @NonNull
    public final TextViewInterMedium fontSample;

    @NonNull
    public final ImageView imgDownload;

    /**
     * A subclass must pass the views in this order; the three types differ, so passing them in the
     * wrong order does not compile.
     */
    protected FontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView fontCard, TextViewInterMedium fontSample, ImageView imgDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontCard = fontCard;
        this.fontSample = fontSample;
        this.imgDownload = imgDownload;
    }
}
