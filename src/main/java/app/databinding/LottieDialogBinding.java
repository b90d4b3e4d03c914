/*
 * Holds the dialog's two text views as public final fields. A subclass sets them once through this
 * constructor, after the base binding has been built around the root, and callers read the fields
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the extra-time dialog (layout/dialog_plus_time): the bold line and its OK
 * button.
 */
public abstract class LottieDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterBold tvBold;

    @NonNull
    public final TextViewInterSemiBold tvFirst;

    /**
     * _localFieldCount goes straight to the base binding, and the two views are stored exactly as
     * given, without any check.
     */
    protected LottieDialogBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  TextViewInterBold tvBold,
                                  TextViewInterSemiBold tvFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBold = tvBold;
        this.tvFirst = tvFirst;
    }
}
