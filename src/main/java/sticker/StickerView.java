/*
 * Lays out one drawable from a StickerInfo and lets the user select and drag it. setComponentInfo
 * must run first: it sets the layout size, the position, the rotation and the image from the info.
 * A touch down sets the border flag on every StickerView sibling, true only for this one, and
 * records raw screen coordinates; each move then shifts the view by the raw change. The alpha and
 * hue setters change only how it is drawn, never the info.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A name-art sticker: shows a drawable at the place its StickerInfo gives. A touch selects it (its
 * border shows, the borders of the other stickers in the container hide) and dragging moves it.
 */
public class StickerView extends AppCompatImageView {
    public interface StickerListener {
    }

    public StickerListener listener;
    public StickerInfo info;
    private boolean borderVisible;
    private final Paint borderPaint = new Paint();
    /**
     * Raw screen coordinates of the previous touch event, used as the base for the next drag
     * change.
     */
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        // FIT_XY stretches the drawable to exactly the width and height taken from the info.
        setScaleType(ScaleType.FIT_XY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(0xFF2196F3);
    }

    public void setComponentInfo(StickerInfo info) {
        this.info = info;
        // The info's width and height become the layout size, so the parent must accept plain
        // ViewGroup.LayoutParams.
        setLayoutParams(new ViewGroup.LayoutParams(info.width, info.height));
        setX(info.x);
        setY(info.y);
        setRotation(info.rotation);
        setImageResource(info.resourceId);
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    public boolean getBorderVisibility() {
        return borderVisible;
    }

    /** progress 0..255: 0 transparent, 255 opaque. */
    public void setAlphaProg(int progress) {
        setImageAlpha(progress);
    }

    /** progress in degrees: rotates the hue of the drawable. */
    public void setHueProg(int progress) {
        // The matrix turns hues by this angle while keeping luminance near constant, using the
        // 0.213, 0.715 and 0.072 weights; at 0 degrees cos is 1 and sin is 0, so it reduces to the
        // identity.
        double rad = Math.toRadians(progress);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        setColorFilter(new ColorMatrixColorFilter(new float[]{
                lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
                lr - cos * lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb - cos * lb - sin * 0.283f, 0, 0,
                lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible) {
            // The rectangle is inset by 2 px, half of the 4 px stroke, so the whole border lies
            // inside the view.
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The parent must be a ViewGroup; children that are not StickerView are left
                // alone.
                ViewGroup parent = (ViewGroup) getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child instanceof StickerView) {
                        ((StickerView) child).setBorderVisibility(child == this);
                    }
                }
                // Raw screen coordinates are used because setX moves the view itself, which would
                // shift view-relative coordinates in the middle of a drag.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        // Returning true for every action keeps the later move events coming to this view after
        // the down.
        return true;
    }
}
