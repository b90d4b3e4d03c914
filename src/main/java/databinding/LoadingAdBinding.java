/*
 * Holds the two views of the ad-loading dialog, which a generated subclass finds and passes in at
 * construction. The class declares no variables, so callers set content directly on imgLoadingAd
 * and loadingText.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;

/**
 * Views of the loading dialog shown while an ad loads (layout/dialog_loading_ad).
 */
public abstract class LoadingAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLoadingAd;

    @NonNull
    public final TextViewInterMedium loadingText;

    protected LoadingAdBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               ImageView imgLoadingAd,
                               TextViewInterMedium loadingText) {
        // The fields are final, so they are set only here, once ViewDataBinding has the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoadingAd = imgLoadingAd;
        this.loadingText = loadingText;
    }
}
