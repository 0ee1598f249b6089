/*
 * Puts an ImageFactory holding three solid 60 px Bitmaps into a Robolectric Activity and drives it
 * by calling onFling directly with synthetic events. Main-looper tasks and the system clock are
 * advanced by hand, so the scroll animation runs step by step inside the test.
 */
package tom.siweiyouxi.hia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFactoryTest {

    private ImageFactory gallery;
    private final List<Bitmap> items = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            items.add(TestImages.solid(color, 60));
        }
        gallery = new ImageFactory(activity);
        gallery.setItems(items);
        activity.setContentView(gallery);
        // Idling the main looper runs the pending layout, so getSelectedView has a child to
        // return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fling(float fromX, float toX) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 10, 0);
        // Down at 0 ms and up at 50 ms on the same row. The velocity is the x distance times 100,
        // so fling(200, 10) gives -19000 px/s, a leftward fling toward the next item.
        gallery.onFling(down, up, (toX - fromX) * 100, 0);
        // The scroll reposts itself until its time is up: let the clock run between its steps.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 500 steps of 16 ms, about 8 s of simulated time, so a scroll that never settles
        // ends the loop instead of hanging the test.
        for (int step = 0; step < 500 && !looper.isIdle(); step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            looper.runOneTask();
        }
    }

    @Test
    public void showsTheItemsInRoundedImageViews() {
        RoundedImageView first = (RoundedImageView) gallery.getSelectedView();
        assertSame(items.get(0), ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertEquals(3, gallery.getAdapter().getCount());
    }

    @Test
    public void flingMovesExactlyOneItemEachWay() {
        // Two forward flings reach the last item and the backward one returns to 1: each fling is
        // expected to move exactly one position.
        fling(200, 10);
        assertEquals(1, gallery.getSelectedItemPosition());
        fling(200, 10);
        assertEquals(2, gallery.getSelectedItemPosition());
        fling(10, 200);
        assertEquals(1, gallery.getSelectedItemPosition());
    }

    @Test
    public void setItemBitmapReplacesOneItem() {
        Bitmap replacement = TestImages.solid(Color.BLACK, 60);
        // Only position 1 should change; items 0 and 2 must remain the very same Bitmap objects.
        gallery.setItemBitmap(replacement, 1);
        assertSame(replacement, gallery.getAdapter().getItem(1));
        assertSame(items.get(0), gallery.getAdapter().getItem(0));
        assertSame(items.get(2), gallery.getAdapter().getItem(2));
    }
}
