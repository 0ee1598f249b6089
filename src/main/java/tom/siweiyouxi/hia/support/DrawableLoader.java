/*
 * Reads a PNG stored as a class-path resource beside this class, the relative name such as 27.png
 * resolving inside this package's folder. It decodes the PNG and wraps it through
 * BitmapCache.createDrawable.
 */
package tom.siweiyouxi.hia.support;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import tom.siweiyouxi.hia.ui.BitmapCache;

/**
 * Loads the images shipped beside this class, named by their number.
 */
public class DrawableLoader {

    public static Drawable loadDrawable(Context context, int id) {
        return BitmapCache.createDrawable(context, BitmapFactory.decodeStream(DrawableLoader.class.getResourceAsStream(id + ".png")));
    }
}
