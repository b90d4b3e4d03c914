/*
 * Gives typed access to the gallery picker's views: the back control, an empty-state image and
 * row, a status image, the album tab control, an album list, a photo list and the album name text.
 * FragmentPickImageBindingImpl supplies all views once through the constructor. Every field is
 * final, and the root view is not among them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the gallery picker screen (layout/fragment_pick_image).
 */
public abstract class FragmentPickImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgNoImage;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayout llBtnBack;

    @NonNull
    public final LinearLayout llBtnTabToAlbum;

    @NonNull
    public final LinearLayout llNoImage;

    @NonNull
    public final RecyclerView rvAlbum;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextViewInterSemiBold tvAlbumName;

    /**
     * Views match fields by position only. The two RecyclerView parameters are next to each other,
     * so swapping rvAlbum and rvPhoto would still compile but put the photo list view in the album
     * field. Three adjacent LinearLayouts carry the same risk.
     */
    protected FragmentPickImageBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       ImageView imgBack,
                                       ImageView imgNoImage,
                                       ImageView imgStatus,
                                       LinearLayout llBtnBack,
                                       LinearLayout llBtnTabToAlbum,
                                       LinearLayout llNoImage,
                                       RecyclerView rvAlbum,
                                       RecyclerView rvPhoto,
                                       TextViewInterSemiBold tvAlbumName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgNoImage = imgNoImage;
        this.imgStatus = imgStatus;
        this.llBtnBack = llBtnBack;
        this.llBtnTabToAlbum = llBtnTabToAlbum;
        this.llNoImage = llNoImage;
        this.rvAlbum = rvAlbum;
        this.rvPhoto = rvPhoto;
        this.tvAlbumName = tvAlbumName;
    }
}
