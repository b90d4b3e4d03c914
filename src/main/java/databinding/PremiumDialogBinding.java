/*
 * Holds the premium dialog's two views, which a generated subclass finds and passes in at
 * construction. There are no bound variables, so callers work on btnBecomeVip and imgPremium
 * directly, for example to attach a tap handler.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the premium dialog (layout/dialog_premium).
 */
public abstract class PremiumDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterSemiBold btnBecomeVip;

    @NonNull
    public final ImageView imgPremium;

    protected PremiumDialogBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   TextViewInterSemiBold btnBecomeVip,
                                   ImageView imgPremium) {
        // Both fields are final and non-null, and each is assigned once after ViewDataBinding has
        // the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBecomeVip = btnBecomeVip;
        this.imgPremium = imgPremium;
    }
}
