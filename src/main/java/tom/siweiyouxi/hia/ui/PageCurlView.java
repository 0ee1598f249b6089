package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;

import tom.siweiyouxi.hia.constants.ServerRecord;
import app.support.StorageHelper;
import app.support.StringConstants;

/**
 * A view that animates a page curl over a front and a back image.
 */
public class PageCurlView extends View {

    // shadow colours
    int[] shadowColors;
    int[] highlightColors;
    GradientDrawable darkShadowLR;
    GradientDrawable darkShadowRL;
    GradientDrawable lightShadowLR;
    GradientDrawable lightShadowRL;
    GradientDrawable highlightBT;
    GradientDrawable highlightTB;
    GradientDrawable highlightLR;
    GradientDrawable highlightRL;

    // Size of page curl
    private int curlWidth;
    private int curlHeight;
    private int screenWidth = 0;
    private int screenHeight = 0;

    // Page images and the off-screen buffer
    Bitmap frontBitmap = null;
    Bitmap backBitmap = null;
    private Bitmap buffer;

    // Canvas drawing into the buffer
    private Canvas bufferCanvas;

    PointF touchDown = new PointF();
    // Animated corner of the curl
    PointF cornerPoint = new PointF();
    PointF dragPoint = new PointF();
    private int pageX = 0;
    private int pageY = 0;

    PointF startPoint = new PointF();
    PointF endPoint = new PointF();
    PointF controlPoint = new PointF();
    PointF bezierStart = new PointF();
    PointF bezierEnd = new PointF();
    PointF bezierControl = new PointF();

    float[] matrixValues = {
            0, 0, 0,
            0, 0, 0,
            0, 0, 1
    };

    float diagonal = (float) Math.hypot(screenWidth, screenHeight);
    private RedrawThread redrawThread = null;
    private int phase = 0;
    Rect clipRect = null;
    private Paint bitmapPaint;
    Paint shadowPaint;
    Paint fillPaint;
    ColorMatrixColorFilter dimFilter;
    Matrix transform;

    private Path frontPath;
    private Path backPath;

    private Context context;
    boolean atEdge;

    /**
     * Loads the front and back images of the given record, sizes the view to fit
     * the screen and starts the redraw thread.
     *
     * @param context the current context
     */
    public PageCurlView(Context context, ServerRecord adRecord) {
        super(context);
        this.context = context;

        // The front image must decode, or getWidth below fails on null. The back image skips the
        // cache and is decoded fresh.
        frontBitmap = BitmapCache.getBitmap(context, StorageHelper.getCacheFile(context, StringConstants.FRONT_IMAGE_NAME, adRecord.zone).getAbsolutePath());
        backBitmap = BitmapCache.decodeBitmap(context, StorageHelper.getCacheFile(context, StringConstants.BACK_IMAGE_NAME, adRecord.zone).getAbsolutePath());

        // The curl area is two thirds of the front image: a 300 px wide image gives 300 / 1.5 =
        // 200, which is then passed to dpToPx.
        curlWidth = StorageHelper.dpToPx(this.context, (int) (frontBitmap.getWidth() / 1.5f));
        curlHeight = StorageHelper.dpToPx(this.context, (int) (frontBitmap.getHeight() / 1.5f));

        // Get display-metrics
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Fit the curl area to the screen
        if (curlWidth <= screenWidth && curlHeight <= screenHeight) {
            clipRect = new Rect(0, 0, curlWidth, curlHeight);
            // The animated corner starts at the top-right of the curl area.
            this.pageX = curlWidth;
            this.pageY = 0;
            cornerPoint.x = curlWidth;
            cornerPoint.y = 0;
        } else {
            curlWidth = screenWidth;
            curlHeight = screenHeight;
            clipRect = new Rect(0, 0, screenWidth, screenHeight);
            this.pageX = curlWidth;
            this.pageY = 0;
            cornerPoint.x = curlWidth;
            cornerPoint.y = 0;
        }

        // Create drawing tools
        frontPath = new Path();
        backPath = new Path();
        initShadows();

        // Sized after fitting. ARGB_8888 uses 4 bytes per pixel, so a 200 x 300 area takes 240,000
        // bytes.
        this.buffer = Bitmap.createBitmap(this.curlWidth, this.curlHeight, Bitmap.Config.ARGB_8888);
        this.bufferCanvas = new Canvas(buffer);

        this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.shadowPaint = new Paint();
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.WHITE);

        ColorMatrix matrix = new ColorMatrix();
        // Each colour channel becomes 0.55 * c + 80 and alpha becomes 0.2 * a. White becomes 220,
        // black becomes 80, and full alpha becomes 51.
        matrix.set(new float[]{
                .55f, 0, 0, 0, 80.0f,
                0, .55f, 0, 0, 80.0f,
                0, 0, .55f, 0, 80.0f,
                0, 0, 0, 0.2f, 0
        });

        this.dimFilter = new ColorMatrixColorFilter(matrix);
        this.transform = new Matrix();

