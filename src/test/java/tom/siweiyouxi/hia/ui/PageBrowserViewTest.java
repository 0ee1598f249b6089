/*
 * Builds a PageBrowserView with three 40 px screenshots in a Robolectric Activity, then clicks its
 * buttons, tabs and galleries through the package-visible fields. Each drawable is identified by
 * the colour of its top-left pixel, compared against three constants.
 */
package tom.siweiyouxi.hia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageBrowserViewTest {

    /**
     * Expected pixel colours: MORE while collapsed or hidden, LESS while expanded or shown,
     * HIGHLIGHT as the selected tab's background.
     */
    private static final int MORE = 0xFF2E7D32, LESS = 0xFFEF6C00, HIGHLIGHT = 0xFFBBDEFB;

    private PageBrowserView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List screenshots = new ArrayList();
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            screenshots.add(TestImages.solid(color, 40));
        }
        view = new PageBrowserView(activity, "A description", screenshots);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int colorOf(Drawable drawable) {
        // Assumes the loaded images are BitmapDrawables; the pixel at (0, 0) stands for the whole
        // image.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void descriptionButtonAlternatesFiveLinesAndMore() {
        assertEquals(5, view.descriptionView.getMaxLines());
        assertEquals(MORE, colorOf(view.toggleButton.getDrawable()));

        // Each click toggles between the five-line limit and no limit, Integer.MAX_VALUE, with the
        // button image following; two clicks restore the starting state.
        view.toggleButton.performClick();
        assertEquals(Integer.MAX_VALUE, view.descriptionView.getMaxLines());
        assertEquals(LESS, colorOf(view.toggleButton.getDrawable()));

        view.toggleButton.performClick();
        assertEquals(5, view.descriptionView.getMaxLines());
        assertEquals(MORE, colorOf(view.toggleButton.getDrawable()));
    }

    @Test
    public void optionsButtonShowsAndHidesThePanel() {
        assertEquals(View.GONE, view.optionsPanel.getVisibility());

        // The options button uses the same more and less images as the description toggle.
        view.expandButton.performClick();
        assertEquals(View.VISIBLE, view.optionsPanel.getVisibility());
        assertEquals(LESS, colorOf(view.expandButton.getDrawable()));

        view.expandButton.performClick();
        assertEquals(View.GONE, view.optionsPanel.getVisibility());
        assertEquals(MORE, colorOf(view.expandButton.getDrawable()));
    }

    @Test
    public void tabsSwitchThePanelsAndTheHighlight() {
        assertEquals(View.VISIBLE, view.detailsPanel.getVisibility());
        assertEquals(View.GONE, view.statsPanel.getVisibility());
        assertEquals(HIGHLIGHT, colorOf(view.leftTab.getBackground()));

        // After a tab click, the other tab's background is null rather than a plain colour.
        view.rightTab.performClick();
        assertEquals(View.GONE, view.detailsPanel.getVisibility());
        assertEquals(View.VISIBLE, view.statsPanel.getVisibility());
        assertNull(view.leftTab.getBackground());
        assertEquals(HIGHLIGHT, colorOf(view.rightTab.getBackground()));

        view.leftTab.performClick();
        assertEquals(View.VISIBLE, view.detailsPanel.getVisibility());
        assertEquals(View.GONE, view.statsPanel.getVisibility());
        assertEquals(HIGHLIGHT, colorOf(view.leftTab.getBackground()));
        assertNull(view.rightTab.getBackground());
    }

    @Test
    public void thumbnailTapOpensFullscreenAndTapThereSelectsTheThumbnail() {
        assertEquals(View.GONE, view.fullscreenGallery.getVisibility());
        // While hidden, the fullscreen gallery ignores taps.
        view.fullscreenGallery.performItemClick(null, 1, 1);
        // The hidden gallery's tap must leave the thumbnail selection at 0.
        assertEquals(0, view.thumbnailGallery.getSelectedItemPosition());

        // performItemClick takes view, position and id; position 2 opens the fullscreen gallery
        // already at item 2.
        view.thumbnailGallery.performItemClick(null, 2, 2);
        assertEquals(View.VISIBLE, view.fullscreenGallery.getVisibility());
        assertEquals(2, view.fullscreenGallery.getSelectedItemPosition());

        // A fullscreen tap closes it and moves the thumbnail selection to the tapped position, 1,
        // keeping both galleries on the same image.
        view.fullscreenGallery.performItemClick(null, 1, 1);
        assertEquals(View.GONE, view.fullscreenGallery.getVisibility());
        assertEquals(1, view.thumbnailGallery.getSelectedItemPosition());
    }
}
