/*
 * Holds the views of a tool item as public final fields assigned once through the protected
 * constructor: a FrameLayout, two RelativeLayouts and four ImageViews.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Stored like the other images; nothing in this class shows or hides it.
   */
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlThumb;

  /**
   * Four ImageView and two RelativeLayout parameters sit next to each other, so swapping
   * same-typed arguments still compiles and silently crosses the fields.
   */
  protected ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, ImageView imgBackground, ImageView imgDownload, ImageView imgThumb,
      ImageView imgVip, RelativeLayout rlRoot, RelativeLayout rlThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.imgBackground = imgBackground;
    this.imgDownload = imgDownload;
    this.imgThumb = imgThumb;
    this.imgVip = imgVip;
    this.rlRoot = rlRoot;
    this.rlThumb = rlThumb;
  }
}
