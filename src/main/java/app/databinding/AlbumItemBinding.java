/*
 * Base binding for an album row that holds the thumbnail and two labels as public fields;
 * AlbumItemBindingImpl locates these views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterRegular;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of one album row (item_album_photo).
 */
public abstract class AlbumItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAlbumThumb;

    @NonNull
    public final TextViewInterSemiBold txvAlbumName;

    @NonNull
    public final TextViewInterRegular txvAlbumNumber;

    /**
     * The views arrive in the order imgAlbumThumb, txvAlbumName, txvAlbumNumber, and each is
     * stored once after the superclass has recorded the root.
     */
    protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAlbumThumb, TextViewInterSemiBold txvAlbumName,
            TextViewInterRegular txvAlbumNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAlbumThumb = imgAlbumThumb;
        this.txvAlbumName = txvAlbumName;
        this.txvAlbumNumber = txvAlbumNumber;
    }
}
