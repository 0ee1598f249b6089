/*
 * Builds ServerRecords whose front and back images already exist as PNG files, at the cache paths
 * StorageHelper gives for the record's zone. It also ends any RedrawThread still running once a
 * test is over.
 */
package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowEnvironment;

import app.support.StorageHelper;
import app.support.StringConstants;
import tom.siweiyouxi.hia.constants.ServerRecord;

/** Solid images on mounted external storage, and the end of the curl views' redraw threads. */
class TestImages {

    static Bitmap solid(int color, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File write(File file, int color, int size) throws IOException {
        // Sets Robolectric's external storage state to mounted before each write, so code that
        // checks that state finds storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The result of mkdirs is ignored. If the folder is still missing, the FileOutputStream
        // below throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The stream is closed even
            // when compress fails.
            solid(color, size).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A record whose front and back images are written in its zone. */
    static ServerRecord record(Context context, int front, int back, int size) throws IOException {
        ServerRecord record = new ServerRecord();
        // A nanoTime suffix gives every record its own zone folder, so image files from earlier
        // records do not collide.
        record.zone = "zone" + System.nanoTime();
        write(StorageHelper.getCacheFile(context, StringConstants.FRONT_IMAGE_NAME, record.zone), front, size);
        write(StorageHelper.getCacheFile(context, StringConstants.BACK_IMAGE_NAME, record.zone), back, size);
        return record;
    }

    static void stopRedrawThreads() throws InterruptedException {
        // Scans every live thread because the threads are found by type rather than taken from the
        // views. Each one is told to stop, and join waits until it has returned.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof RedrawThread) {
                ((RedrawThread) thread).setRunning(false);
                thread.join();
            }
        }
    }
}
