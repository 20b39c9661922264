package websocket;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Random;

import app.picselect.callback.MultiActionCallback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketProtocol;
import okhttp3.internal.ws.WebSocketReader;
import okhttp3.internal.ws.WebSocketWriter;
import okio.ByteString;

/**
 * A client WebSocket: okhttp makes the upgrade call (MultiActionCallback type 4 is its callback)
 * and okhttp's frame reader and writer speak RFC 6455 over the taken-over streams. Messages are
 * written at once on the sending thread; frames are read on the callback's thread until close.
 */
public final class WebSocketSession implements WebSocket, WebSocketReader.FrameCallback {
    public final WebSocketListener listener;
    private final Request originalRequest;
    /**
     * Feeds both the handshake nonce and the writer's frame masks.
     */
    private final Random random = new SecureRandom();
    private String key;
    private RealCall call;
    private RealWebSocket.Streams streams;
    private WebSocketReader reader;
    private WebSocketWriter writer;
    private boolean closeSent;
    private boolean closeReceived;
    private boolean failed;

    public WebSocketSession(Request request, WebSocketListener listener) {
        this.originalRequest = request;
        this.listener = listener;
    }

    /**
     * Only HTTP/1.1 is offered, as the Upgrade handshake exists only there. Returns before the
     * handshake.
     */
    public void connect(OkHttpClient client) {
        // RFC 6455 asks for a 16-byte random nonce; base64 makes it 24 characters.
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        key = ByteString.of(nonce).base64();
        // header() replaces any same-named header the caller set.
        Request request = originalRequest.newBuilder()
                .header("Upgrade", "websocket")
                .header("Connection", "Upgrade")
                .header("Sec-WebSocket-Key", key)
                .header("Sec-WebSocket-Version", "13")
                .build();
        // A WebSocket call: okhttp hands the 101 response over without reading a body.
        call = new RealCall(client.newBuilder().protocols(Collections.singletonList(Protocol.HTTP_1_1)).build(), request, true);
        call.enqueue(new MultiActionCallback(this, request));
    }

    public void checkUpgrade(Response response, Exchange exchange) throws IOException {
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " " + response.message() + "'");
        }
        // Matched case-insensitively; a missing header fails as well.
        expectHeader(response, "Connection", "Upgrade");
        expectHeader(response, "Upgrade", "websocket");
        // Base64 of SHA-1 over key and the RFC's fixed GUID; compared exactly, case included.
        String accept = WebSocketProtocol.INSTANCE.acceptHeader(key);
        if (!accept.equals(response.header("Sec-WebSocket-Accept"))) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + accept + "' but was '" + response.header("Sec-WebSocket-Accept") + "'");
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing");
        }
    }

    private static void expectHeader(Response response, String name, String value) throws ProtocolException {
        if (!value.equalsIgnoreCase(response.header(name))) {
            throw new ProtocolException("Expected '" + name + "' header value '" + value + "' but was '" + response.header(name) + "'");
        }
    }

    /** The reading loop runs on the calling thread, which takes the session's name. */
    public synchronized void initStreams(String name, RealWebSocket.Streams streams) {
        Thread.currentThread().setName(name);
        this.streams = streams;
        // Set under the lock sendFrame takes, so a send sees no writer (and returns false) or a
        // complete one. Client side: every frame is masked; no deflate.
        this.writer = new WebSocketWriter(true, streams.getSink(), random, false, false, 1024L);
        this.reader = new WebSocketReader(true, streams.getSource(), this, false, false);
    }

    /** Reads frames until the close frame has been handled or the session failed. */
    public void loopReader() throws IOException {
        // Each pass handles one frame; onReadClose or fail ends the loop after it.
        while (!closeReceived && !failed) {
            reader.processNextFrame();
        }
    }

    public void fail(Exception e, Response response) {
        // Only the first failure is reported, and none after the peer's close.
        synchronized (this) {
            if (failed || closeReceived) {
                return;
            }
            failed = true;
        }
        // A refused upgrade fails before there are streams.
        if (streams != null) {
            Util.closeQuietly(streams);
        }
        // When reached from sendFrame, close or onReadPing, the lock is still held, since monitors
        // are reentrant.
        listener.onFailure(this, e, response);
    }

    @Override
    public Request request() {
        return originalRequest;
    }

    /** Nothing waits in a queue: send writes the frame at once. */
    @Override
    public long queueSize() {
        return 0;
    }

    @Override
    public boolean send(String text) {
        return sendFrame(WebSocketProtocol.OPCODE_TEXT, ByteString.encodeUtf8(text));
    }

    @Override
    public boolean send(ByteString bytes) {
        return sendFrame(WebSocketProtocol.OPCODE_BINARY, bytes);
    }

    private synchronized boolean sendFrame(int opcode, ByteString data) {
        // False before initStreams, after a close was sent or after failure; the message is
        // dropped.
        if (writer == null || closeSent || failed) {
            return false;
        }
        try {
            writer.writeMessageFrame(opcode, data);
            return true;
        } catch (IOException e) {
            fail(e, null);
            return false;
        }
    }

    /** Sends the close frame; the session ends when the peer's close frame has been read. */
    @Override
    public synchronized boolean close(int code, String reason) {
        if (writer == null || closeSent || failed) {
            return false;
        }
        try {
            // A null reason sends the code alone.
            writer.writeClose(code, reason == null ? null : ByteString.encodeUtf8(reason));
            // Set only once the frame is written; from here sends return false.
            closeSent = true;
            return true;
        } catch (IOException e) {
            fail(e, null);
            return false;
        }
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public void onReadMessage(String text) {
        listener.onMessage(this, text);
    }

    @Override
    public void onReadMessage(ByteString bytes) {
        listener.onMessage(this, bytes);
    }

    @Override
    public synchronized void onReadPing(ByteString payload) {
        try {
            // Under the lock, so the pong cannot interleave with a frame being sent; the payload
            // is echoed as RFC 6455 asks.
            writer.writePong(payload);
        } catch (IOException e) {
            fail(e, null);
        }
    }

    @Override
    public void onReadPong(ByteString payload) {
    }

    /** Answers the peer's close (unless this side closed first), then releases the connection. */
    @Override
    public void onReadClose(int code, String reason) {
        // The listener hears of the close before the reply is written.
        listener.onClosing(this, code, reason);
        synchronized (this) {
            // Set first so loopReader stops after this frame and later fail calls return early.
            closeReceived = true;
            if (!closeSent) {
                try {
                    writer.writeClose(code, null);
                } catch (IOException ignored) {
                    // the peer is gone; the connection is released below either way
                }
                // Set even when the write failed, so sends stop.
                closeSent = true;
            }
        }
        Util.closeQuietly(streams);
        listener.onClosed(this, code, reason);
    }
}
