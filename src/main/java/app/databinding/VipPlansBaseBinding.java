/*
 * Abstract binding for a screen with many views: layout containers, icons, buttons, ad slots, a
 * Lottie animation, a scroll view and styled text views. A subclass constructor supplies every
 * view in one long positional argument list. This constructor stores each view in a public final
 * field after initialising ViewDataBinding. After layoutRoot, the parameters and fields run in
 * alphabetical order of name, and that order is the key to matching an argument to its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterRegular;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewProtestRiotRegularStroke;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class VipPlansBaseBinding extends ViewDataBinding {

    /**
     * layoutRoot is the only parameter outside the alphabetical run, and it comes first, ahead of
     * clVip.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * clVip through ctTop are four ConstraintLayout fields in a row, so with layoutRoot, five
     * adjacent arguments share one type.
     */
    @NonNull
    public final ConstraintLayout clVip;

    @NonNull
    public final ConstraintLayout ctRate;

    @NonNull
    public final ConstraintLayout ctToolbar;

    @NonNull
    public final ConstraintLayout ctTop;

    /**
     * glCenter is the only Guideline, so the compiler catches a misplaced argument for it.
     */
    @NonNull
    public final Guideline glCenter;

    /**
     * icCrown through ivArrowTrace form a run of thirteen adjacent ImageView parameters, the
     * longest same-type run here. Reordering any two of them compiles and silently swaps the
     * images they refer to.
     */
    @NonNull
    public final ImageView icCrown;

    @NonNull
    public final ImageView icRate;

    @NonNull
    public final ImageView icShape;

    @NonNull
    public final ImageView icText;

    @NonNull
    public final ImageView imgLibrary;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView imgProBanner;

    @NonNull
    public final ImageView imgSketch;

    @NonNull
    public final ImageView imgTrace;

    @NonNull
    public final ImageView imgUse;

    @NonNull
    public final ImageView imgWrench;

    @NonNull
    public final ImageView ivArrowSketch;

    @NonNull
    public final ImageView ivArrowTrace;

    /**
     * layoutCanvas and layoutText are ConstraintLayouts that end the ImageView run and come before
     * the LinearLayouts, so an argument shifted across these boundaries fails to compile.
     */
    @NonNull
    public final ConstraintLayout layoutCanvas;

    @NonNull
    public final ConstraintLayout layoutText;

    @NonNull
    public final LinearLayout llBtnLibrary;

    @NonNull
    public final LinearLayout llBtnPremium;

    @NonNull
    public final LinearLayout llBtnSetting;

    /**
     * llBtnSketch and llBtnTrace share the llBtn prefix but are ConstraintLayouts, while the other
     * llBtn fields are LinearLayouts. Moving one across that type line fails to compile, but
     * llBtnLibrary, llBtnPremium and llBtnSetting can be swapped among themselves unnoticed.
     */
    @NonNull
    public final ConstraintLayout llBtnSketch;

    @NonNull
    public final ConstraintLayout llBtnTrace;

    @NonNull
    public final LinearLayout llBtnUse;

    /**
     * llNative is also a ConstraintLayout, and it sits between the LinearLayout llBtnUse and the
     * LinearLayout rows.
     */
    @NonNull
    public final ConstraintLayout llNative;

    /**
     * llRowA to lnBannerAds share one type. Their identity rests entirely on the order of the
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout llRowA;

    @NonNull
    public final LinearLayout llRowB;

    @NonNull
    public final LinearLayout llRowC;

    @NonNull
    public final LinearLayout llRowD;

    @NonNull
    public final LinearLayout lnAds;

    @NonNull
    public final LinearLayout lnBannerAds;

    /**
     * ltSketch, scrollHome and shimmerAds each have a type of their own in this class.
     */
    @NonNull
    public final LottieAnimationView ltSketch;

    @NonNull
    public final ScrollView scrollHome;

    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    /**
     * The five text fields all differ in type, so the compiler rejects any exchange among them.
     */
    @NonNull
    public final TextViewInterRegular tvCanvas;

    @NonNull
    public final TextViewProtestRiotRegularStroke tvName;

    @NonNull
    public final TextViewInterSemiBold tvSketch;

    @NonNull
    public final TextViewInterMedium tvText;

    @NonNull
    public final TextViewInterBold tvTrace;


    protected VipPlansBaseBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ConstraintLayout layoutRoot,
                                  ConstraintLayout clVip,
                                  ConstraintLayout ctRate,
                                  ConstraintLayout ctToolbar,
                                  ConstraintLayout ctTop,
                                  Guideline glCenter,
                                  ImageView icCrown,
                                  ImageView icRate,
                                  ImageView icShape,
                                  ImageView icText,
                                  ImageView imgLibrary,
                                  ImageView imgPremium,
                                  ImageView imgProBanner, ImageView imgSketch,
                                  ImageView imgTrace,
                                  ImageView imgUse,
                                  ImageView imgWrench,
                                  ImageView ivArrowSketch,
                                  ImageView ivArrowTrace,
                                  ConstraintLayout layoutCanvas,
                                  ConstraintLayout layoutText,
                                  LinearLayout llBtnLibrary,
                                  LinearLayout llBtnPremium, LinearLayout llBtnSetting,
                                  ConstraintLayout llBtnSketch, ConstraintLayout llBtnTrace,
                                  LinearLayout llBtnUse, ConstraintLayout llNative,
                                  LinearLayout llRowA, LinearLayout llRowB, LinearLayout llRowC,
                                  LinearLayout llRowD, LinearLayout lnAds, LinearLayout lnBannerAds,
                                  LottieAnimationView ltSketch,
                                  ScrollView scrollHome,
                                  ShimmerFrameLayout shimmerAds,
                                  TextViewInterRegular tvCanvas, TextViewProtestRiotRegularStroke tvName, TextViewInterSemiBold tvSketch, TextViewInterMedium tvText, TextViewInterBold tvTrace) {
        // The superclass is set up first, and each assignment below then copies one argument to
        // its same-named field, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.clVip = clVip;
        this.ctRate = ctRate;
        this.ctToolbar = ctToolbar;
        this.ctTop = ctTop;
        this.glCenter = glCenter;
        this.icCrown = icCrown;
        this.icRate = icRate;
        this.icShape = icShape;
        this.icText = icText;
        this.imgLibrary = imgLibrary;
        this.imgPremium = imgPremium;
        this.imgProBanner = imgProBanner;
        this.imgSketch = imgSketch;
        this.imgTrace = imgTrace;
        this.imgUse = imgUse;
        this.imgWrench = imgWrench;
        this.ivArrowSketch = ivArrowSketch;
        this.ivArrowTrace = ivArrowTrace;
        this.layoutCanvas = layoutCanvas;
        this.layoutText = layoutText;
        this.llBtnLibrary = llBtnLibrary;
        this.llBtnPremium = llBtnPremium;
        this.llBtnSetting = llBtnSetting;
        this.llBtnSketch = llBtnSketch;
        this.llBtnTrace = llBtnTrace;
        this.llBtnUse = llBtnUse;
        this.llNative = llNative;
        this.llRowA = llRowA;
        this.llRowB = llRowB;
        this.llRowC = llRowC;
        this.llRowD = llRowD;
        this.lnAds = lnAds;
        this.lnBannerAds = lnBannerAds;
        this.ltSketch = ltSketch;
        this.scrollHome = scrollHome;
        this.shimmerAds = shimmerAds;
        this.tvCanvas = tvCanvas;
        this.tvName = tvName;
        this.tvSketch = tvSketch;
        this.tvText = tvText;
        // A new view needs a field, a parameter at the matching place in the subclass call, and an
        // assignment here. The assignment pairs by name, so only the parameter position must agree
        // with the caller.
        this.tvTrace = tvTrace;
    }
}
