// Stand-in for com.rtugeek.android.colorseekbar.ColorSeekBar (not served): a plain horizontal colour bar.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the bar reports the colour under the finger through OnColorChangeListener;
 * OnInitDoneListener fires once, after the first layout.
 */
public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public interface OnInitDoneListener {
        void done();
    }

    private static final int[] COLORS = {0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF};
    private final Paint paint = new Paint();
    private OnColorChangeListener colorListener;
    private OnInitDoneListener initListener;
    private boolean initDone;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        colorListener = listener;
    }

    public void setOnInitDoneListener(OnInitDoneListener listener) {
        initListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!initDone) {
            initDone = true;
            if (initListener != null) {
                initListener.done();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the gradient is drawn here, with no thumb or alpha bar as the library draws.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) Math.max(0, Math.min(event.getX(), getWidth() - 1));
        if (colorListener != null && getWidth() > 0) {
            // The reported position is the pixel x and the alpha position is always 0, unlike the
            // library, which scales the position to its maximum position.
            colorListener.onColorChangeListener(x, 0, colorAt((float) x / getWidth()));
        }
        return true;
    }

    // Blends the two gradient stops around the given fraction of the bar.
    private static int colorAt(float fraction) {
        float f = fraction * (COLORS.length - 1);
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int c1 = COLORS[i], c2 = COLORS[i + 1];
        return Color.rgb((int) (Color.red(c1) + (Color.red(c2) - Color.red(c1)) * t),
                (int) (Color.green(c1) + (Color.green(c2) - Color.green(c1)) * t),
                (int) (Color.blue(c1) + (Color.blue(c2) - Color.blue(c1)) * t));
    }
}
