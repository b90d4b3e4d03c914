/*
 * Holds the four views of the how-to-use layout as public final fields. A subclass constructor
 * assigns them once, after the base binding is built, and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the how-to-use layout (layout_use_trace).
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgUse1;

    @NonNull
    public final ImageView imgUse2;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Subclasses must pass the views in this order: imgBack, imgUse1, imgUse2, then llContent.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, ImageView imgUse1, ImageView imgUse2, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgUse1 = imgUse1;
        this.imgUse2 = imgUse2;
        this.llContent = llContent;
    }
}
