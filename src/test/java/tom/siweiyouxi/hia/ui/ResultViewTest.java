/*
 * Robolectric tests that check what ResultView's controls do, using a real Activity and a
 * ServerRecord whose images exist on disk. Each test changes rank or retryCount on the shared
 * record, then calls show() to build and attach a fresh view. It then clicks one control and
 * checks for one of three results: a VIEW intent for the record's URL, the ChatPanel dialog, or
 * neither. The last test uses the paused main looper to step through showTime. tearDown ends the
 * curl views' redraw threads so none outlive the test.
 */
package tom.siweiyouxi.hia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tom.siweiyouxi.ads.ChatPanel;
import tom.siweiyouxi.hia.constants.ServerRecord;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultViewTest {

    private Activity activity;
    private ServerRecord record;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Writes a red front and a blue back image, each 30 pixels square, into a new zone, so the
        // view has real files to load.
        record = TestImages.record(activity, Color.RED, Color.BLUE, 30);
        record.url = "https://example.com/offer";
        // 5000 ms is the limit the close-button test steps around: after 4000 ms the button is
        // still hidden, and after 5500 ms it is shown.
        record.showTime = 5000;
    }

    @After
    public void tearDown() throws Exception {
        TestImages.stopRedrawThreads();
    }

    private ResultView show() {
        // setContentView replaces the previous content, so each call leaves only the newest view
        // attached.
        ResultView view = new ResultView(activity, record);
        activity.setContentView(view);
        return view;
    }

    private View curlView(ResultView view) {
        // Assumes the curl view is the first child and the buttons sit in a ViewGroup as the
        // second child, with the action button at index 0 and refresh at index 1.
        return view.getChildAt(0);
    }

    private View button(ResultView view, int index) {
        return ((ViewGroup) view.getChildAt(1)).getChildAt(index);
    }

    private void assertOpensUrl() {
        // Reading the next started intent uses it up. If nothing was started, the result is null
        // and the next line fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(record.url, intent.getDataString());
    }

    private void assertShowsChatPanel() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(ChatPanel.getInstance(activity), dialog);
        assertTrue(dialog.isShowing());
        // Dismisses the panel so it does not stay open for the rest of the test.
        dialog.dismiss();
    }

    private void assertDoesNothing() {
        assertNull(shadowOf(activity).getNextStartedActivity());
        // In both tests that call this, it runs first, before any dialog has been shown in that
        // test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void curlViewTapFollowsTheRank() {
        // Rank 2 does nothing, rank 1 opens the URL and rank 0 shows the chat panel. The
        // do-nothing case runs first so no earlier dialog is still the latest one.
        record.rank = 2;
        curlView(show()).performClick();
        assertDoesNothing();

        record.rank = 1;
        curlView(show()).performClick();
        assertOpensUrl();

        record.rank = 0;
        curlView(show()).performClick();
        assertShowsChatPanel();
    }

    @Test
    public void actionButtonFollowsTheRetryCount() {
        // Rank stays at 1, so only retryCount changes: 2 does nothing, 1 opens the URL and 0 shows
        // the chat panel.
        record.rank = 1;
        record.retryCount = 2;
        button(show(), 0).performClick();
        assertDoesNothing();

        record.retryCount = 1;
        button(show(), 0).performClick();
        assertOpensUrl();

        record.retryCount = 0;
        button(show(), 0).performClick();
        assertShowsChatPanel();
    }

    @Test
    public void refreshButtonAlwaysOpensTheUrl() {
        // Even at 0 and 0, which send the other controls to the chat panel, the refresh button
        // still opens the URL.
        record.rank = 0;
        record.retryCount = 0;
        button(show(), 1).performClick();
        assertOpensUrl();
    }

    @Test
    public void closeButtonShowsOnceShowTimeHasPassedAndHidesTheView() {
        ResultView view = show();
        assertEquals(View.GONE, view.closeButton.getVisibility());

        // idleFor moves the main looper clock forward and runs any callbacks that fall due. At
        // 4000 ms, still under showTime, the button stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(View.GONE, view.closeButton.getVisibility());

        // Brings the total to 5500 ms, which is past the 5000 ms showTime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, view.closeButton.getVisibility());

        view.closeButton.performClick();
        assertEquals(View.GONE, view.getVisibility());
    }
}
