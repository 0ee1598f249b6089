package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    private float cornerRadius = 10;

    public RoundedImageView(Context c, float cornerRadius) {
        super(c);

        this.cornerRadius = cornerRadius;

        // clipPath is not supported on hardware-accelerated canvases on older platform levels.
        // Layer types are available from API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        int w = getWidth();
        int h = getHeight();
        clipPath.addRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, Path.Direction.CW);
        // Clips before the image is drawn so its corners are cut to cornerRadius.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
