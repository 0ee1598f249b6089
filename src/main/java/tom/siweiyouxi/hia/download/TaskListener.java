package tom.siweiyouxi.hia.download;

/**
 * Receives per-task updates: progress as an int, timestamp as a long.
 */
public interface TaskListener {


    public abstract void setProgress(DownloadTask task, int progress);

    public abstract void setTimestamp(DownloadTask task, long timestamp);
}
