package tom.siweiyouxi.hia.download;

/**
 * Receives per-task updates: each change of state, and the bytes read by each step of the download.
 */
public interface TaskListener {

    void setProgress(DownloadTask task, int state);

    void setTimestamp(DownloadTask task, long bytesRead);
}
