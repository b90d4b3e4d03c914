/*
 * Gives callers typed, final references to a bar layout: two ConstraintLayouts, an ImageView,
 * three LinearLayouts, a TextViewInterBold, a plain TextView, and a field typed
 * LayoutCreativeTextBinding. The protected constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores every other argument unchanged. Because every
 * field is final, nothing can replace a reference after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LayoutCreativeTextBinding layoutCreativeText;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBtnContinue;

    @NonNull
    public final LinearLayout lnBannerAds;

    @NonNull
    public final TextViewInterBold titleText;

    @NonNull
    public final TextView tvText;

    /**
     * Both ConstraintLayout and all three LinearLayout parameters are placed by position alone. A
     * swap compiles but stores the wrong views.
     */
    protected AbstractTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, ConstraintLayout contentLayout, ImageView imgBack,
        LayoutCreativeTextBinding layoutCreativeText, LinearLayout llBack, LinearLayout llBtnContinue,
        LinearLayout lnBannerAds, TextViewInterBold titleText, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.imgBack = imgBack;
        this.layoutCreativeText = layoutCreativeText;
        this.llBack = llBack;
        this.llBtnContinue = llBtnContinue;
        this.lnBannerAds = lnBannerAds;
        this.titleText = titleText;
        this.tvText = tvText;
    }
}
