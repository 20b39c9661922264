package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import resserver.ResServer;

/** Shared test helper: the resource server stand-in on a free port, and waiting on the main looper. */
public final class TestServer {
    private static String base;

    /** Starts the server once per class loader and points the stark client at it. */
    public static synchronized String start() {
        // Port 0 picks a free port. The static base keeps one server per class loader.
        if (base == null) base = ResServer.start(0).base();
        // The property is set on every call because other tests point it elsewhere.
        System.setProperty("stark.api.base", base);
        return base;
    }

    /** Runs the main looper until cond holds; fails the test after 15 s. */
    public static void await(BooleanSupplier cond) {
        // The 15000 ms deadline is real time, not the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first lets posted callbacks run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 15 s");
            try {
                // A real sleep gives the network and worker threads time to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The "data" of the server's reply to base + pathAndQuery, fetched directly (the expected values). */
    public static JsonElement data(String pathAndQuery) {
        // start() makes sure the server runs. A separate client keeps the expected values
        // independent of the app's own requests.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(start() + pathAndQuery).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The "name" (or given key) of each object of a JSON array. */
    public static List<String> names(JsonElement array, String key) {
        List<String> names = new ArrayList<>();
        // The cast fails if the element is not an array; a missing key fails at getAsString.
        for (JsonElement e : (JsonArray) array) names.add(e.getAsJsonObject().get(key).getAsString());
        return names;
    }
}
