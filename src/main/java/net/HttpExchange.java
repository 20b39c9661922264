package net;

import java.io.IOException;
import java.net.SocketException;

import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

/**
 * The okhttp exchange that carried a response: the WebSocket callback takes its streams over or
 * completes it.
 */
public final class HttpExchange {
    private final Exchange exchange;

    private HttpExchange(Exchange exchange) {
        this.exchange = exchange;
    }

    /** The response's exchange, or null when it has none. */
    public static HttpExchange of(Response response) {
        Exchange exchange = response.exchange();
        return exchange == null ? null : new HttpExchange(exchange);
    }

    /** Takes the connection's socket streams over for a WebSocket. */
    public SocketStreams createStreams() throws SocketException {
        return new SocketStreams(exchange.newWebSocketStreams());
    }

    public void complete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        exchange.bodyComplete(bytesRead, responseDone, requestDone, e);
    }
}
