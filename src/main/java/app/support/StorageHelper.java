/*
 * Static helpers for placing a record's files on storage and for sizing screen units in pixels.
 */
package app.support;

import android.content.Context;

import java.io.File;

/**
 * Files of the server's records and screen units.
 */
public class StorageHelper {

    /**
     * A record's file, in a folder per zone under the app's external cache dir.
     */
    public static File getCacheFile(Context context, String name, String zone) {
        return new File(new File(context.getExternalCacheDir(), zone), name);
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by the screen density and adds 0.5 before the int cast truncates, so the result
        // rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
