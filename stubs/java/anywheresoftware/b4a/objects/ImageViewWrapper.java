// Stand-in for the B4A runtime's ImageView wrapper, written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** Shows the bitmap as the view's background, in place of its image. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setImageDrawable(null);
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    /** FILL stretches the image over the view; CENTER shows it unscaled in the middle; others fit it inside. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
