/*
 * Keeps the in-memory list of download tasks, mirrors each change to the stored rows through
 * DbAccess, and hands task requests to a TaskDispatcher. The one instance is built by
 * getInstance(Context), whose constructor loads every stored row, drops some, resets states 1 to 3
 * to 5, and folds equal tasks together. After that, add, refresh, remove, discard and update each
 * hold the list's lock, so the list and the table change together.
 */
package tom.siweiyouxi.hia.download;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import tom.siweiyouxi.hia.net.TaskDispatcher;
import app.support.ByteDecoder;
import app.support.DebugLog;

public class RecordManager {

    private static RecordManager instance;
    private boolean loaded;
    private boolean ready;
    private DbAccess database;
    private LinkedList tasks;
    private TaskDispatcher dispatcher;
    Context context;

    /**
     * Returns null until getInstance(Context) has run once; this overload never creates the
     * instance.
     */
    public static RecordManager getInstance() {
        return instance;
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one instance; only the
     * application context is stored.
     */
    public static synchronized RecordManager getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new RecordManager(appContext);
        }
        return instance;
    }

    private RecordManager(Context context) {
        if (DebugLog.enabled) DebugLog.log(ByteDecoder.decodeString(EncodedTaskTexts.textOne));
        // Set before loading, so getInstance() already returns this object while the constructor
        // is still running.
        instance = this;
        this.context = context;
        dispatcher = new TaskDispatcher();
        tasks = new LinkedList();
        database = new DbAccess(context);

        List entries = database.loadAll();
        for (int i = 0; i < entries.size(); i++) {
            DownloadTask task = new DownloadTask(context, (DbEntry) entries.get(i));
            int state = task.getState();
            // A task goes on to the checks below only when its state is not 4 and its url is null
            // or, once trimmed, differs from the decoded emptyBytes text; any other task reaches
            // the discard in the else branch.
            if (state != 4 && (task.getUrl() == null || !ByteDecoder.decodeString(EncodedTaskTexts.emptyBytes).equals(task.getUrl().trim()))) {
                // Discard tasks started more than 30 days ago
                if (System.currentTimeMillis() - task.getStartTime() > 30L * 24 * 60 * 60 * 1000) {
                    // The limit is 30L*24*60*60*1000 = 2,592,000,000 ms; the L keeps the product a
                    // long, because it is larger than Integer.MAX_VALUE (2,147,483,647). discard
                    // is used because the task is not in the list yet: it still deletes the row
                    // and aborts the request.
                    discard(task);
                    if (DebugLog.enabled) {
                        DebugLog.log(ByteDecoder.decodeString(EncodedTaskTexts.textTwo) + task.getState() +
                                ByteDecoder.decodeString(EncodedTaskTexts.textThree) + task.getUrl() +
                                ByteDecoder.decodeString(EncodedTaskTexts.textThree) + task.getStartTime());
                    }
                    continue;
                }

                // Tasks left in states 1-3 are reset to state 5
                switch (state) {
                    case 1:
                    case 2:
                    case 3:
                        task.setState(5);
                        break;
                }

                // An entry equal to one already kept is a duplicate, so only the first survives. The
                // duplicate's row is the kept task's too, so the kept task's row is written again.
                if (!isQueued(task)) {
                    // isQueued relies on tasks.contains and so on DownloadTask.equals, which means
                    // duplicates are judged by that method, not by object identity.
                    tasks.add(task);
                } else {
                    database.delete(toEntry(task));
                    database.insert(toEntry(find(task)));
                }
            } else {
                discard(task);
            }
        }

        if (DebugLog.enabled) {
            DebugLog.log(ByteDecoder.decodeString(EncodedRecordTexts.second) + tasks.size());
            Iterator iter = tasks.iterator();
            while (iter.hasNext()) {
                DownloadTask task = (DownloadTask) iter.next();
                DebugLog.log(task.toString());
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns the live list itself, not a copy; the methods here change it while holding its lock.
     */
    public List getTasks() {
        return tasks;
    }

    void add(DownloadTask task) {
        synchronized (tasks) {
            tasks.add(task);
            database.insert(toEntry(task));
            dispatcher.submit(task.getRequest());
        }
    }

    void refresh(DownloadTask task) {
        synchronized (tasks) {
            if (tasks.contains(task)) {
                task.getRequest().reset();
                dispatcher.submit(task.getRequest());
            }
        }
    }

    /**
     * Acts only when the task was really in the list, whereas discard below deletes the row and
     * aborts the request either way.
     */
    public void remove(DownloadTask task) {
        synchronized (tasks) {
            if (tasks.remove(task)) {
                database.delete(toEntry(task));
                task.getRequest().abort();
            }
        }
    }

    public void discard(DownloadTask task) {
        synchronized (tasks) {
            tasks.remove(task);
            database.delete(toEntry(task));
            task.getRequest().abort();
        }
    }

    /**
     * Writes the row only for a listed task, and finds that row by the url and file that toEntry
     * derives from the task now.
     */
    public void update(DownloadTask task) {
        synchronized (tasks) {
            if (tasks.contains(task)) {
                database.update(toEntry(task));
            }
        }
    }

    /**
     * Scans the list with equals under its lock and returns the list's own instance, which may be
     * a different object from the argument, or null when none matches.
     */
    public DownloadTask find(DownloadTask task) {
        synchronized (tasks) {
            for (int i = 0; i < tasks.size(); i++) {
                DownloadTask current = (DownloadTask) tasks.get(i);
                if (current.equals(task)) {
                    return current;
                }
            }
        }
        return null;
    }

    /**
     * URL and file path identify the row for delete and update.
     */
    private DbEntry toEntry(DownloadTask task) {
        DbEntry entry = new DbEntry();
        entry.url = task.getUrl();
        entry.file = task.getFile() == null ? ByteDecoder.decodeString(EncodedRecordTexts.emptyText) :
                task.getFile().toString();
        entry.state = task.getState();
        entry.contentLength = task.getContentLength();
        entry.downloadedBytes = task.getDownloadedBytes();
        entry.contentType = task.getContentType();
        entry.remark = task.getRemark();
        entry.mode = task.getMode();
        entry.etag = task.getEtag();
        entry.startTime = task.getStartTime();
        return entry;
    }

    public boolean isQueued(DownloadTask task) {
        return tasks.contains(task);
    }
}
