/*
 * Gives callers typed, final references to a layout built around a CameraX PreviewView, with a
 * capture ImageButton, four ImageViews, three LinearLayout containers and the root
 * ConstraintLayout. The protected constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores each view, after which the references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCameraCaptureBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView switchCameraButton;

    @NonNull
    public final ImageView captureScreen;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView flashImage;

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final LinearLayout flashLayout;

    @NonNull
    public final PreviewView viewFinder;

    /**
     * Views are matched to fields only by argument position. The four ImageView and three
     * LinearLayout parameters share types, so a swapped pair compiles and quietly binds the wrong
     * view.
     */
    protected AbstractCameraCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton captureButton, ConstraintLayout rootLayout, ImageView switchCameraButton,
        ImageView captureScreen, ImageView closeImage, ImageView flashImage, LinearLayout cameraLayout,
        LinearLayout closeLayout, LinearLayout flashLayout, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureButton = captureButton;
        this.rootLayout = rootLayout;
        this.switchCameraButton = switchCameraButton;
        this.captureScreen = captureScreen;
        this.closeImage = closeImage;
        this.flashImage = flashImage;
        this.cameraLayout = cameraLayout;
        this.closeLayout = closeLayout;
        this.flashLayout = flashLayout;
        this.viewFinder = viewFinder;
    }
}
