/*
 * Checks TaskDispatcher with stub ConnectionTasks whose doRequest only records its name and thread
 * and returns a preset result. A CountDownLatch counts the expected runs, so the test waits for
 * the worker instead of sleeping. runs and threads are synchronized lists because the worker
 * writes them while the test thread reads them.
 */
package tom.siweiyouxi.hia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    private final List<String> runs = Collections.synchronizedList(new ArrayList<>());
    private final List<Thread> threads = Collections.synchronizedList(new ArrayList<>());

    /** Records each run; succeeds or not as it is told. */
    private class RecordingTask extends ConnectionTask {
        final String name;
        final boolean succeeds;
        final CountDownLatch done;

        RecordingTask(String name, boolean succeeds, CountDownLatch done) {
            super(RuntimeEnvironment.getApplication(), new HttpRequest("http://127.0.0.1/"));
            this.name = name;
            this.succeeds = succeeds;
            this.done = done;
        }

        @Override
        public boolean doRequest() {
            runs.add(name);
            threads.add(Thread.currentThread());
            done.countDown();
            return succeeds;
        }

        /**
         * Does nothing; these stubs never block, so there is nothing to interrupt.
         */
        @Override
        public void abort() {
        }
    }

    @Test
    public void runsTasksHeadFirstOnAWorkerThatEndsWhenDrained() throws Exception {
        // The order a, b, c shows tasks are taken from the head, one after another. The worker,
        // taken from the first run, must run off the test thread and end once the queue is empty.
        CountDownLatch done = new CountDownLatch(3);
        TaskDispatcher dispatcher = new TaskDispatcher();
        dispatcher.submit(new RecordingTask("a", true, done));
        dispatcher.submit(new RecordingTask("b", true, done));
        dispatcher.submit(new RecordingTask("c", true, done));

        done.await(5, TimeUnit.SECONDS);
        assertEquals(List.of("a", "b", "c"), runs);
        Thread worker = threads.get(0);
        assertNotSame(Thread.currentThread(), worker);
        worker.join(5000);
        assertFalse(worker.isAlive());
    }

    @Test
    public void failingTaskIsTriedThreeTimesThenDropped() throws Exception {
        // Four countdowns: three attempts of the failing task, then one of next, since a task
        // whose doRequest returns false is retried until its third attempt and then dropped.
        CountDownLatch done = new CountDownLatch(4);
        TaskDispatcher dispatcher = new TaskDispatcher();
        dispatcher.submit(new RecordingTask("bad", false, done));
        dispatcher.submit(new RecordingTask("next", true, done));

        done.await(5, TimeUnit.SECONDS);
        // Joining the finished worker before the check means no further run can be added after the
        // assertion.
        threads.get(0).join(5000);
        assertEquals(List.of("bad", "bad", "bad", "next"), runs);
    }
}
