package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Editor screen binding with 29 views plus one nested binding, all assigned once in the
 * constructor. No variable is declared on this class.
 */
public abstract class EditorScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView undoButton;
    @NonNull
    public final ImageView redoButton;
    @NonNull
    public final ImageView brushButton;
    @NonNull
    public final ImageView eraserButton;
    @NonNull
    public final ImageView colorButton;
    @NonNull
    public final ImageView layerButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView exportButton;
    @NonNull
    public final ImageView closeButton;
    /**
     * This field is a binding object, not a View. Its views are reached through its own fields.
     */
    @NonNull
    public final AbstractBottomSheetSketchBinding toolbarPanel;
    @NonNull
    public final LinearLayout undoLayout;
    @NonNull
    public final LinearLayout redoLayout;
    @NonNull
    public final LinearLayout brushLayout;
    /**
     * Declared as ConstraintLayout, unlike the other LinearLayout entries in this group. A
     * caller's cast must match it.
     */
    @NonNull
    public final ConstraintLayout canvasLayout;
    @NonNull
    public final LinearLayout eraserLayout;
    @NonNull
    public final LinearLayout colorLayout;
    @NonNull
    public final LinearLayout layerLayout;
    @NonNull
    public final LinearLayout saveLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout exportLayout;
    @NonNull
    public final LinearLayout closeLayout;
    /**
     * A RelativeLayout, distinct from the LinearLayout entries beside it.
     */
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextViewInterMedium titleText;
    @NonNull
    public final TextViewInterMedium subtitleText;
    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Thirty positional parameters after localFieldCount. Ten ImageViews, ten LinearLayouts, two
     * ConstraintLayouts and two TextViewInterMedium share types, so swapping any same-typed pair
     * compiles silently and binds the wrong view. Any change to this signature must match the
     * caller's argument order.
     */
    protected EditorScreenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout toolbarLayout, ConstraintLayout mainLayout, LinearLayout bottomLayout, ImageView undoButton, ImageView redoButton, ImageView brushButton, ImageView eraserButton, ImageView colorButton, ImageView layerButton, ImageView saveButton, ImageView shareButton, ImageView exportButton, ImageView closeButton, AbstractBottomSheetSketchBinding toolbarPanel, LinearLayout undoLayout, LinearLayout redoLayout, LinearLayout brushLayout, ConstraintLayout canvasLayout, LinearLayout eraserLayout, LinearLayout colorLayout, LinearLayout layerLayout, LinearLayout saveLayout, LinearLayout shareLayout, LinearLayout exportLayout, LinearLayout closeLayout, RelativeLayout adContainer, StickerView stickerView, TextViewInterMedium titleText, TextViewInterMedium subtitleText, PreviewView cameraPreview) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.mainLayout = mainLayout;
        this.bottomLayout = bottomLayout;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.brushButton = brushButton;
        this.eraserButton = eraserButton;
        this.colorButton = colorButton;
        this.layerButton = layerButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.exportButton = exportButton;
        this.closeButton = closeButton;
        this.toolbarPanel = toolbarPanel;
        this.undoLayout = undoLayout;
        this.redoLayout = redoLayout;
        this.brushLayout = brushLayout;
        this.canvasLayout = canvasLayout;
        this.eraserLayout = eraserLayout;
        this.colorLayout = colorLayout;
        this.layerLayout = layerLayout;
        this.saveLayout = saveLayout;
        this.shareLayout = shareLayout;
        this.exportLayout = exportLayout;
        this.closeLayout = closeLayout;
        this.adContainer = adContainer;
        this.stickerView = stickerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cameraPreview = cameraPreview;
    }
}
