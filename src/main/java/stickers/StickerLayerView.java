/*
 * Draws one bitmap through a Matrix that holds its move, scale and turn, and lets the focused
 * layer be changed by touch. setBitmap starts or replaces the bitmap; centring waits until the
 * view has a size. corners maps the bitmap's four corners through the matrix, and the handle
 * tests, content bounds, border drawing and touch handling all build on those points. Focus, set
 * through setFocusable, controls both the border and handles in onDraw and all touch handling.
 * Flip is kept as a flag and applied only when drawing, so the matrix and the handle positions
 * never include it.
 */
package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One movable layer of the editor's photo area: a bitmap drawn through a matrix. While focused it
 * shows a border and four corner handles: delete (top left), edit (top right, text and sticker
 * layers only), rotate/scale (bottom right) and flip (bottom left). It also keeps the text, colour,
 * font and shadow state of a text layer so the text panel can reopen it.
 */
public class StickerLayerView extends View {
    /**
     * Touch modes: one is chosen on ACTION_DOWN and used by the moves and the up that follow it.
     */
    private static final int NONE = 0, DRAG = 1, ROTATE = 2, DELETE = 3;
    public boolean editing;
    private final boolean editable;
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private boolean flipped;
    /**
     * Set when the matrix was reset and the bitmap still needs centring; it is cleared once the
     * view has a width.
     */
    private boolean centrePending;
    private boolean effect;
    private String text = "";
    private String color = "";
    private String font = "";
    /**
     * Text-panel state such as circle is only stored and returned here; drawing never reads it.
     */
    private Integer circle = 0;
    /**
     * The handle radius is 14 dp in pixels, which is 42 px at density 3; the stroke is a seventh
     * of it and the label text is the same size.
     */
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchMode = NONE;
    /**
     * Values from the previous touch event: the position, plus the distance and the angle in
     * degrees from the content centre, used as the base for the next move.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    public StickerLayerView(Context context, boolean editable) {
        super(context);
        this.editable = editable;
        radius = 14 * context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(radius / 7);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setTextSize(radius);
    }

    /** A new layer is centred in the view; a replacement keeps the layer's centre, angle and scale. */
    public void setBitmap(Bitmap newBitmap, boolean isNew) {
        // A first bitmap has nothing to keep, so it is treated as new even when isNew is false.
        if (isNew || bitmap == null) {
            matrix.reset();
            centrePending = true;
        } else {
            // Shifting by half the size difference keeps the centre: a 200 px wide bitmap replaced
            // by a 100 px one shifts 50 px, in bitmap units, so the shift is scaled and turned
            // with the layer.
            matrix.preTranslate((bitmap.getWidth() - newBitmap.getWidth()) / 2f,
                    (bitmap.getHeight() - newBitmap.getHeight()) / 2f);
        }
        bitmap = newBitmap;
        // Centres at once if the view is already laid out; if not, onSizeChanged does it later.
        centre();
        invalidate();
    }