        // The thread starts animating at once and keeps looping until the view is detached.
        startRedrawThread();
    }

    private void startRedrawThread() {
        this.redrawThread = new RedrawThread(this);
        redrawThread.setRunning(true);
        redrawThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again after a detach gets a fresh thread.
        if (redrawThread == null) {
            startRedrawThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        redrawThread.setRunning(false);
        redrawThread = null;
        super.onDetachedFromWindow();
    }

    // Set whether page curl is at edge
    private void updateAtEdge(float x, float y) {
        // Checks the stored page position, not the arguments. pageX and pageY are set only in the
        // constructor.
        if (pageX == 0 && pageY == this.screenHeight) {
            atEdge = true;
        } else if (pageX == this.screenWidth && pageY == 0) {
            atEdge = true;
        } else {
            atEdge = false;
        }
    }

    private void initShadows() {
        // An alpha of 0xb0 is about 69% opacity; the highlight colours below use 0x80, about 50%.
        int[] darkShadowColors = {0x00333333, 0xb0333333};
        this.darkShadowRL =
                new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                        darkShadowColors);
        this.darkShadowRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.darkShadowLR =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        darkShadowColors);
        this.darkShadowLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        this.shadowColors = new int[]{0xFF111111, 0x00111111};
        this.lightShadowRL =
                new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, shadowColors);
        this.lightShadowRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.lightShadowLR =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shadowColors);
        this.lightShadowLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        this.highlightColors = new int[]{0x80111111, 0x00111111};
        this.highlightLR =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, highlightColors);
        this.highlightLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.highlightRL =
                new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, highlightColors);
        this.highlightRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.highlightTB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, highlightColors);
        this.highlightTB.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        this.highlightBT = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, highlightColors);
        this.highlightBT.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    // Moves the curl corner one step; once past the left half, restarts after a long pause
    public void advanceCurl() {
        // Moves the corner 10 px left and 2 px down per frame until x reaches -curlWidth / 2. With
        // curlWidth 200, that is 30 frames at 20 ms, then a reset to the top-right corner and a
        // 3000 ms pause.
        if (cornerPoint.x > -(this.curlWidth / 2)) {
            this.frameDelay = 20;
            cornerPoint.x -= 10;
            cornerPoint.y += 2;
        } else {
            cornerPoint.x = this.curlWidth;
            cornerPoint.y = 0;
            // phase alternates on each reset, but both branches pause for the same time.
            if (phase == 0) {
                this.frameDelay = 3000;
                phase = 1;
            } else {
                this.frameDelay = 3000;
                phase = 0;
            }
        }
        updateAtEdge(cornerPoint.x, cornerPoint.y);
    }

    /**
     * RedrawThread reads this as its sleep time in milliseconds between frames.
     */
    int frameDelay = 20; // Pause between 2 draws

    /**
     * Draws the page into the buffer: the front image cut along the fold, and the corner folded
     * over it with its tip at cornerPoint, showing the dimmed back image.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        buffer.eraseColor(Color.TRANSPARENT);
        // The fold is the perpendicular bisector of the page's top-right corner and cornerPoint.
        float dx = cornerPoint.x - pageX;
        float dy = cornerPoint.y - pageY;
        float length = (float) Math.hypot(dx, dy);
        if (atEdge || length == 0) {
            bufferCanvas.drawBitmap(frontBitmap, null, clipRect, bitmapPaint);
        } else {
            // Unit normal of the fold, towards cornerPoint, and the fold's midpoint
            float nx = dx / length;
            float ny = dy / length;
            float mx = pageX + dx / 2;
            float my = pageY + dy / 2;
            float far = 2 * (curlWidth + curlHeight);

            // frontPath: everything on cornerPoint's side of the fold
            frontPath.reset();
            frontPath.moveTo(mx - ny * far, my + nx * far);
            frontPath.lineTo(mx + ny * far, my - nx * far);
            frontPath.lineTo(mx + (nx + ny) * far, my + (ny - nx) * far);
            frontPath.lineTo(mx + (nx - ny) * far, my + (ny + nx) * far);
            frontPath.close();

            // Reflection across the fold: X' = X - 2((X - M).n)n
            float offset = 2 * (mx * nx + my * ny);
            matrixValues[0] = 1 - 2 * nx * nx;
            matrixValues[1] = -2 * nx * ny;
            matrixValues[2] = offset * nx;
            matrixValues[3] = -2 * nx * ny;
            matrixValues[4] = 1 - 2 * ny * ny;
            matrixValues[5] = offset * ny;
            transform.setValues(matrixValues);

            // backPath: the page mirrored across the fold; its part on the front side is the flap
            backPath.reset();
            backPath.addRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom, Path.Direction.CW);
            backPath.transform(transform);

            bufferCanvas.save();
            bufferCanvas.clipPath(frontPath);
            bufferCanvas.drawBitmap(frontBitmap, null, clipRect, bitmapPaint);
            bufferCanvas.clipPath(backPath);
            bufferCanvas.drawPaint(fillPaint);
            bufferCanvas.save();
            bufferCanvas.concat(transform);
            bitmapPaint.setColorFilter(dimFilter);
            bufferCanvas.drawBitmap(backBitmap, null, clipRect, bitmapPaint);
            bitmapPaint.setColorFilter(null);
            bufferCanvas.restore();

            // Shadows along the fold, in a frame whose x axis is the normal: the crease on the
            // flap, and the flap's shadow on the uncovered corner
            int shadowWidth = (int) (length / 4);
            float angle = (float) Math.toDegrees(Math.atan2(ny, nx));
            bufferCanvas.translate(mx, my);
            bufferCanvas.rotate(angle);
            darkShadowRL.setBounds(0, (int) -far, shadowWidth, (int) far);
            darkShadowRL.draw(bufferCanvas);
            bufferCanvas.restore();
            bufferCanvas.save();
            bufferCanvas.translate(mx, my);
            bufferCanvas.rotate(angle);
            lightShadowRL.setBounds(-shadowWidth, (int) -far, 0, (int) far);
            lightShadowRL.draw(bufferCanvas);
            bufferCanvas.restore();
        }
        canvas.drawBitmap(buffer, 0, 0, null);
    }

    /**
     * Ignores the parent's constraints and always asks for exactly the curl size.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        setMeasuredDimension(this.curlWidth, this.curlHeight);
    }
}
