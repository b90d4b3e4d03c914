/*
 * Holds the camera preview's two text buttons and its image view as public final fields. The
 * protected constructor sets them once from views a subclass has already mapped, and the class has
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

/**
 * Views of the camera-photo preview screen (layout/fragment_image_camera).
 */
public abstract class ImagePickerBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterSemiBold btnCancel;

    @NonNull
    public final TextViewInterSemiBold btnOk;

    @NonNull
    public final ImageView imgFromCamera;

    protected ImagePickerBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 TextViewInterSemiBold btnCancel,
                                 TextViewInterSemiBold btnOk,
                                 ImageView imgFromCamera) {
        // The views are stored only after the base class is set up. They are taken as given, and
        // none is checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imgFromCamera = imgFromCamera;
    }
}