    private void centre() {
        // This waits for a width and a bitmap; setTranslate drops any scale and turn, which is why
        // it runs only for a freshly reset matrix. A 1000 by 800 view and a 200 by 100 bitmap give
        // a translation of 400, 350.
        if (centrePending && getWidth() > 0 && bitmap != null) {
            matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
            centrePending = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centre();
    }

    /** The bitmap's corners in this view: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        // Without a bitmap every corner maps from 0,0, so all four handles fall on one point.
        float w = bitmap == null ? 0 : bitmap.getWidth();
        float h = bitmap == null ? 0 : bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    private boolean near(int corner, int x, int y) {
        float[] points = corners();
        // A corner index is doubled to find its x in the array; a touch counts within 1.5 radii,
        // so with a 42 px radius that is up to 63 px away.
        return Math.hypot(x - points[corner * 2], y - points[corner * 2 + 1]) <= radius * 1.5f;
    }

    public boolean isOnDeleteHandle(int x, int y) {
        return near(0, x, y);
    }

    public boolean isOnEditHandle(int x, int y) {
        // A layer built as not editable never reports the edit handle, which matches onDraw never
        // drawing it.
        return editable && near(1, x, y);
    }

    public boolean isOnRotateHandle(int x, int y) {
        return near(2, x, y);
    }

    public boolean isOnFlipHandle(int x, int y) {
        return near(3, x, y);
    }

    /** Bounds of the moved, scaled and turned bitmap. */
    public Rect getContentRect() {
        float[] p = corners();
        // The box starts at the first corner and grows to take in the other three, so a turned
        // bitmap gets its axis-aligned box.
        RectF bounds = new RectF(p[0], p[1], p[0], p[1]);
        for (int i = 2; i < p.length; i += 2) {
            bounds.union(p[i], p[i + 1]);
        }
        Rect rect = new Rect();
        // roundOut rounds outward, so the integer box never cuts off part of the content.
        bounds.roundOut(rect);
        return rect;
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Focus decides whether onDraw draws the border and handles, so any change needs a redraw.
        super.setFocusable(focusable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // A copy keeps the flip out of the stored matrix, which corners and the touch handling
        // read.
        Matrix drawMatrix = new Matrix(matrix);
        if (flipped) {
            // Mirrors across the bitmap's vertical centre line before the layer's own transform is
            // applied.
            drawMatrix.preScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, drawMatrix, paint);
        // An unfocused layer shows only its bitmap.
        if (!isFocusable()) {
            return;
        }
        float[] p = corners();
        Path border = new Path();
        border.moveTo(p[0], p[1]);
        border.lineTo(p[2], p[3]);
        border.lineTo(p[4], p[5]);
        border.lineTo(p[6], p[7]);
        border.close();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        canvas.drawPath(border, linePaint);
        drawHandle(canvas, p[0], p[1], Color.RED, "X");
        if (editable) {
            drawHandle(canvas, p[2], p[3], Color.BLUE, "E");
        }
        drawHandle(canvas, p[4], p[5], Color.rgb(0, 128, 0), "R");
        drawHandle(canvas, p[6], p[7], Color.rgb(200, 100, 0), "F");
    }

    private void drawHandle(Canvas canvas, float x, float y, int handleColor, String label) {
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(handleColor);
        canvas.drawCircle(x, y, radius, linePaint);
        linePaint.setColor(Color.WHITE);
        // The label is drawn a third of the radius below the centre because text sits on its
        // baseline; this puts the letter near the middle of the circle.
        canvas.drawText(label, x, y + radius / 3, linePaint);
    }

    /** Only the focused layer takes touches: delete, flip, rotate/scale about the centre, or drag. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An unfocused or empty layer returns false, so the event can go to other views.
        if (!isFocusable() || bitmap == null) {
            return false;
        }
        // Integer copies serve the handle and box tests, while dx and dy keep float precision for
        // the scale and the angle.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The box and its centre are taken before this event changes the matrix, so a rotate step
        // works about the centre as it was.
        Rect content = getContentRect();
        float dx = event.getX() - content.exactCenterX();
        float dy = event.getY() - content.exactCenterY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are tried in this order, so where they overlap on a tiny bitmap delete
                // wins, then flip, then rotate, then a drag anywhere inside the box.
                if (isOnDeleteHandle(x, y)) {
                    touchMode = DELETE;
                } else if (isOnFlipHandle(x, y)) {
                    // Flip takes effect on the down itself; NONE keeps the following moves from
                    // dragging.
                    flipped = !flipped;
                    touchMode = NONE;
                    invalidate();
                } else if (isOnRotateHandle(x, y)) {
                    touchMode = ROTATE;
                } else if (content.contains(x, y)) {
                    touchMode = DRAG;
                } else {
                    // Outside the layer and its handles the event is declined, and the last values
                    // are left as they were.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    // Moves by the change since the previous event, in view pixels.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                } else if (touchMode == ROTATE && lastDistance > 0) {
                    float scale = (float) Math.hypot(dx, dy) / lastDistance;
                    matrix.postScale(scale, scale, content.exactCenterX(), content.exactCenterY());
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(dy, dx)) - lastAngle,
                            content.exactCenterX(), content.exactCenterY());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Deletes only if the finger lifts still on the delete handle, so sliding off the
                // handle cancels the delete.
                if (touchMode == DELETE && isOnDeleteHandle(x, y) && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                touchMode = NONE;
                break;
            default:
                // Any other action, such as a cancel, ends the gesture.
                touchMode = NONE;
        }
        // Stored for every accepted event, the down included, so the first move already has a
        // base.
        lastX = event.getX();
        lastY = event.getY();
        lastDistance = (float) Math.hypot(dx, dy);
        lastAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        return true;
    }

    public void setEdit(boolean edit) {
        editing = edit;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    /** A text layer only keeps the colour; any other layer is tinted with it, keeping its alpha. */
    public void setColor(String color) {
        this.color = color;
        // A layer tagged "text" or an empty colour leaves the bitmap as it is; parseColor needs a
        // form such as "#RRGGBB".
        if (!"text".equals(getTag()) && bitmap != null && !color.equals("")) {
            Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint tint = new Paint();
            // SRC_IN keeps each pixel's alpha and replaces its colour, so the shape stays and only
            // the colour changes.
            tint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
            new Canvas(tinted).drawBitmap(bitmap, 0, 0, tint);
            // The tinted copy takes the bitmap's place, so a later tint works on it and the
            // untinted bitmap is no longer held here.
            bitmap = tinted;
            invalidate();
        }
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public Integer getCircle() {
        return circle;
    }

    public void setCircle(Integer circle) {
        this.circle = circle;
    }

    /** Marks a photo layer (stored only). */
    public void setEffect(boolean effect) {
        this.effect = effect;
    }
}
