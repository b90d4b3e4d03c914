/*
 * Base binding for the drawing screen; it holds nineteen views as public final fields, among them
 * the DrawingView canvas, the Slider, and the tool buttons with their icons.
 * FragmentDrawCanvasBindingImpl finds these views and passes them positionally to the constructor,
 * which stores each one once. Nothing is bound from variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;
import com.calsanor.drawanime.jalrilio.custom.view.DrawingView;
import com.google.android.material.slider.Slider;

/**
 * Views of the freehand drawing screen (layout/fragment_draw_canvas). adsView is the
 * root, which also holds the banner.
 */
public abstract class FragmentDrawCanvasBinding extends ViewDataBinding {

    /**
     * FragmentDrawCanvasBindingImpl fills this field from slot 0, which holds the root view.
     */
    @NonNull
    public final ConstraintLayout adsView;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnBrush;

    /**
     * Unlike the other tool buttons, this one is a FrameLayout, so the cast in the subclass must
     * use that type.
     */
    @NonNull
    public final FrameLayout btnColor;

    @NonNull
    public final LinearLayout btnDeleteAll;

    @NonNull
    public final LinearLayout btnErase;

    @NonNull
    public final LinearLayout btnRedo;

    /**
     * The save button is a text view, not a layout wrapping an icon like the other buttons.
     */
    @NonNull
    public final TextViewInterSemiBold btnSave;

    @NonNull
    public final LinearLayout btnUndo;

    /**
     * Custom drawing surface from the app's own view package; the view in the layout must be
     * exactly this class for the cast to succeed.
     */
    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBrush;

    @NonNull
    public final ImageView imgEraser;

    @NonNull
    public final ImageView imgRedo;

    @NonNull
    public final ImageView imgReset;

    @NonNull
    public final ImageView imgUndo;

    @NonNull
    public final LinearLayout lnBannerAds;

    @NonNull
    public final Slider slider;

    @NonNull
    public final TextView tvHieuUng;

    /**
     * Parameter order is the contract with FragmentDrawCanvasBindingImpl. Several neighbouring
     * parameters share the LinearLayout or ImageView type, so swapping two of them still compiles
     * but wires each field to the wrong view.
     */
    protected FragmentDrawCanvasBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        ConstraintLayout adsView,
                                        LinearLayout btnBack,
                                        LinearLayout btnBrush,
                                        FrameLayout btnColor,
                                        LinearLayout btnDeleteAll,
                                        LinearLayout btnErase,
                                        LinearLayout btnRedo,
                                        TextViewInterSemiBold btnSave,
                                        LinearLayout btnUndo,
                                        DrawingView drawingView,
                                        ImageView imgBack,
                                        ImageView imgBrush,
                                        ImageView imgEraser,
                                        ImageView imgRedo,
                                        ImageView imgReset,
                                        ImageView imgUndo,
                                        LinearLayout lnBannerAds,
                                        Slider slider,
                                        TextView tvHieuUng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsView = adsView;
        this.btnBack = btnBack;
        this.btnBrush = btnBrush;
        this.btnColor = btnColor;
        this.btnDeleteAll = btnDeleteAll;
        this.btnErase = btnErase;
        this.btnRedo = btnRedo;
        this.btnSave = btnSave;
        this.btnUndo = btnUndo;
        this.drawingView = drawingView;
        this.imgBack = imgBack;
        this.imgBrush = imgBrush;
        this.imgEraser = imgEraser;
        this.imgRedo = imgRedo;
        this.imgReset = imgReset;
        this.imgUndo = imgUndo;
        this.lnBannerAds = lnBannerAds;
        this.slider = slider;
        this.tvHieuUng = tvHieuUng;
    }
}
