/*
 * Abstract binding that holds five views of a content layout: a ConstraintLayout container, an
 * icon, two bold text views and an action row. Subclass constructors pass the inflated views in.
 * This constructor stores each one in a final field after handing the component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterBold;

public abstract class ContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextViewInterBold labelOk;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final TextViewInterBold tvMessage;


    /**
     * labelOk and tvMessage are both TextViewInterBold. Arguments are matched by position, so
     * swapping them in a subclass call compiles and binds them reversed.
     */
    protected ContentBaseBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 ConstraintLayout layoutContent,
                                 ImageView imageIcon,
                                 TextViewInterBold labelOk,
                                 LinearLayout layoutActions,
                                 TextViewInterBold tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        // layoutContent, imageIcon and layoutActions each have a type that no other parameter
        // shares, so misplacing one of them fails to compile, unlike the two text views.
        this.layoutContent = layoutContent;
        this.imageIcon = imageIcon;
        this.labelOk = labelOk;
        this.layoutActions = layoutActions;
        this.tvMessage = tvMessage;
    }
}
