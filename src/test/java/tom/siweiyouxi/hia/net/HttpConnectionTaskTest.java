/*
 * Runs HttpConnectionTask against a real JDK HttpServer on loopback, with Robolectric supplying
 * the Context and a ConnectivityManager whose active network each test can replace. /file logs two
 * request headers and answers 200 with an extra header and a five-byte body. /missing logs a
 * marker and answers 404 with no body. receivedHeaders is written on the server's thread and read
 * right after doRequest returns, which relies on doRequest being synchronous. Each test gets a
 * fresh server and port.
 */
package tom.siweiyouxi.hia.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionTaskTest {

    private Context context;
    private HttpServer server;
    private final List<String> receivedHeaders = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the OS pick a free port, read back later through getAddress; backlog 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            // The loop always reads X-First before X-Second, so the list's order comes from this
            // loop; an absent header is logged as name=null.
            for (String name : new String[]{"X-First", "X-Second"}) {
                receivedHeaders.add(name + "=" + exchange.getRequestHeaders().getFirst(name));
            }
            byte[] body = "hello".getBytes("UTF-8");
            exchange.getResponseHeaders().add("Answer", "42");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            receivedHeaders.add("missing");
            // A length of -1 tells HttpServer there is no response body, so close ends the
            // exchange at once.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void getSendsHeadersInOrderAndKeepsTheAnswer() throws Exception {
        HttpRequest request = new HttpRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/file");
        request.addHeader("X-First", "one");
        // An int value is accepted and expected to reach the server as its decimal text, 2.
        request.addHeader("X-Second", 2);
        HttpConnectionTask task = new HttpConnectionTask(context, request);

        task.doRequest();

        assertEquals(List.of("X-First=one", "X-Second=2"), receivedHeaders);
        assertEquals("42", task.getResponseHeaders().get("Answer"));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = task.getResponseStream();
        in.transferTo(body);
        assertEquals("hello", body.toString("UTF-8"));
        assertNull(task.getError());
    }

    @Test
    public void errorStatusFailsAndCanBeTriedAgain() {
        HttpConnectionTask task = new HttpConnectionTask(context,
                new HttpRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/missing"));

        assertFalse(task.doRequest());
        assertEquals(ConnectionTask.FAILED, task.getStatus());
        // A second doRequest after FAILED sends a new request instead of returning the earlier
        // result, as the two markers show.
        assertFalse(task.doRequest());
        assertEquals(List.of("missing", "missing"), receivedHeaders);
    }

    @Test
    public void noActiveNetworkGivesNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the task should report NO_NETWORK without trying to connect to
        // port 1.
        HttpConnectionTask task = new HttpConnectionTask(context, new HttpRequest("http://127.0.0.1:1/"));

        assertFalse(task.doRequest());
        assertEquals(ConnectionTask.NO_NETWORK, task.getStatus());
        assertEquals(0, receivedHeaders.size());
    }

    @Test
    public void refusedConnectionFailsAndListenerHearsEachChangeOnce() throws Exception {
        int port;
        // Binding port 0 and then closing the socket leaves a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        HttpConnectionTask task = new HttpConnectionTask(context, new HttpRequest("http://127.0.0.1:" + port + "/"));
        List<Integer> heard = new ArrayList<>();
        // The listener keeps only the status argument. The expected array requires each change to
        // be reported exactly once, CONNECTING then FAILED.
        task.setListener((state, status) -> heard.add(status));

        assertFalse(task.doRequest());

        assertEquals(ConnectionTask.FAILED, task.getStatus());
        assertNotNull(task.getError());
        assertArrayEquals(new Object[]{ConnectionTask.CONNECTING, ConnectionTask.FAILED}, heard.toArray());
    }

    @Test
    public void proxyFollowsTheApn() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // One task serves all the cases, so getProxy must read the current active network on every
        // call instead of keeping an earlier answer.
        HttpConnectionTask task = new HttpConnectionTask(context, new HttpRequest("http://127.0.0.1/"));
        String[][] cases = {{"cmwap", "10.0.0.172"}, {"3gwap", "10.0.0.172"}, {"uniwap", "10.0.0.172"},
                {"CTWAP", "10.0.0.200"}, {"internet", null}};
        for (String[] apn : cases) {
            NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
            // The APN comes from the NetworkInfo's extra info. CTWAP in capitals still matches,
            // and internet matches no gateway, giving null.
            shadowOf(info).setExtraInfo(apn[0]);
            shadowOf(cm).setActiveNetworkInfo(info);
            ProxyAddress proxy = task.getProxy();
            if (apn[1] == null) {
                // apn[0] is the assertion message, so a failure names the APN that broke.
                assertNull(apn[0], proxy);
            } else {
                assertEquals(apn[0], apn[1], proxy.getHost());
                assertEquals(80, proxy.getPort());
            }
        }
    }
}
