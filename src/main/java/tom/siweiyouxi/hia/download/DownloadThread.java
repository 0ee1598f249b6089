/*
 * Downloads one byte range of a URL into its place in a local file, on its own thread. The
 * constructor only stores its arguments, and run derives the range from the part size and the
 * 1-based part index. It seeks the file to the range start and copies the response there in reads
 * of 1024 bytes. Other threads may poll isFinished and getBytesRead while it runs.
 */
package tom.siweiyouxi.hia.download;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

import app.support.ByteDecoder;

public class DownloadThread extends Thread {

	private static final String TAG = DownloadThread.class.getSimpleName();
	private URL url;
	private File file;
	private int partIndex;
	private int partSize;
	/**
	 * This is set only when the stream reaches its end; an IOException leaves it false, and the
	 * thread simply ends.
	 */
	private volatile boolean finished = false;

	private volatile int bytesRead = 0;

	public DownloadThread(URL url, File file, int partSize, int partIndex) {
		this.url = url;
		this.file = file;
		this.partIndex = partIndex;
		this.partSize = partSize;
	}

	public boolean isFinished() {
		return finished;
	}

	public int getBytesRead() {
		return bytesRead;
	}

	@Override
	public void run() {
		RandomAccessFile ras = null;
		BufferedInputStream in = null;
		try {
			URLConnection urlConnection = url.openConnection();
			urlConnection.setAllowUserInteraction(true);
			// Part 1 starts at byte 0; with partSize 1000 and partIndex 2, the range is 1000
			// through 1999, with both ends inclusive.
			int startPos = partSize * (partIndex - 1);
			int endPos = partSize * partIndex - 1;
			urlConnection.setRequestProperty(ByteDecoder.decodeString(EncodedShortPair.first),
					ByteDecoder.decodeString(EncodedShortPair.second) + startPos + ByteDecoder.decodeString(ByteTableN.first) + endPos);
			System.out.println(Thread.currentThread().getName() + ByteDecoder.decodeString(ByteTableN.second) + startPos + ByteDecoder.decodeString(ByteTableN.third) + endPos);
			byte[] buf = new byte[1024];
			int size = -1;
			
			in = new BufferedInputStream(urlConnection.getInputStream());
			
			ras = new RandomAccessFile(file, ByteDecoder.decodeString(EncodedTextPair.first));
			// Seeking to the start lets several parts write into the same file, each at its own
			// offset.
			ras.seek(startPos);
			while ((size = in.read(buf, 0, buf.length)) != -1) {
				ras.write(buf, 0, size);
				bytesRead += size;
			}
			finished = true;
			Log.d(TAG, ByteDecoder.decodeString(EncodedTextPair.second) + bytesRead);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ras != null) {
				try {
					ras.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
