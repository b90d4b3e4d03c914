/*
 * Abstract binding for the editor screen, exposing its toolbar buttons, sticker canvas, showcase
 * image and opacity controls as typed, non-null public fields. EditorBinding resolves the views
 * from the inflated tree and hands them to the protected constructor. That constructor passes the
 * component, root and observed field count to ViewDataBinding and stores each reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.xiaopo.flying.sticker.StickerView;

public abstract class EditorBaseBinding extends ViewDataBinding {
  /**
   * The root layout is exposed here; EditorBinding supplies it from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout ctToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgShowCaseObject;

  @NonNull
  public final LinearLayout llBottomTrace;

  @NonNull
  public final LinearLayout llBtnBack;

  @NonNull
  public final LinearLayout llBtnColor;

  @NonNull
  public final LinearLayout llBtnLock;

  @NonNull
  public final LinearLayout llBtnRotate;

  @NonNull
  public final RelativeLayout rlShowCaseObject;

  /**
   * Seek bar taken from slot 15, next to tvOpacity from slot 14 in the id table.
   */
  @NonNull
  public final AppCompatSeekBar sbOpacity;

  /**
   * Sticker canvas view, mapped from slot 10.
   */
  @NonNull
  public final StickerView stkSketch;

  @NonNull
  public final TextViewInterMedium tvOpacity;

  /**
   * Parameter order differs from slot order, so EditorBinding must cast each slot into the
   * matching position; two swapped ImageView or LinearLayout arguments would still compile.
   */
  protected EditorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout ctToolbar, ImageView imgBack, ImageView imgColor,
      ImageView imgLock, ImageView imgRotate, ImageView imgShowCaseObject,
      LinearLayout llBottomTrace, LinearLayout llBtnBack, LinearLayout llBtnColor,
      LinearLayout llBtnLock, LinearLayout llBtnRotate, RelativeLayout rlShowCaseObject,
      AppCompatSeekBar sbOpacity, StickerView stkSketch, TextViewInterMedium tvOpacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ctToolbar = ctToolbar;
    this.imgBack = imgBack;
    this.imgColor = imgColor;
    this.imgLock = imgLock;
    this.imgRotate = imgRotate;
    this.imgShowCaseObject = imgShowCaseObject;
    this.llBottomTrace = llBottomTrace;
    this.llBtnBack = llBtnBack;
    this.llBtnColor = llBtnColor;
    this.llBtnLock = llBtnLock;
    this.llBtnRotate = llBtnRotate;
    this.rlShowCaseObject = rlShowCaseObject;
    this.sbOpacity = sbOpacity;
    this.stkSketch = stkSketch;
    this.tvOpacity = tvOpacity;
  }
}
