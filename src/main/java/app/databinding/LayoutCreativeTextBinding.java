/*
 * Holds the text panel's views as public final fields for the code that drives the editor, and has
 * no binding logic of its own. A subclass maps the layout and passes every view into the single
 * protected constructor, which stores each one exactly once, so the set of views cannot change
 * after construction. The constructor's long parameter list is the only contract between the
 * subclass and these fields, and its order is what any change must keep in step.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the text editor panel (layout_text): the edit field, the font list, the style and
 * colour panels and the four tabs that switch between them.
 */
public abstract class LayoutCreativeTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRootEditText;

    /**
     * A HorizontalScrollView, so its content scrolls sideways.
     */
    @NonNull
    public final HorizontalScrollView colorLayout;

    /**
     * The only EditText in the panel. The option views around it are ImageView or LinearLayout.
     */
    @NonNull
    public final EditText edtTextSticker;

    /**
     * The ImageView fields run from imgBlue to imgYellow in name order. Most share a suffix with a
     * LinearLayout field below, as imgRed does with llRed.
     */
    @NonNull
    public final ImageView imgBlue;

    @NonNull
    public final ImageView imgBlueDark;

    @NonNull
    public final ImageView imgBold;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgFont;

    @NonNull
    public final ImageView imgGreen;

    @NonNull
    public final ImageView imgGreenDark;

    @NonNull
    public final ImageView imgGreenLight;

    @NonNull
    public final ImageView imgItalic;

    @NonNull
    public final ImageView imgKeyBroad;

    @NonNull
    public final ImageView imgMoreColor;

    @NonNull
    public final ImageView imgOrange;

    @NonNull
    public final ImageView imgPink;

    @NonNull
    public final ImageView imgPinkDark;

    @NonNull
    public final ImageView imgPurple;

    @NonNull
    public final ImageView imgRed;

    @NonNull
    public final ImageView imgStyle;

    @NonNull
    public final ImageView imgUnder;

    @NonNull
    public final ImageView imgYellow;

    /**
     * The nineteen LinearLayout fields follow the same name order as the ImageView fields. Names
     * such as llBlue and llBlueDark differ only by suffix, so mixing them up still compiles.
     */
    @NonNull
    public final LinearLayout llBlue;

    @NonNull
    public final LinearLayout llBlueDark;

    @NonNull
    public final LinearLayout llBold;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llFont;

    @NonNull
    public final LinearLayout llGreen;

    @NonNull
    public final LinearLayout llGreenDark;

    @NonNull
    public final LinearLayout llGreenLight;

    @NonNull
    public final LinearLayout llItalic;

    @NonNull
    public final LinearLayout llKeyboard;

    @NonNull
    public final LinearLayout llMoreColor;

    @NonNull
    public final LinearLayout llOrange;

    @NonNull
    public final LinearLayout llPink;

    @NonNull
    public final LinearLayout llPinkDark;

    @NonNull
    public final LinearLayout llPurple;

    @NonNull
    public final LinearLayout llRed;

    @NonNull
    public final LinearLayout llStyle;

    @NonNull
    public final LinearLayout llUnder;

    @NonNull
    public final LinearLayout llYellow;

    /**
     * The font list, a RecyclerView. No adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvFont;

    /**
     * Declared last, matching its place at the end of the constructor's parameter list.
     */
    @NonNull
    public final LinearLayout styleLayout;

    /**
     * Parameters come in the same order as the fields, sorted by name. Many neighbours share a
     * type, for example imgBlue and imgBlueDark, so a subclass that passes two of them swapped
     * would compile and silently store each view under the other's name.
     */
    protected LayoutCreativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRootEditText, HorizontalScrollView colorLayout,
            EditText edtTextSticker, ImageView imgBlue, ImageView imgBlueDark, ImageView imgBold,
            ImageView imgColor, ImageView imgFont, ImageView imgGreen, ImageView imgGreenDark,
            ImageView imgGreenLight, ImageView imgItalic, ImageView imgKeyBroad,
            ImageView imgMoreColor, ImageView imgOrange, ImageView imgPink, ImageView imgPinkDark,
            ImageView imgPurple, ImageView imgRed, ImageView imgStyle, ImageView imgUnder,
            ImageView imgYellow, LinearLayout llBlue, LinearLayout llBlueDark, LinearLayout llBold,
            LinearLayout llColor, LinearLayout llFont, LinearLayout llGreen, LinearLayout llGreenDark,
            LinearLayout llGreenLight, LinearLayout llItalic, LinearLayout llKeyboard,
            LinearLayout llMoreColor, LinearLayout llOrange, LinearLayout llPink,
            LinearLayout llPinkDark, LinearLayout llPurple, LinearLayout llRed, LinearLayout llStyle,
            LinearLayout llUnder, LinearLayout llYellow, RecyclerView rvFont,
            LinearLayout styleLayout) {
        // The base class is set up first, and the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        // None of the 43 views is checked for null despite the @NonNull annotations, so a subclass
        // must supply each one.
        this.clRootEditText = clRootEditText;
        this.colorLayout = colorLayout;
        this.edtTextSticker = edtTextSticker;
        this.imgBlue = imgBlue;
        this.imgBlueDark = imgBlueDark;
        this.imgBold = imgBold;
        this.imgColor = imgColor;
        this.imgFont = imgFont;
        this.imgGreen = imgGreen;
        this.imgGreenDark = imgGreenDark;
        this.imgGreenLight = imgGreenLight;
        this.imgItalic = imgItalic;
        this.imgKeyBroad = imgKeyBroad;
        this.imgMoreColor = imgMoreColor;
        this.imgOrange = imgOrange;
        this.imgPink = imgPink;
        this.imgPinkDark = imgPinkDark;
        this.imgPurple = imgPurple;
        this.imgRed = imgRed;
        this.imgStyle = imgStyle;
        this.imgUnder = imgUnder;
        this.imgYellow = imgYellow;
        this.llBlue = llBlue;
        this.llBlueDark = llBlueDark;
        this.llBold = llBold;
        this.llColor = llColor;
        this.llFont = llFont;
        this.llGreen = llGreen;
        this.llGreenDark = llGreenDark;
        this.llGreenLight = llGreenLight;
        this.llItalic = llItalic;
        this.llKeyboard = llKeyboard;
        this.llMoreColor = llMoreColor;
        this.llOrange = llOrange;
        this.llPink = llPink;
        this.llPinkDark = llPinkDark;
        this.llPurple = llPurple;
        this.llRed = llRed;
        this.llStyle = llStyle;
        this.llUnder = llUnder;
        this.llYellow = llYellow;
        this.rvFont = rvFont;
        this.styleLayout = styleLayout;
    }
}
