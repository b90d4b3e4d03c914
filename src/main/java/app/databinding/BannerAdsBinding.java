/*
 * Exposes the six views of a banner-ads layout as public final fields. BannerAdsBindingImpl fills
 * them once through the protected constructor, and its field names differ from the layout ids.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public abstract class BannerAdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView iconAnimation;

  /**
   * Holds the lnBannerAds view from slot 5.
   */
  @NonNull
  public final LinearLayout bannerAdsLayout;

  /**
   * Receives the view with id tvContent from slot 3.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Receives the view with id tvNameApp, which BannerAdsBindingImpl maps to slot 2.
   */
  @NonNull
  public final TextViewInterBold appNameText;

  @NonNull
  public final TextView startedText;

  protected BannerAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView iconAnimation, LinearLayout bannerAdsLayout,
      TextView contentText, TextViewInterBold appNameText, TextView startedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconAnimation = iconAnimation;
    this.bannerAdsLayout = bannerAdsLayout;
    this.contentText = contentText;
    this.appNameText = appNameText;
    this.startedText = startedText;
  }
}
