/*
 * Abstract binding that holds the language screen's views in final fields, set once in the
 * constructor. There is a row container and an image for each of seven choices, the included
 * toolbar binding, and the views of an ad slot with its shimmer. A subclass passes the views it
 * found, in constructor order, along with the binding component, root and observed-field count
 * that go to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.DownloadViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the language screen (layout/fragment_language). layout is the included
 * layout/layout_toolbar.
 */
public abstract class LanguageBinding extends ViewDataBinding {

    /**
     * One container per choice. Each pairs with the img field of the same suffix, such as clFrance
     * with imgFrance.
     */
    @NonNull
    public final ConstraintLayout clEngland;

    @NonNull
    public final ConstraintLayout clFrance;

    @NonNull
    public final ConstraintLayout clItaly;

    @NonNull
    public final ConstraintLayout clJapan;

    @NonNull
    public final ConstraintLayout clKorean;

    @NonNull
    public final ConstraintLayout clTbn;

    @NonNull
    public final ConstraintLayout clVietNam;

    /**
     * Images listed in the same order as the containers above.
     */
    @NonNull
    public final ImageView imgEngland;

    @NonNull
    public final ImageView imgFrance;

    @NonNull
    public final ImageView imgItaly;

    @NonNull
    public final ImageView imgJapan;

    @NonNull
    public final ImageView imgKorean;

    @NonNull
    public final ImageView imgTbn;

    @NonNull
    public final ImageView imgVietNam;

    /**
     * A binding, not a view: its own fields give the toolbar's views, and its root is the root of
     * the included layout.
     */
    @NonNull
    public final DownloadViewBinding layout;

    @NonNull
    public final ConstraintLayout llNative;

    @NonNull
    public final LinearLayout lnAds;

    /**
     * A ShimmerFrameLayout, which draws a moving highlight over its children while its shimmer
     * runs.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    protected LanguageBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              ConstraintLayout clEngland,
                              ConstraintLayout clFrance,
                              ConstraintLayout clItaly,
                              ConstraintLayout clJapan,
                              ConstraintLayout clKorean,
                              ConstraintLayout clTbn,
                              ConstraintLayout clVietNam,
                              ImageView imgEngland,
                              ImageView imgFrance,
                              ImageView imgItaly,
                              ImageView imgJapan,
                              ImageView imgKorean,
                              ImageView imgTbn,
                              ImageView imgVietNam,
                              DownloadViewBinding layout,
                              ConstraintLayout llNative,
                              LinearLayout lnAds,
                              ShimmerFrameLayout shimmerAds) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as passed. The @NonNull marks are a promise made by the caller,
        // not a check made here.
        this.clEngland = clEngland;
        this.clFrance = clFrance;
        this.clItaly = clItaly;
        this.clJapan = clJapan;
        this.clKorean = clKorean;
        this.clTbn = clTbn;
        this.clVietNam = clVietNam;
        this.imgEngland = imgEngland;
        this.imgFrance = imgFrance;
        this.imgItaly = imgItaly;
        this.imgJapan = imgJapan;
        this.imgKorean = imgKorean;
        this.imgTbn = imgTbn;
        this.imgVietNam = imgVietNam;
        this.layout = layout;
        this.llNative = llNative;
        this.lnAds = lnAds;
        this.shimmerAds = shimmerAds;
    }
}
