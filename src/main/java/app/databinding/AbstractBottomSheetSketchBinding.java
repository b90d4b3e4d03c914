/*
 * Gives callers typed, final references to one inflated view tree: a header ConstraintLayout, a
 * divider View, three TextViewInterMedium buttons, and two AppCompatSeekBar controls with their
 * label text views and LinearLayout rows, plus the outer LinearLayout. A subclass finds these
 * views and hands them to the protected constructor. The constructor forwards the first three
 * arguments to ViewDataBinding and stores the rest. The fields are final, so the references stay
 * fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;

public abstract class AbstractBottomSheetSketchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetHeader;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llEdge;

    @NonNull
    public final LinearLayout llOpacity;

    @NonNull
    public final AppCompatSeekBar sbEdge;

    @NonNull
    public final AppCompatSeekBar sbOpacity;

    @NonNull
    public final TextViewInterMedium tvBtnOrigin;

    @NonNull
    public final TextViewInterMedium tvBtnStyleHollow;

    @NonNull
    public final TextViewInterMedium tvBtnStyleSolid;

    @NonNull
    public final TextViewInterMedium tvEdge;

    @NonNull
    public final TextViewInterMedium tvOpacity;

    @NonNull
    public final View vLine;

    /**
     * Arguments are assigned by position with no null check. Several share a type (three
     * LinearLayouts, five text views), so two swapped arguments still compile but bind the wrong
     * views.
     */
    protected AbstractBottomSheetSketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomSheetHeader, LinearLayout root, LinearLayout llEdge, LinearLayout llOpacity,
        AppCompatSeekBar sbEdge, AppCompatSeekBar sbOpacity, TextViewInterMedium tvBtnOrigin,
        TextViewInterMedium tvBtnStyleHollow, TextViewInterMedium tvBtnStyleSolid, TextViewInterMedium tvEdge,
        TextViewInterMedium tvOpacity, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetHeader = bottomSheetHeader;
        this.root = root;
        this.llEdge = llEdge;
        this.llOpacity = llOpacity;
        this.sbEdge = sbEdge;
        this.sbOpacity = sbOpacity;
        this.tvBtnOrigin = tvBtnOrigin;
        this.tvBtnStyleHollow = tvBtnStyleHollow;
        this.tvBtnStyleSolid = tvBtnStyleSolid;
        this.tvEdge = tvEdge;
        this.tvOpacity = tvOpacity;
        this.vLine = vLine;
    }
}
