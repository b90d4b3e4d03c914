/*
 * Gives typed access to the exit screen's views, so callers need no findViewById.
 * FragmentExitBindingImpl finds the views once and passes them to the constructor. The constructor
 * stores each view in a final field that never changes afterwards. The class has no binding logic
 * of its own: dirty tracking and rebinding live in the subclass and in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the exit screen (layout/fragment_exit). adsView is the root, which also holds
 * the banner.
 */
public abstract class FragmentExitBinding extends ViewDataBinding {

    /**
     * FragmentExitBindingImpl passes bindings[0] here, the slot where mapBindings places the root
     * view.
     */
    @NonNull
    public final ConstraintLayout adsView;

    @NonNull
    public final TextViewInterSemiBold btnBack;

    @NonNull
    public final TextViewInterSemiBold btnBuck;

    @NonNull
    public final TextViewInterSemiBold btnContact;

    @NonNull
    public final TextViewInterSemiBold btnExit;

    @NonNull
    public final TextViewInterSemiBold btnGift;

    @NonNull
    public final TextViewInterSemiBold btnRating;

    @NonNull
    public final TextViewInterSemiBold btnSent;

    @NonNull
    public final TextViewInterSemiBold btnShare;

    @NonNull
    public final LinearLayout lnAds;

    @NonNull
    public final TextViewInterMedium tvOh;

    /**
     * Arguments match fields by position only. Eight TextViewInterSemiBold parameters come in a
     * row, so swapping two still compiles but stores, for example, the btnContact view in btnExit.
     * FragmentExitBindingImpl passes 0 as _localFieldCount, which goes on to ViewDataBinding.
     */
    protected FragmentExitBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ConstraintLayout adsView,
                                  TextViewInterSemiBold btnBack,
                                  TextViewInterSemiBold btnBuck,
                                  TextViewInterSemiBold btnContact,
                                  TextViewInterSemiBold btnExit,
                                  TextViewInterSemiBold btnGift,
                                  TextViewInterSemiBold btnRating,
                                  TextViewInterSemiBold btnSent,
                                  TextViewInterSemiBold btnShare,
                                  LinearLayout lnAds,
                                  TextViewInterMedium tvOh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsView = adsView;
        this.btnBack = btnBack;
        this.btnBuck = btnBuck;
        this.btnContact = btnContact;
        this.btnExit = btnExit;
        this.btnGift = btnGift;
        this.btnRating = btnRating;
        this.btnSent = btnSent;
        this.btnShare = btnShare;
        this.lnAds = lnAds;
        this.tvOh = tvOh;
    }
}
