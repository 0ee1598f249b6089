/*
 * Plain holder of public fields, filled elsewhere and read by the views; ResultView opens url and
 * hands showTime to its close timer.
 */
package tom.siweiyouxi.hia.constants;

/**
 * A record of the server, shown by ResultView.
 */
public class ServerRecord {
   /** Folder of the record's images under the cache dir. */
   public String zone;
   public int rank;
   public int retryCount;
   /** The link that the record's action opens. */
   public String url;
   /** Milliseconds before the close button shows. */
   public long showTime;
}
