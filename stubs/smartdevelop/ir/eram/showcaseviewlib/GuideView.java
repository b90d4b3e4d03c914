// Stand-in for GuideView (smartdevelop.ir.eram.showcaseviewlib): an overlay over the activity's
// window that dims the screen, outlines a target view and shows a title and text next to it; a tap
// anywhere removes it and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    private final View targetView;
    private final GuideListener guideListener;
    private final LinearLayout messageBox;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final int margin;

    private GuideView(Builder builder) {
        super(builder.context);
        targetView = builder.targetView;
        guideListener = builder.guideListener;
        margin = dp(16);

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(dp(2));
        outlinePaint.setColor(Color.WHITE);

        messageBox = new LinearLayout(builder.context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundColor(Color.WHITE);
        messageBox.setPadding(margin, margin / 2, margin, margin / 2);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextColor(builder.titleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        messageBox.addView(title);
        TextView content = new TextView(builder.context);
        content.setText(builder.contentText);
        content.setTextColor(builder.contentTextColor);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageBox.addView(content);
        addView(messageBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(v -> dismiss());
    }

    /** Adds the guide over the content of the activity the builder's context belongs to. */
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide appears at once, with no fade-in, unlike GuideView, which animates its
        // appearance.
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (guideListener != null) {
            guideListener.onDismiss(targetView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMeasuredWidth() - 2 * margin;
        messageBox.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    /** The box is centred on the target, below it when it fits there, otherwise above it. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] target = new int[2];
        int[] self = new int[2];
        if (targetView != null) {
            targetView.getLocationInWindow(target);
            getLocationInWindow(self);
            targetRect.set(target[0] - self[0], target[1] - self[1],
                    target[0] - self[0] + targetView.getWidth(),
                    target[1] - self[1] + targetView.getHeight());
        } else {
            targetRect.setEmpty();
        }
        int width = right - left;
        int height = bottom - top;
        int boxWidth = messageBox.getMeasuredWidth();
        int boxHeight = messageBox.getMeasuredHeight();
        int x = (int) targetRect.centerX() - boxWidth / 2;
        x = Math.max(margin, Math.min(x, width - margin - boxWidth));
        int y = (int) targetRect.bottom + margin;
        if (y + boxHeight > height) {
            y = Math.max(0, (int) targetRect.top - margin - boxHeight);
        }
        messageBox.layout(x, y, x + boxWidth, y + boxHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The target is dimmed with the rest of the screen and only outlined, unlike GuideView,
        // which clears the target's shape out of the dim layer so the target shows undimmed.
        canvas.drawColor(0xB3000000);
        if (!targetRect.isEmpty()) {
            canvas.drawRoundRect(targetRect, dp(8), dp(8), outlinePaint);
        }
        super.dispatchDraw(canvas);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int titleTextColor = Color.BLACK;
        private String contentText;
        private int contentTextColor = Color.DKGRAY;
        private View targetView;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextColor(int color) {
            this.contentTextColor = color;
            return this;
        }

        /** Gravity.center is the only placement: the box is centred on the target. */
        public Builder setGravity(Gravity gravity) {
            // The argument is ignored, unlike GuideView, where the gravity set here decides where
            // the box is placed.
            return this;
        }

        /** DismissType.anywhere is the only kind: any tap on the guide dismisses it. */
        public Builder setDismissType(DismissType dismissType) {
            // The argument is ignored, unlike GuideView, which closes only on the kind of tap
            // chosen here, such as one outside the box or one on the target.
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
