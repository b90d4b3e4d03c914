/*
 * A sticker layer whose size and picture come from a StaticLayout built over its own TextPaint, so
 * it passes null to ImageLayer and overrides width, height and draw. layout() builds the
 * StaticLayout on first use, and after that only updateLayout replaces it.
 */
package layers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A layer that draws text, one line per paragraph, centred. Text and typeface take effect at the
 * next updateLayout(); colour and the paint's flags (underline) at the next draw.
 */
public class TextLayer extends ImageLayer {

    private static final float TEXT_SIZE_SP = 32f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private StaticLayout layout;

    public TextLayer(Context context) {
        super(null);
        paint.setColor(Color.BLACK);
        // The text size is converted from 32 sp to pixels using the screen's font scale, so at a
        // scaled density of 3 the text is 96 px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public int getTextColor() {
        return paint.getColor();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public TextPaint getPaint() {
        return paint;
    }

    public void updateLayout() {
        // The width is that of the widest paragraph, rounded up, so no paragraph wraps;
        // "Hi\nThere" is as wide as "There".
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // Empty text measures 0, so the layout is kept at least 1 px wide.
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .build();
    }

    private StaticLayout layout() {
        if (layout == null) {
            updateLayout();
        }
        return layout;
    }

    @Override
    public int getWidth() {
        // Width and height follow the last built layout, not any text set since then.
        return layout().getWidth();
    }

    @Override
    public int getHeight() {
        return layout().getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        layout().draw(canvas);
    }
}
