/*
 * Abstract binding that holds a video layout's title, subtitle and action text views and its
 * VideoView. The constructor a subclass calls after inflating the layout stores each of these in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterMedium;
import com.calsanor.drawanime.jalrilio.custom.fonts.TextViewInterSemiBold;

public abstract class VideoBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterMedium textTitle;

    @NonNull
    public final TextViewInterMedium textSubtitle;

    @NonNull
    public final TextViewInterSemiBold textAction;

    @NonNull
    public final VideoView videoPreview;


    protected VideoBaseBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               TextViewInterMedium textTitle,
                               TextViewInterMedium textSubtitle,
                               TextViewInterSemiBold textAction,
                               VideoView videoPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        // textTitle and textSubtitle are both TextViewInterMedium, so only their positions tell
        // them apart. textAction and videoPreview have distinct types, so a misplaced argument for
        // either fails to compile.
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
        this.videoPreview = videoPreview;
    }
}
