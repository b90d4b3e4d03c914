/*
 * Typed holder for a dialog view with a done button, a top ConstraintLayout, a premium image, a
 * Lottie animation view, a top bar and a title text. The constructor takes the views in a fixed
 * order and stores each in a final field for callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RateDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button doneButton;
    /**
     * In the shown subclass this is the layout's root view, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ImageView premiumImage;
    /**
     * The binding only keeps this reference and does not start playback.
     */
    @NonNull
    public final LottieAnimationView premiumAnimation;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView rateTitleText;

    protected RateDialogBinding(Object bindingComponent, View root, int localFieldCount, Button doneButton, ConstraintLayout topLayout, ImageView premiumImage, LottieAnimationView premiumAnimation, LinearLayout topBar, TextView rateTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.topLayout = topLayout;
        this.premiumImage = premiumImage;
        this.premiumAnimation = premiumAnimation;
        this.topBar = topBar;
        this.rateTitleText = rateTitleText;
    }
}
