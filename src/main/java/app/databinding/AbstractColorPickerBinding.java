/*
 * Gives callers typed, final references to a color picker layout built on the ColorPickerView
 * library: the picker, its alpha and brightness slide bars, and three LinearLayouts. The protected
 * constructor forwards the first three arguments to ViewDataBinding and stores the six views
 * exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public abstract class AbstractColorPickerBinding extends ViewDataBinding {
    @NonNull
    public final AlphaSlideBar alphaSlideBar;

    @NonNull
    public final BrightnessSlideBar brightnessSlideBar;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final LinearLayout llbtnApply;

    @NonNull
    public final LinearLayout lnlAlpha;

    @NonNull
    public final LinearLayout lnlBrightNess;

    /**
     * The three LinearLayout parameters are told apart only by position, so any caller must keep
     * this order or the rows end up in the wrong fields.
     */
    protected AbstractColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlphaSlideBar alphaSlideBar, BrightnessSlideBar brightnessSlideBar, ColorPickerView colorPickerView,
        LinearLayout llbtnApply, LinearLayout lnlAlpha, LinearLayout lnlBrightNess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaSlideBar = alphaSlideBar;
        this.brightnessSlideBar = brightnessSlideBar;
        this.colorPickerView = colorPickerView;
        this.llbtnApply = llbtnApply;
        this.lnlAlpha = lnlAlpha;
        this.lnlBrightNess = lnlBrightNess;
    }
}
