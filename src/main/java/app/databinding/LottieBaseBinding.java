/*
 * Abstract binding exposing a Lottie animation view and a title text view as non-null final
 * fields; the constructor stores them after the component, root and observed field count go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;

public abstract class LottieBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextViewInterMedium tvTitle;

  protected LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextViewInterMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tvTitle = tvTitle;
  }
}
