package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.support.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches decoded bitmaps and drawables by file path through soft references. Entries may be
 * cleared under memory pressure and are then decoded again.
 */
public class BitmapCache {

    private static Map bitmapCache = new HashMap();
    private static Map drawableCache = new HashMap();
    private static int screenDensity;

    public static Bitmap getBitmap(Context context, String filePath) {
        Bitmap bitmap = null;
        if (bitmapCache.containsKey(filePath)) {
            SoftReference bitmapRef = (SoftReference) bitmapCache.get(filePath);
            bitmap = (Bitmap) bitmapRef.get();
            if (bitmap != null) {
                return bitmap;
            }
        }
        // A cleared or absent entry leads to a fresh decode. Null results are not stored, so a
        // missing file is retried on every call.
        bitmap = decodeBitmap(context, filePath);
        if (bitmap != null) {
            bitmapCache.put(filePath, new SoftReference(bitmap));
        }
        return bitmap;
    }

    public static Drawable createDrawable(Context context, Bitmap bitmap) {
        // The density is read once and reused for all later calls.
        if (screenDensity == 0) {
            DisplayMetrics dms = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dms);
            screenDensity = dms.densityDpi;
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        // Multiplies the density by itself over 240: 320 dpi gives 320 / 240 * 320 ≈ 426, 240
        // stays 240, and 160 gives 106.
        float multiplier = screenDensity * 1.0f / DisplayMetrics.DENSITY_HIGH;
        multiplier *= screenDensity;
        bitmapDrawable.setTargetDensity((int) multiplier);
        return bitmapDrawable;
    }

    public static Bitmap decodeBitmap(Context context, String filePath) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        // Returns null whenever external storage is not mounted, whatever the path.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return bitmap;
        }
        if (!new File(filePath).exists()) {
            return bitmap;
        }
        try {
            fis = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            // ignored
        } catch (OutOfMemoryError e) {
            // Running out of memory gives null after requesting a garbage collection.
            if (DebugLog.enabled) {
                e.printStackTrace();
            }
            System.gc();
        } finally {
            // The stream is closed whether or not decoding succeeded.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    if (DebugLog.enabled) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }

    public static Drawable getDrawable(Context context, String filePath) {
        Drawable drawable = null;
        if (drawableCache.containsKey(filePath)) {
            SoftReference drawableRef = (SoftReference) drawableCache.get(filePath);
            drawable = (Drawable) drawableRef.get();
            if (drawable != null) {
                return drawable;
            }
        }
        Bitmap bitmap = decodeBitmap(context, filePath);
        // Failed decodes are not cached, so the next call tries again.
        if (bitmap == null) {
            return drawable;
        }
        drawable = createDrawable(context, bitmap);
        drawableCache.put(filePath, new SoftReference(drawable));
        return drawable;
    }
}
