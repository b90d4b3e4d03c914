/*
 * Holds a text panel's ConstraintLayout root and five text views as public final fields set once
 * through the protected constructor. Four of the text views are plain TextViews and one is a
 * bold-font TextViewInterBold.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public abstract class TextPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * This root field sits third in the parameter list, between secondText and thirdText, so callers
   * of the constructor must keep that position.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextViewInterBold boldText;

  protected TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ConstraintLayout root, TextView thirdText,
      TextView fourthText, TextViewInterBold boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.root = root;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.boldText = boldText;
  }
}
