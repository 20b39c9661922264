package net;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.ws.RealWebSocket;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The source and sink of an upgraded connection; closing releases the connection.
 */
public final class SocketStreams implements Closeable {
    public final BufferedSource source;
    public final BufferedSink sink;
    private final RealWebSocket.Streams streams;

    public SocketStreams(RealWebSocket.Streams streams) {
        this.streams = streams;
        this.source = streams.getSource();
        this.sink = streams.getSink();
    }

    @Override
    public void close() throws IOException {
        streams.close();
    }
}
