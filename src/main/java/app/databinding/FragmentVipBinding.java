/*
 * Holds final references to the VIP plans screen's views. One constructor receives all 29 views
 * and stores each in its field. The subclass supplies the views, and this class has no dirty
 * tracking or rebind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.calsanor.drawanime.jalrilio.custom.view.SmoothScrollLayout;

/**
 * Views of the VIP plans layout (fragment_vip). The fields carry the names the VIP screen uses;
 * the comment on each gives the view id it holds.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUnsub;

    /** @id/ctMonthLy */
    @NonNull
    public final ConstraintLayout llMonth;

    @NonNull
    public final ConstraintLayout ctTopVip;

    @NonNull
    public final ConstraintLayout ctVideo;

    /** @id/ctWeekly */
    @NonNull
    public final ConstraintLayout llWeek;

    /** @id/ctYearly */
    @NonNull
    public final ConstraintLayout llYear;

    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline glVideo;

    @NonNull
    public final ImageView icBuyVip;

    @NonNull
    public final ImageView icVipMonth;

    @NonNull
    public final ImageView icVipWeek;

    @NonNull
    public final ImageView icVipYear;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgDrawPro;

    /** @id/llBtnBack */
    @NonNull
    public final LinearLayout layoutBack;

    /** @id/llBtnBuy, the purchase button. */
    @NonNull
    public final RelativeLayout tvPremium;

    @NonNull
    public final LinearLayout llSaleOFF;

    /** @id/shimmer_ads_button */
    @NonNull
    public final CardView shimmerAdsButton;

    /** @id/slVip */
    @NonNull
    public final SmoothScrollLayout viewPagerImageVip;

    @NonNull
    public final ScrollView svVip;

    @NonNull
    public final TextViewInterMedium tvCancelAnytime;

    @NonNull
    public final TextViewInterMedium tvMonthly;

    /** @id/tvPriceMonth */
    @NonNull
    public final TextViewInterMedium tvMonthlyCost;

    /** @id/tvPriceWeek */
    @NonNull
    public final TextViewInterMedium tvWeeklyCost;

    /** @id/tvPriceYear */
    @NonNull
    public final TextViewInterMedium tvYearlyCost;

    /** @id/tvSale */
    @NonNull
    public final TextViewInterSemiBold tvSave;

    /** @id/tvVersion */
    @NonNull
    public final TextViewInterMedium tvVersionName;

    @NonNull
    public final TextViewInterMedium tvWeekly;

    @NonNull
    public final TextViewInterMedium tvYearly;

    /** @id/vvVip */
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters follow the alphabetical order of the view ids, as VipPlansBinding passes them.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnUnsub, ConstraintLayout ctMonthLy, ConstraintLayout ctTopVip,
            ConstraintLayout ctVideo, ConstraintLayout ctWeekly, ConstraintLayout ctYearly,
            Guideline glVideo, ImageView icBuyVip, ImageView icVipMonth, ImageView icVipWeek,
            ImageView icVipYear, ImageView imgBack, ImageView imgDrawPro, LinearLayout llBtnBack,
            RelativeLayout llBtnBuy, LinearLayout llSaleOFF, CardView shimmerAdsButton,
            SmoothScrollLayout slVip, ScrollView svVip, TextViewInterMedium tvCancelAnytime,
            TextViewInterMedium tvMonthly, TextViewInterMedium tvPriceMonth,
            TextViewInterMedium tvPriceWeek, TextViewInterMedium tvPriceYear,
            TextViewInterSemiBold tvSale, TextViewInterMedium tvVersion,
            TextViewInterMedium tvWeekly, TextViewInterMedium tvYearly, VideoView vvVip) {
        // Arguments match fields by position only, and many share a type: five ConstraintLayouts,
        // six ImageViews and eight TextViewInterMedium views. A shifted argument therefore still
        // compiles. For example, passing tvPriceMonth and tvMonthly in swapped order would put the
        // price view in tvMonthly.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnsub = btnUnsub;
        // Renaming happens only in these assignments: ctMonthLy, ctWeekly and ctYearly are stored
        // in llMonth, llWeek and llYear. Code looked up by view id has to be traced through here.
        this.llMonth = ctMonthLy;
        this.ctTopVip = ctTopVip;
        this.ctVideo = ctVideo;
        this.llWeek = ctWeekly;
        this.llYear = ctYearly;
        this.glVideo = glVideo;
        this.icBuyVip = icBuyVip;
        this.icVipMonth = icVipMonth;
        this.icVipWeek = icVipWeek;
        this.icVipYear = icVipYear;
        this.imgBack = imgBack;
        this.imgDrawPro = imgDrawPro;
        this.layoutBack = llBtnBack;
        this.tvPremium = llBtnBuy;
        this.llSaleOFF = llSaleOFF;
        this.shimmerAdsButton = shimmerAdsButton;
        this.viewPagerImageVip = slVip;
        this.svVip = svVip;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvMonthly = tvMonthly;
        this.tvMonthlyCost = tvPriceMonth;
        this.tvWeeklyCost = tvPriceWeek;
        this.tvYearlyCost = tvPriceYear;
        // tvSale is the only TextViewInterSemiBold argument, so the compiler rejects any view of
        // another type passed in its place.
        this.tvSave = tvSale;
        this.tvVersionName = tvVersion;
        this.tvWeekly = tvWeekly;
        this.tvYearly = tvYearly;
        // Nothing in this class starts, stops or configures playback on the VideoView; it only
        // stores the reference.
        this.videoView = vvVip;
    }
}
