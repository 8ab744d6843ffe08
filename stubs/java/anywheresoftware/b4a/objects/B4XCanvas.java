// Stand-in for the B4A runtime's cross-platform canvas (B4XCanvas, B4XRect, B4XPath), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Draws on a bitmap of the view's size that is shown as the view's background. */
public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;

    public void Initialize(B4XViewWrapper target) {
        view = (View) target.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, ViewWrapper.width(view)), Math.max(1, ViewWrapper.height(view)),
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        return new B4XRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The text's bounds around its base line: its advance as width, its ascent and descent as top and bottom. */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(font.getObject());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.getSize(),
                view.getResources().getDisplayMetrics()));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return new B4XRect(0, bounds.top, paint.measureText(text), bounds.bottom);
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.getObject());
    }

    public void RemoveClip() {
        canvas.restore();
    }

    public void DrawBitmap(Bitmap b, B4XRect dest) {
        canvas.drawBitmap(b, null, dest.rect, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, paint);
    }

    public void Invalidate() {
        view.invalidate();
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    /** Ends the drawing; the view keeps showing what was drawn. */
    public void Release() {
        canvas = null;
    }

    public static class B4XRect {
        final RectF rect;

        public B4XRect(float left, float top, float right, float bottom) {
            rect = new RectF(left, top, right, bottom);
        }

        public float getWidth() {
            return rect.width();
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }
    }

    public static class B4XPath extends AbsObjectWrapper<Path> {
        public B4XPath InitializeOval(B4XRect r) {
            Path p = new Path();
            p.addOval(r.rect, Path.Direction.CW);
            setObject(p);
            return this;
        }
    }
}
