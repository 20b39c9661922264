/*
 * Runs WebSocketSession against a MockWebServer. The client listener turns each callback into a
 * string on a blocking queue, and the test reads them in order with a timeout. In one test, the
 * server upgrades and sends "hello", the client answers "hi" on open, and the server closes with
 * 1000 "bye". In the other, a plain 200 reply must end in a failure event.
 */
package websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** MultiActionCallback type 4 as the upgrade callback of WebSocketSession. */
public class WebSocketSessionTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * OkHttp's threads write events and the test thread reads them, so a blocking queue hands them
     * over.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void connect() {
        new WebSocketSession(new Request.Builder().url(server.url("/chat")).build(), new WebSocketListener() {
            // Sending on open gives the server listener a message that triggers its close.
            @Override public void onOpen(WebSocket ws, Response response) { events.add("open"); ws.send("hi"); }
            @Override public void onMessage(WebSocket ws, String text) { events.add("message " + text); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { events.add("closing " + code + " " + reason); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { events.add("closed"); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { events.add("failure " + t.getMessage()); }
        }).connect(new OkHttpClient());
    }

    private String next() throws InterruptedException {
        // Returns null after 10 s, so a missing event fails the assertion instead of hanging.
        return events.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void opensExchangesAndCloses() throws Exception {
        BlockingQueue<String> serverGot = new LinkedBlockingQueue<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) { ws.send("hello"); }
            // The server closes as soon as it receives the client's first message.
            @Override public void onMessage(WebSocket ws, String text) { serverGot.add(text); ws.close(1000, "bye"); }
        }));
        connect();
        assertEquals("open", next());
        assertEquals("message hello", next());
        assertEquals("hi", serverGot.poll(10, TimeUnit.SECONDS));
        // The server's close code and reason reach the client's onClosing unchanged.
        assertEquals("closing 1000 bye", next());
        assertEquals("closed", next());
    }

    @Test
    public void refusedUpgradeFails() throws Exception {
        // A 200 reply instead of 101 Switching Protocols refuses the upgrade.
        server.enqueue(new MockResponse().setResponseCode(200));
        connect();
        String event = next();
        // The event text is also the assertion message, so a mismatch shows what arrived.
        assertTrue(event, event.startsWith("failure Expected HTTP 101"));
    }
}
