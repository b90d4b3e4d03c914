/*
 * Base binding that holds the toolbar's views as public fields; a subclass locates the views and
 * passes them positionally to the constructor, which stores each one once. The root
 * ConstraintLayout is also one of these fields, so callers reach it as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the toolbar layout (layout_toolbar). The language screen reaches it through its
 * include and sets the title on tvTitle.
 */
public abstract class DownloadViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgTheme;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llDone;

    @NonNull
    public final LinearLayout llTheme;

    @NonNull
    public final LottieAnimationView ltDone;

    @NonNull
    public final ProgressBar pgDownload;

    /** @id/tvName, the toolbar title. */
    @NonNull
    public final TextViewInterSemiBold tvTitle;

    protected DownloadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imgBack, ImageView imgDone, ImageView imgDownload,
            ImageView imgTheme, LinearLayout llBack, LinearLayout llDone, LinearLayout llTheme,
            LottieAnimationView ltDone, ProgressBar pgDownload, TextViewInterSemiBold tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgBack = imgBack;
        this.imgDone = imgDone;
        this.imgDownload = imgDownload;
        this.imgTheme = imgTheme;
        this.llBack = llBack;
        this.llDone = llDone;
        this.llTheme = llTheme;
        this.ltDone = ltDone;
        this.pgDownload = pgDownload;
        // The field name differs from the id, so code looking for tvName finds that view here as
        // tvTitle.
        this.tvTitle = tvName;
    }
}
