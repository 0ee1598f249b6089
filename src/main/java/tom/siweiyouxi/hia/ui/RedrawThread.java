package tom.siweiyouxi.hia.ui;

/**
 * Each frame advances the curl, requests a redraw, then sleeps for the view's current frameDelay.
 */
public class RedrawThread extends Thread {

    final PageCurlView curlView;
    private volatile boolean running = false;

    public RedrawThread(PageCurlView curlView) {
        this.curlView = curlView;
    }

    public void setRunning(boolean run) {
        running = run;
    }

    @Override
    public void run() {
        while (running) {
            try {
                curlView.advanceCurl();
                // Uses postInvalidate rather than invalidate because this runs off the UI thread.
                curlView.postInvalidate();
                sleep(curlView.frameDelay);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
        }
        super.run();
    }
}
