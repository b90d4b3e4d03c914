/*
 * Holds final references to the views of a sketch editor screen: a toolbar of button containers
 * with icons for back, background, rotate, lock, line color and hiding views, a StickerView, a
 * showcase image inside a RelativeLayout and a banner ad container. It also holds the nested
 * binding of an included bottom-sheet layout. A concrete subclass resolves each view from the
 * inflated layout and passes them by position to the protected constructor, which stores each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xiaopo.flying.sticker.StickerView;

public abstract class AbstractSketchEditorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backButtonLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout backgroundButtonLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout bannerAdsLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Unlike the other button containers, the hide-view button sits in a CardView rather than a
     * LinearLayout.
     */
    @NonNull
    public final CardView hideViewCard;
    @NonNull
    public final ImageView hideViewImage;
    @NonNull
    public final LinearLayout lineColorButtonLayout;
    @NonNull
    public final ImageView lineColorImage;
    @NonNull
    public final LinearLayout lockButtonLayout;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final LinearLayout rotateButtonLayout;
    @NonNull
    public final ImageView rotateImage;
    /**
     * A nested binding rather than a view; SketchEditorBinding registers it as contained and
     * forwards execution, pending checks and invalidation to it.
     */
    @NonNull
    public final AbstractBottomSheetSketchBinding sketchInclude;
    @NonNull
    public final RelativeLayout showCaseLayout;
    @NonNull
    public final ImageView showCaseImage;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * Seven ImageView and seven LinearLayout parameters sit among the others, so a swapped
     * argument compiles and runs while wiring the wrong view; the subclass's super call must
     * follow this exact order.
     */
    protected AbstractSketchEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout toolbarLayout, ImageView backImage, ImageView backgroundImage, ImageView hideViewImage, ImageView lineColorImage, ImageView lockImage, ImageView rotateImage, ImageView showCaseImage, AbstractBottomSheetSketchBinding sketchInclude, LinearLayout contentLayout, LinearLayout backButtonLayout, LinearLayout backgroundButtonLayout, CardView hideViewCard, LinearLayout lineColorButtonLayout, LinearLayout lockButtonLayout, LinearLayout rotateButtonLayout, LinearLayout bannerAdsLayout, RelativeLayout showCaseLayout, StickerView stickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.backImage = backImage;
        this.backgroundImage = backgroundImage;
        this.hideViewImage = hideViewImage;
        this.lineColorImage = lineColorImage;
        this.lockImage = lockImage;
        this.rotateImage = rotateImage;
        this.showCaseImage = showCaseImage;
        this.sketchInclude = sketchInclude;
        this.contentLayout = contentLayout;
        this.backButtonLayout = backButtonLayout;
        this.backgroundButtonLayout = backgroundButtonLayout;
        this.hideViewCard = hideViewCard;
        this.lineColorButtonLayout = lineColorButtonLayout;
        this.lockButtonLayout = lockButtonLayout;
        this.rotateButtonLayout = rotateButtonLayout;
        this.bannerAdsLayout = bannerAdsLayout;
        this.showCaseLayout = showCaseLayout;
        this.stickerView = stickerView;
    }
}
