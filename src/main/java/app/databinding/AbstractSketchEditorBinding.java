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

/**
 * Holds every view the sketch editor layout exposes. All fields are final and are set once from
 * the subclass constructor.
 */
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
     * This is a nested binding, not a view. SketchEditorBinding registers it with
     * setContainedBinding and observes it as local field 0.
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
     * Parameters are positional and do not follow field declaration order. Seven ImageViews come
     * in a row, followed mostly by LinearLayouts, so a misordered call compiles but attaches the
     * wrong view to a field.
     */
    protected AbstractSketchEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, ConstraintLayout toolbarLayout2, ImageView backImage2, ImageView backgroundImage2, ImageView hideViewImage2, ImageView lineColorImage2, ImageView lockImage2, ImageView rotateImage2, ImageView showCaseImage2, AbstractBottomSheetSketchBinding sketchInclude2, LinearLayout contentLayout2, LinearLayout backButtonLayout2, LinearLayout backgroundButtonLayout2, CardView hideViewCard2, LinearLayout lineColorButtonLayout2, LinearLayout lockButtonLayout2, LinearLayout rotateButtonLayout2, LinearLayout bannerAdsLayout2, RelativeLayout showCaseLayout2, StickerView stickerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.toolbarLayout = toolbarLayout2;
        this.backImage = backImage2;
        this.backgroundImage = backgroundImage2;
        this.hideViewImage = hideViewImage2;
        this.lineColorImage = lineColorImage2;
        this.lockImage = lockImage2;
        this.rotateImage = rotateImage2;
        this.showCaseImage = showCaseImage2;
        this.sketchInclude = sketchInclude2;
        this.contentLayout = contentLayout2;
        this.backButtonLayout = backButtonLayout2;
        this.backgroundButtonLayout = backgroundButtonLayout2;
        this.hideViewCard = hideViewCard2;
        this.lineColorButtonLayout = lineColorButtonLayout2;
        this.lockButtonLayout = lockButtonLayout2;
        this.rotateButtonLayout = rotateButtonLayout2;
        this.bannerAdsLayout = bannerAdsLayout2;
        this.showCaseLayout = showCaseLayout2;
        this.stickerView = stickerView2;
    }
}
