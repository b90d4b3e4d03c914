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

/**
 * Holds one final reference per view of the VIP plans layout. Every field is set exactly once, in
 * the constructor, and never reassigned.
 */
public abstract class VipPlansBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutWeekly;

    @NonNull
    public final ConstraintLayout layoutMonthly;

    @NonNull
    public final ConstraintLayout layoutYearly;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final Guideline guideVideo;

    /**
     * There are eleven ImageView fields here. They are told apart only by constructor position.
     */
    @NonNull
    public final ImageView iconBuyVip;

    @NonNull
    public final ImageView iconVipMonth;

    @NonNull
    public final ImageView iconVipWeek;

    @NonNull
    public final ImageView iconVipYear;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageDrawPro;

    @NonNull
    public final ImageView imageDownload;

    @NonNull
    public final ImageView imageDone;

    @NonNull
    public final ImageView imageTheme;

    @NonNull
    public final ImageView imageAdsButton;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ConstraintLayout layoutVideo;

    @NonNull
    public final ConstraintLayout layoutCards;

    @NonNull
    public final LinearLayout layoutSaleOff;

    @NonNull
    public final LinearLayout layoutBackButton;

    @NonNull
    public final LinearLayout layoutBuyButton;

    @NonNull
    public final ConstraintLayout layoutSlider;

    @NonNull
    public final ConstraintLayout layoutPlans;

    @NonNull
    public final LinearLayout layoutSlot;

    @NonNull
    public final ConstraintLayout layoutSlot2;

    /**
     * textBlockA to textBlockF share one type. Their identity rests entirely on the order of the
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout textBlockA;

    @NonNull
    public final LinearLayout textBlockB;

    @NonNull
    public final LinearLayout textBlockC;

    @NonNull
    public final LinearLayout textBlockD;

    @NonNull
    public final LinearLayout textBlockE;

    @NonNull
    public final LinearLayout textBlockF;

    @NonNull
    public final LottieAnimationView animationDone;

    @NonNull
    public final ScrollView scrollMain;

    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    @NonNull
    public final TextViewInterRegular textRegular;

    @NonNull
    public final TextViewProtestRiotRegularStroke textStroke;

    @NonNull
    public final TextViewInterSemiBold textSemiBold;

    @NonNull
    public final TextViewInterMedium textMedium;

    @NonNull
    public final TextViewInterBold textBold;


    /**
     * Arguments are matched by position. Many neighbouring parameters share a type
     * (ConstraintLayout, ImageView, LinearLayout), so reordering them compiles silently and binds
     * the wrong views. Every subclass call must change in step with this list.
     */
    protected VipPlansBaseBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ConstraintLayout layoutRoot,
                                  ConstraintLayout layoutWeekly,
                                  ConstraintLayout layoutMonthly,
                                  ConstraintLayout layoutYearly,
                                  ConstraintLayout layoutTop,
                                  Guideline guideVideo,
                                  ImageView iconBuyVip,
                                  ImageView iconVipMonth,
                                  ImageView iconVipWeek,
                                  ImageView iconVipYear,
                                  ImageView imageBack,
                                  ImageView imageDrawPro,
                                  ImageView imageDownload, ImageView imageDone,
                                  ImageView imageTheme,
                                  ImageView imageAdsButton,
                                  ImageView imageCancel,
                                  ImageView imageClose,
                                  ImageView imageArrow,
                                  ConstraintLayout layoutVideo,
                                  ConstraintLayout layoutCards,
                                  LinearLayout layoutSaleOff,
                                  LinearLayout layoutBackButton, LinearLayout layoutBuyButton,
                                  ConstraintLayout layoutSlider, ConstraintLayout layoutPlans,
                                  LinearLayout layoutSlot, ConstraintLayout layoutSlot2,
                                  LinearLayout textBlockA, LinearLayout textBlockB, LinearLayout textBlockC,
                                  LinearLayout textBlockD, LinearLayout textBlockE, LinearLayout textBlockF,
                                  LottieAnimationView animationDone,
                                  ScrollView scrollMain,
                                  ShimmerFrameLayout shimmerAds,
                                  TextViewInterRegular textRegular, TextViewProtestRiotRegularStroke textStroke, TextViewInterSemiBold textSemiBold, TextViewInterMedium textMedium, TextViewInterBold textBold) {
        // This must come first in the constructor. _localFieldCount sizes the superclass's
        // observable tracking; 0 means none.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is a plain copy of the argument, with no checks or conversion.
        this.layoutRoot = layoutRoot;
        this.layoutWeekly = layoutWeekly;
        this.layoutMonthly = layoutMonthly;
        this.layoutYearly = layoutYearly;
        this.layoutTop = layoutTop;
        this.guideVideo = guideVideo;
        this.iconBuyVip = iconBuyVip;
        this.iconVipMonth = iconVipMonth;
        this.iconVipWeek = iconVipWeek;
        this.iconVipYear = iconVipYear;
        this.imageBack = imageBack;
        this.imageDrawPro = imageDrawPro;
        this.imageDownload = imageDownload;
        this.imageDone = imageDone;
        this.imageTheme = imageTheme;
        this.imageAdsButton = imageAdsButton;
        this.imageCancel = imageCancel;
        this.imageClose = imageClose;
        this.imageArrow = imageArrow;
        this.layoutVideo = layoutVideo;
        this.layoutCards = layoutCards;
        this.layoutSaleOff = layoutSaleOff;
        this.layoutBackButton = layoutBackButton;
        this.layoutBuyButton = layoutBuyButton;
        this.layoutSlider = layoutSlider;
        this.layoutPlans = layoutPlans;
        this.layoutSlot = layoutSlot;
        this.layoutSlot2 = layoutSlot2;
        this.textBlockA = textBlockA;
        this.textBlockB = textBlockB;
        this.textBlockC = textBlockC;
        this.textBlockD = textBlockD;
        this.textBlockE = textBlockE;
        this.textBlockF = textBlockF;
        this.animationDone = animationDone;
        this.scrollMain = scrollMain;
        this.shimmerAds = shimmerAds;
        this.textRegular = textRegular;
        this.textStroke = textStroke;
        this.textSemiBold = textSemiBold;
        this.textMedium = textMedium;
        this.textBold = textBold;
    }
}
