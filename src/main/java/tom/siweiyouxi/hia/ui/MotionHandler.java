package tom.siweiyouxi.hia.ui;

import android.view.MotionEvent;

public interface MotionHandler {

    /**
     * Receives the event together with a separate action code chosen by the caller.
     */
    public boolean handleTouch(MotionEvent event, int action);
}
