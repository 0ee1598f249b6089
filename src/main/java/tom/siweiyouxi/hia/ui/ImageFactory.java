package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.List;

/**
 * Gallery that draws a row of page indicators over its items and moves exactly one item per fling.
 */
public class ImageFactory extends Gallery {

    private static final int MARGIN = 10;

    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    /**
     * Only the int constructor sets this; the other constructors keep -2.
     */
    int initialPosition = -2;

    public ImageFactory(Context context) {
        this(context, null);
    }

    public ImageFactory(Context context, int initialPosition) {
        this(context, null);

        this.initialPosition = initialPosition;
    }

    public ImageFactory(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAdapter(new GalleryAdapter(this));
    }

    private void drawIndicators(Canvas canvas) {
        // Nothing is drawn unless both indicator bitmaps are set and there is at least one item.
        int count = getAdapter().getCount();
        if ((count > 0) && (normalBitmap != null) && (selectedBitmap != null)) {
            int width = normalBitmap.getWidth();
            int height = normalBitmap.getHeight();
            int position = getSelectedItemPosition();
            // Centres the row. With a 480 px view, 20 px indicators and 5 items, x = (480 - 100 -
            // 40) / 2 = 170. Both bitmaps are assumed to be the same size as normalBitmap.
            int x = (getWidth() - (width * count) - (((count - 1) * MARGIN))) / 2;
            // The bottom edge of the row sits MARGIN px above the bottom of the view.
            int y = (getHeight() - height) - MARGIN;
            for (int i = 0; i < count; i++) {
                // When nothing is selected, the position is -1 and matches no index, so every
                // indicator is drawn as normal.
                if (i != position) {
                    canvas.drawBitmap(normalBitmap, x, y, null);
                } else {
                    canvas.drawBitmap(selectedBitmap, x, y, null);
                }
                x += width + MARGIN;
            }
        }
    }

    private boolean isRightSwipe(MotionEvent e1, MotionEvent e2) {
        float dragLength = e2.getX() - e1.getX();
        // A drag of exactly zero counts as a left swipe.
        return dragLength > 0;
    }

    //////////////////////////////
    // Public

    public void setItemBitmap(Bitmap bitmap, int position) {
        // position must be an existing index in the item list, or List.set throws.
        GalleryAdapter adapter = (GalleryAdapter) getAdapter();
        adapter.getItems().set(position, bitmap);
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorBitmaps(Bitmap normalBitmap, Bitmap selectedBitmap) {
        this.normalBitmap = normalBitmap;
        this.selectedBitmap = selectedBitmap;
        // Both bitmaps must be non-null. They are tagged as 240 dpi, so they scale like
        // high-density assets.
        this.normalBitmap.setDensity(DisplayMetrics.DENSITY_HIGH);
        this.selectedBitmap.setDensity(DisplayMetrics.DENSITY_HIGH);
    }

    public void setItems(List items) {
        ((GalleryAdapter) getAdapter()).setItems(items);
    }

    //////////////////////////////
    // Override

    @Override
    public void draw(Canvas canvas) {
        // The indicators are drawn after the items so they stay on top.
        super.draw(canvas);
        drawIndicators(canvas);
    }

    /**
     * Replaces momentum scrolling with a single D-pad step. A rightward drag selects the previous
     * item and a leftward drag the next. The fling is always reported as handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        onKeyDown(isRightSwipe(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }
}
