// Stand-in for GuideView's GuideListener (smartdevelop.ir.eram.showcaseviewlib.listener): told when
// a guide is dismissed, with the view it pointed at.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
