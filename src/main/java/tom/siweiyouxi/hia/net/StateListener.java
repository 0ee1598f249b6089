package tom.siweiyouxi.hia.net;

/**
 * setStatus calls this only when the status value actually changes, and progress carries the new
 * status.
 */
public interface StateListener {
    void onStateChanged(ConnectionTask state, int progress);
}
