/*
 * Keeps one lazily built Dialog for the whole process; the private constructor leaves getInstance
 * as the only way in, synchronized stops two threads from building two, and every Context after
 * the first is ignored.
 */
package tom.siweiyouxi.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * The one chat dialog of the app.
 */
public class ChatPanel extends Dialog {

    private static ChatPanel instance;

    private ChatPanel(Context context) {
        super(context);
    }

    public static synchronized ChatPanel getInstance(Context context) {
        if (instance == null) {
            instance = new ChatPanel(context);
        }
        return instance;
    }
}
