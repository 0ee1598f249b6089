/*
 * Checks BitmapCache.getBitmap and getDrawable on small PNGs that TestImages writes into the
 * external cache dir, with native graphics so real decoding runs. Each test uses its own file
 * name, so an entry cached by one test cannot answer the other.
 */
package tom.siweiyouxi.hia.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decodesOnceThenServesFromTheCache() throws Exception {
        File file = TestImages.write(new File(context.getExternalCacheDir(), "cached.png"), Color.RED, 10);
        Bitmap first = BitmapCache.getBitmap(context, file.getPath());
        assertNotNull(first);
        // Deleting the file before the second call shows the second result came from memory;
        // assertSame needs the very same object.
        file.delete();
        assertSame(first, BitmapCache.getBitmap(context, file.getPath()));
    }

    @Test
    public void givesNullForAMissingFileOrUnmountedStorage() throws Exception {
        File file = TestImages.write(new File(context.getExternalCacheDir(), "unmounted.png"), Color.RED, 10);
        assertNull(BitmapCache.getBitmap(context, new File(context.getExternalCacheDir(), "missing.png").getPath()));

        // unmounted.png has not been read before, so these nulls cannot come from the cache. An
        // unmounted state makes both getters return null even though the file exists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(BitmapCache.getBitmap(context, file.getPath()));
        assertNull(BitmapCache.getDrawable(context, file.getPath()));
    }
}
