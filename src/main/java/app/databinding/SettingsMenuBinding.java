/*
 * Typed holder for a settings screen with a toolbar, a back control, four entry rows and a banner
 * image; each control pairs a LinearLayout with an ImageView. The constructor stores each located
 * view in a final field. All six images come first, then the five LinearLayouts, then the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView bannerSettingImage;
    @NonNull
    public final ImageView languageImage;
    @NonNull
    public final ImageView moreAppImage;
    @NonNull
    public final ImageView rateUsImage;
    @NonNull
    public final ImageView shareAppImage;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout languageLayout;
    @NonNull
    public final LinearLayout moreAppLayout;
    @NonNull
    public final LinearLayout rateUsLayout;
    @NonNull
    public final LinearLayout shareAppLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * Six ImageView parameters and then five LinearLayout parameters sit side by side. A reorder
     * that still compiles can silently wire a field to the wrong view.
     */
    protected SettingsMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView bannerSettingImage, ImageView languageImage, ImageView moreAppImage, ImageView rateUsImage, ImageView shareAppImage, LinearLayout backLayout, LinearLayout languageLayout, LinearLayout moreAppLayout, LinearLayout rateUsLayout, LinearLayout shareAppLayout, ConstraintLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.bannerSettingImage = bannerSettingImage;
        this.languageImage = languageImage;
        this.moreAppImage = moreAppImage;
        this.rateUsImage = rateUsImage;
        this.shareAppImage = shareAppImage;
        this.backLayout = backLayout;
        this.languageLayout = languageLayout;
        this.moreAppLayout = moreAppLayout;
        this.rateUsLayout = rateUsLayout;
        this.shareAppLayout = shareAppLayout;
        this.toolbarLayout = toolbarLayout;
    }
}
