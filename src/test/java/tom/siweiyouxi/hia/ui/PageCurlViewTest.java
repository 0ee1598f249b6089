/*
 * Renders PageCurlView and RoundedImageView into Bitmaps with native graphics and checks single
 * pixels. PageCurlView runs a RedrawThread while attached, and tearDown stops any that are left.
 * One test checks that detaching ends that thread and reattaching starts a new one. The curl test
 * stops the thread first and steps the curl by hand with advanceCurl.
 */
package tom.siweiyouxi.hia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageCurlViewTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestImages.stopRedrawThreads();
    }

    private static Bitmap render(View view) {
        // A measure spec of 0 is UNSPECIFIED, so the view takes its own preferred size, which then
        // sets the bitmap's size.
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    private static void assertColor(int expected, int actual) {
        // Compares all four 8-bit channels, alpha included, allowing a difference of up to 3 for
        // rounding in blending.
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >>> shift & 0xFF) - (actual >>> shift & 0xFF)) <= 3);
        }
    }

    @Test
    public void foldsTheCornerOverToShowTheDimmedBack() throws Exception {
        PageCurlView view = new PageCurlView(activity, TestImages.record(activity, Color.RED, Color.BLUE, 300));
        // Stops any running RedrawThread before cornerPoint is set and the curl is stepped by
        // hand.
        TestImages.stopRedrawThreads();
        // A 300 px image gives a page of 200 px, whose top-right corner is where the curl starts.
        view.cornerPoint.set(200, 0);

        Bitmap flat = render(view);
        assertEquals(200, flat.getWidth());
        // Before any curl, both the top-right corner and the middle show the front colour.
        assertEquals(Color.RED, flat.getPixel(199, 0));
        assertEquals(Color.RED, flat.getPixel(100, 100));

        for (int i = 0; i < 10; i++) {
            view.advanceCurl();
        }
        // The tip now lies at (100, 20); a point a fifth of the way from it to the page's corner
        // is on the flap, well past the crease shadow.
        Bitmap curled = render(view);
        // The folded-away corner no longer shows the front colour.
        assertNotEquals(Color.RED, curled.getPixel(199, 0));
        // Blue through the dim filter (80, 80, 220 at alpha 51) over the white of the paper
        assertColor(Color.rgb(220, 220, 248), curled.getPixel(120, 16));
        // The bottom-left, far from the fold, still shows the flat front.
        assertEquals(Color.RED, curled.getPixel(10, 190));
    }

    private static Thread liveRedrawThread() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof RedrawThread && thread.isAlive()).findFirst().orElse(null);
    }

    @Test
    public void redrawThreadEndsWhenDetachedAndRunsAgainWhenAttached() throws Exception {
        PageCurlView view = new PageCurlView(activity, TestImages.record(activity, Color.RED, Color.BLUE, 300));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Found by scanning every live JVM thread for a RedrawThread instance.
        Thread first = liveRedrawThread();

        ((ViewGroup) view.getParent()).removeView(view);
        // Removing the view from its parent is expected to end the thread; join waits up to 5 s
        // for it.
        first.join(5000);
        assertFalse(first.isAlive());

        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // The first thread has ended, so a live RedrawThread here means reattaching started a new
        // one.
        assertTrue(liveRedrawThread() != null);
    }

    @Test
    public void roundedImageViewClearsItsCorners() {
        RoundedImageView view = new RoundedImageView(activity, 20);
        view.setImageBitmap(TestImages.solid(Color.GREEN, 100));
        Bitmap out = render(view);
        // With value 20 on a 100 px image, the corner pixel is fully transparent while the centre
        // keeps its green.
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(Color.GREEN, out.getPixel(50, 50));
    }
}
