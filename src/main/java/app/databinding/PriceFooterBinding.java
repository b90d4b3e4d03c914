/*
 * Typed holder for a panel with two ConstraintLayout action areas, four images, a cancel container
 * and four text labels. A subclass passes the located views to the constructor, which stores each
 * one in the matching final field. There are no bindable variables and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

public abstract class PriceFooterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBecomeVip;
    @NonNull
    public final ConstraintLayout clWatchVideo;
    @NonNull
    public final ImageView imgBannerWatch;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final ImageView imgWatch;
    @NonNull
    public final LinearLayout llBtnCancel;
    @NonNull
    public final TextViewInterMedium tvBecomeVip;
    @NonNull
    public final TextViewInterMedium tvContent;
    @NonNull
    public final TextViewInterSemiBold tvTitle;
    @NonNull
    public final TextViewInterMedium tvWatch;

    /**
     * Four ImageView arguments in a row share a type, so their order decides which field gets
     * which image. tvTitle is the only TextViewInterSemiBold; the other three labels are
     * TextViewInterMedium, so the title cannot trade places with another label without a compile
     * error.
     */
    protected PriceFooterBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clBecomeVip, ConstraintLayout clWatchVideo, ImageView imgBannerWatch, ImageView imgCancel, ImageView imgVip, ImageView imgWatch, LinearLayout llBtnCancel, TextViewInterMedium tvBecomeVip, TextViewInterMedium tvContent, TextViewInterSemiBold tvTitle, TextViewInterMedium tvWatch) {
        super(bindingComponent, root, localFieldCount);
        this.clBecomeVip = clBecomeVip;
        this.clWatchVideo = clWatchVideo;
        this.imgBannerWatch = imgBannerWatch;
        this.imgCancel = imgCancel;
        this.imgVip = imgVip;
        this.imgWatch = imgWatch;
        this.llBtnCancel = llBtnCancel;
        this.tvBecomeVip = tvBecomeVip;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvWatch = tvWatch;
    }
}
