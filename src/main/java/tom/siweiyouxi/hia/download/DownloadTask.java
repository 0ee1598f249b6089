package tom.siweiyouxi.hia.download;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import app.support.ByteDecoder;
import app.support.DebugLog;
import app.support.StringConstants;
import tom.siweiyouxi.hia.net.ConnectionTask;
import tom.siweiyouxi.hia.net.HttpConnectionTask;
import tom.siweiyouxi.hia.net.HttpRequest;
import tom.siweiyouxi.hia.net.StateListener;

/**
 * A file download task
 */
public class DownloadTask implements StateListener {

	/** listener who listen the progress of download task */
	private TaskListener listener;

	/** connection request of download task */
	private ConnectionTask request;

	/** target file to be downloaded */
	private File file;

	/** http url of download task */
	private String url;

	/** download task's state (0 idle, 1 connecting, 2 downloading, 4 finished, 5 failed) */
	private volatile int state;

	/** http stream of Connection request to reading data */
	private BufferedInputStream bufferedStream;

	/** downloaded size */
	private int downloadedBytes;

	/** total length of target file of download task */
	private int contentLength;

	/** download mode (1 - resume from the local partial file; otherwise download from the start) */
	private int mode;

	/** mimeType of target download file */
	private String contentType;

	/** use for identify the download task */
	private Object tag;

	/** download task remark */
	private String remark;

	/** the start time of download task */
	private long startTime;
	
	/** target file's etag */
	private String etag;
	
	/**
	 * Shared record store; resets, state changes and reconnects all report this task to it.
	 */
	private RecordManager manager;
	
	/**
	 * Counts reconnect attempts; reset to 0 only when the limit is reached and the task fails.
	 */
	private int retryCount;
	/**
	 * With 30, the 31st failure in a row sets state 5 instead of reconnecting.
	 */
	private int maxRetries = 30;

	/**
	 * whether the target file exists
	 * 
	 * @return whether the target file exists
	 */
	public boolean fileExists() {
		return file != null ? file.exists() : false;
	}

	/**
	 * reset the download state
	 */
	public void reset() {
		// State goes to 0 first, so listeners see the idle state before the record is removed.
		setState(0);
		manager.remove(this);
	}

	/**
	 * download task's state
	 * 
	 * @return download state
	 */
	public int getState() {
		return state;
	}

	/**
	 * resource's length which target file downloaded from
	 * 
	 * @return resource's length
	 */
	public int getContentLength() {
		if (request == null)
			return contentLength;

		// Parsed once per response: -1 marks the length unknown, and only a 200 status is read.
		// The text after the last separator is trimmed and parsed; non-numeric text throws
		// NumberFormatException.
		if ((contentLength == -1) && (request.getStatus() == ConnectionTask.SUCCESS)) {
			Map<String, String> resHeaderFields = request.getResponseHeaders();
			if (resHeaderFields != null) {
				String contentLengthStr = resHeaderFields.get(ByteDecoder.decodeString(ByteTableQ.fifth));
				if (contentLengthStr != null) {
					int pos = contentLengthStr.lastIndexOf(ByteDecoder.decodeString(ByteTableQ.sixth));
					contentLength = Integer.valueOf(
							contentLengthStr
									.substring(pos + 1).trim()).intValue();
				}
			}

		}
		return contentLength;
	}

	/**
	 * download task's downloaded content length
	 * 
	 * @return downloaded content length
	 */
	public int getDownloadedBytes() {
		return downloadedBytes;
	}

	/**
	 * file's mimeType which from download task
	 * 
	 * @return mimeType
	 */
	public String getContentType() {
		// The request must be non-null here. The first mime value from a 200 response is cached
		// and kept afterwards.
		if (contentType == null && request.getStatus() == ConnectionTask.SUCCESS) {
			Map<String, String> resHeaderFields = request.getResponseHeaders();
			if (resHeaderFields != null) {
				String mime = resHeaderFields.get(ByteDecoder.decodeString(ByteTableQ.seventh));
				if (mime != null) {
					contentType = mime;
				}
			}

		}
		return contentType;
	}

