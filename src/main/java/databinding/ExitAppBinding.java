/*
 * Abstract data-binding holder for the exit dialog. The constructor takes views that were already
 * found and keeps them in final fields, so callers reach them without looking them up. A subclass
 * supplies them, along with the binding component, root and observed-field count that go to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the exit-drawing dialog (layout/dialog_back_draw): its Stay and Exit buttons and
 * its picture.
 */
public abstract class ExitAppBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterSemiBold btnExit;

    @NonNull
    public final TextViewInterSemiBold btnStay;

    @NonNull
    public final ImageView imgExitApp;

    protected ExitAppBinding(Object _bindingComponent,
                             View _root,
                             int _localFieldCount,
                             TextViewInterSemiBold btnExit,
                             TextViewInterSemiBold btnStay,
                             ImageView imgExitApp) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so each one keeps the view it was built with.
        this.btnExit = btnExit;
        this.btnStay = btnStay;
        this.imgExitApp = imgExitApp;
    }
}
