package tom.siweiyouxi.hia.net;

/**
 * setStatus calls this only when the status value actually changes, with the new status.
 */
public interface StateListener {
    void onStateChanged(ConnectionTask task, int status);
}