	/**
	 * download task's remark
	 * 
	 * @return download task's remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * return download mode
	 * 
	 * @return download mode
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * return the download task's url
	 * 
	 * @return the download task's url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * set user define identify of download task
	 * 
	 * @param tag
	 *            -user define identify of download task
	 */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * return user define identify of download task
	 * 
	 * @return user define identify of download task
	 */
	public Object getTag() {
		return tag;
	}

	/**
	 * create new DownloadTask object
	 * 
	 * @param url
	 *            -download task url
	 * @param path
	 *            -target file to download to
	 * @param mode
	 *            - download mode (1 - resume from the local partial file;
	 *            otherwise download from the start)
	 */
	public DownloadTask(String url, File path, int mode) {
		this.file = path;
		this.url = url;
		// The context comes from the RecordManager singleton, not from a parameter.
		request = new HttpConnectionTask(RecordManager.getInstance().context,
				new HttpRequest(url));
		// -1 means the length is unknown until read from response headers.
		contentLength = -1;
		state = 0;
		this.mode = mode;
		startTime = System.currentTimeMillis();
		initRequest();
	}

	/**
	 * Rebuilds a task from a stored DbEntry, field by field; initRequest is not called here.
	 */
	DownloadTask(Context context, DbEntry record) {
		request = new HttpConnectionTask(context, new HttpRequest(record.url));
		manager = RecordManager.getInstance();
		url = record.url;
		file = new File(record.file);
		downloadedBytes = record.downloadedBytes;
		contentLength = record.contentLength;
		state = record.state;
		contentType = record.contentType;
		remark = record.remark;
		mode = record.mode;
		etag = record.etag;
		startTime = record.startTime;
	}

	
	/**
	 * Copies the response body into a side file next to the target, then renames it to the target
	 * once the stream ends. The copy runs only while the state stays 2.
	 */
	private void writeStream(InputStream inputStream) {
		/** target file output stream */
		RandomAccessFile outputStream = null;
		// buffer for reading stream
		byte[] buff = new byte[1024 * 400];

		// data read from stream
		int read_count = 0;

		// the request this stream belongs to; a retry puts a fresh one in the field
		ConnectionTask streamRequest = request;

		try {
			File sideFile = new File(file.getAbsolutePath()
					+ ByteDecoder.decodeString(EncodedSingleText.value));
			File sideDir = sideFile.getParentFile();
			if (!sideDir.exists()) {
				sideDir.mkdirs();
			}
			outputStream = new RandomAccessFile(sideFile, ByteDecoder.decodeString(ByteTableZ.first));
			// In resume mode the response must pass the header check. If it fails, mode falls back
			// to 0 and a new request starts from byte 0.
			if (mode == 1) {
				if (!ByteDecoder.decodeString(ByteTableZ.second).equalsIgnoreCase(
						request.getResponseHeaders().get(ByteDecoder.decodeString(ByteTableZ.third)))) {
					if (DebugLog.enabled)
						DebugLog.log(ByteDecoder.decodeString(ByteTableQ.second));
					mode = 0;
					throw new RuntimeException(StringConstants.ETAG_MISMATCH);
				}

				// The range start, read after the first six characters, must equal the partial
				// file's length. For example, a start of 1048576 needs a 1048576-byte file, and
				// writing then continues at its end.
				String range = request.getResponseHeaders().get(ByteDecoder.decodeString(ByteTableZ.fourth));
				if (range != null) {
					int pos = Integer.valueOf(range.substring(6).split(ByteDecoder.decodeString(ByteTableQ.first))[0]);
					if (pos != outputStream.length())
						throw new RuntimeException(StringConstants.LENGTH_MISMATCH);
					else
						outputStream.seek(outputStream.length());
				}
			} else {
				// A fresh download drops what an earlier attempt left in the side file.
				outputStream.setLength(0);
			}
			while (state == 2) {
				read_count = inputStream.read(buff);
				if (read_count == -1)
					break;

				// write data into RandomAccessFile instance
				outputStream.write(buff, 0, read_count);
				// In resume mode this starts from the local size, so it counts the whole file
				// rather than just this response.
				downloadedBytes += read_count;
				
				if (listener != null)
					listener.setTimestamp(this, read_count);
			}
			// Only reaching end of stream renames the side file and marks the task finished (4);
			// leaving the loop because the state changed does neither.
			if (read_count == -1) {
				sideFile.renameTo(file);
				setState(4);
				DebugLog.log(ByteDecoder.decodeString(ByteTableQ.third) + System.currentTimeMillis());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including the two mismatch exceptions above, goes through retry.
			retry(e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
					if (outputStream != null)
						outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The connection is aborted even after a complete download, but not once a retry has
			// replaced it with a fresh request.
			if (request == streamRequest)
				request.abort();
		}
	}

	/**
	 * The error argument is not used; only the count decides between reconnecting and failing.
	 */
	private void retry(Exception e) {
		if(retryCount++ < maxRetries) {
			reconnect();
		} else {
			retryCount = 0;
			setState(5);
		}
	}

	private void initRequest() {
		request.setListener(this);
		if (mode == 1) {
			long localSize = getLocalSize();
			downloadedBytes = (int) localSize;
			String range = ByteDecoder.decodeString(EncodedTextGroup.textA) + localSize + ByteDecoder.decodeString(EncodedTextGroup.textB);
			request.getRequest().addHeader(ByteDecoder.decodeString(EncodedTextGroup.textC), range);
			DebugLog.log(ByteDecoder.decodeString(EncodedTextGroup.textD) + System.currentTimeMillis());
			DebugLog.log(ByteDecoder.decodeString(ByteTableY.first) + getRemark());
		} else {
			downloadedBytes = 0;
			request.getRequest().addHeader(ByteDecoder.decodeString(ByteTableY.second), ByteDecoder.decodeString(ByteTableY.third));
		}
		manager = RecordManager.getInstance();
	}

	/**
	 * Builds a fresh request, so headers and range follow the current mode and local file size.
	 */
	private void reconnect() {
		request = new HttpConnectionTask(RecordManager.getInstance().context, new HttpRequest(url));
		setRequestHeaders();
		initRequest();
		setState(1);
		manager.refresh(this);
	}

	private void setRequestHeaders() {
		if (request != null) {

			request.getRequest().addHeader(ByteDecoder.decodeString(EncodedLargeTexts.second), ByteDecoder.decodeString(EncodedLargeTexts.third));
			request.getRequest().addHeader(ByteDecoder.decodeString(EncodedLargeTexts.fourth), ByteDecoder.decodeString(ByteTableX.first));
			request.getRequest().addHeader("Charset", "UTF-8");
			
			if (this.mode == 1) {
				// resume download
				long localSize = getLocalSize();
				downloadedBytes = (int) localSize;
				String range = ByteDecoder.decodeString(ByteTableX.second) + localSize + ByteDecoder.decodeString(ByteTableX.third);
				request.getRequest().addHeader(ByteDecoder.decodeString(ByteTableW.first), range);
			} else {
				request.getRequest().addHeader(ByteDecoder.decodeString(ByteTableR.first), ByteDecoder.decodeString(ByteTableT.first));
				downloadedBytes = 0;
			}
			request.getRequest().addHeader(ByteDecoder.decodeString(ByteTableT.second), ByteDecoder.decodeString(EncodedLongText.longText));
			request.getRequest().addHeader(ByteDecoder.decodeString(EncodedLongText.shortText), ByteDecoder.decodeString(ByteTableK.first));
		}
	}

	/**
	 * download task's etag header field
	 * 
	 * @return etag
	 */
	public String getEtag() {
		return etag;
	}

	/**
	 * Does nothing when the state is unchanged, so each transition is reported once. Finished (4)
	 * or failed (5) tasks are removed through reset when the manager allows; otherwise the record
	 * is updated.
	 */
	void setState(int state) {
		if (DebugLog.enabled)
			DebugLog.log(ByteDecoder.decodeString(ByteTableQ.fourth) + state);

		if (state != this.state) {
			this.state = state;
			
			if ((state == 4 && manager.isReady()) || 
					(state == 5 && manager.isLoaded())) {
				reset();
			} else {
				manager.update(this);
			}
			
			if (listener != null)
				listener.setProgress(this, state);
		}
	}

	/**
	 * set download task's remark
	 * 
	 * @param remark
	 *            download task's remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * set the listener to listen download progress
	 * 
	 * @param listener
	 *            listener to listen download progress
	 */
	public void setListener(TaskListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStateChanged(ConnectionTask task, int status) {
		// Switches on this task's own state, so responses arriving while idle, finished or failed
		// are ignored.
		switch (state) {
		case 1:
		case 2:
			switch (status) {
			case ConnectionTask.CONNECTING:
				break;
			case ConnectionTask.SUCCESS:
				setState(2);
				
				InputStream stream = task.getResponseStream();
				bufferedStream = new BufferedInputStream(stream, 1024 * 400);
				// Forces the length to be read again from this response's headers.
				contentLength = -1;
				this.getContentLength();
				// Reads the whole body on this callback's thread before returning.
				writeStream(bufferedStream);
				break;
			case ConnectionTask.NO_NETWORK:
			case ConnectionTask.FAILED:
				// FAILED and NO_NETWORK are retried; any status other than CONNECTING and SUCCESS
				// aborts the request.
				retry(task.getError());
				break;
			default:
				task.abort();
			}
		}
	}

	/**
	 * return download task's connection request
	 * 
	 * @return connection request of download task
	 */
	public ConnectionTask getRequest() {
		return request;
	}


	/**
	 * return local download file
	 * 
	 * @return local download file
	 */
	public File getFile() {
		return file;
	}


	/**
	 * download task's start time
	 * 
	 * @return download task's start time
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * resume download task
	 */
	public void resume() {
		// An existing target file means the download is complete, so no request is made.
		if (fileExists()) {
			setState(4);
		} else {
			switch (state) {
			case 0:
				// Returns without queuing when an equal task is queued and not yet finished or
				// failed, or when there is no target file.
				DownloadTask task = manager.find(this);
				if (task != null) {
					if ((manager.isQueued(this)
							&& task.state != 4
							&& task.state != 5) || file == null)
						return;
				} else {
					downloadedBytes = 0;
				}
				setState(1);
				manager.add(this);
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		// Equality uses url and file; a task missing either equals nothing, not even itself.
		if (o instanceof DownloadTask) {
			DownloadTask other = (DownloadTask) o;
			return (url != null && file != null && url.equals(other.getUrl()) && file
					.equals(other.getFile()));
		}
		return false;
	}

	public void restart() {
		switch(state) {
			// Only states 3 and 5 can restart.
			case 3:
			case 5:
				reconnect();
				break;
		}
	}

	/**
	 * return local file downloaded content length
	 * 
	 * @return local file downloaded content length
	 */
	public long getLocalSize() {
		// Size of the partial side file; 0 when it is missing or not a regular file.
		File sideFile = new File(file.getAbsoluteFile()
				+ ByteDecoder.decodeString(EncodedShortTexts.fourth));
		return (sideFile.exists() && sideFile.isFile()) ? sideFile.length() : 0;
	}

	@Override
	public String toString() {
		return ByteDecoder.decodeString(ByteTableU.second) + getUrl() + ByteDecoder.decodeString(ByteTableU.third) + file + ByteDecoder.decodeString(ByteTableU.third)
				+ state + ByteDecoder.decodeString(ByteTableU.third) + downloadedBytes + ByteDecoder.decodeString(EncodedShortTexts.second) + contentLength + ByteDecoder.decodeString(EncodedShortTexts.third);
	}

}
