// Stand-in for the maker's framework HTTP client stark.common.api.StkApi (requests to the resource server).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import callback.TagResultListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET of a resource server URL; the reply {@code {"code":0,"msg":"ok","data":...}} has its
 * {@code data} parsed into the given type and handed to the listener on the main thread. The system
 * property {@code stark.api.base} (e.g. http://127.0.0.1:8123), when set, replaces the scheme and host
 * (and port) of every URL.
 */
public class StkApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void request(LifecycleOwner owner, String url, Map<String, Object> params, Type dataType, TagResultListener listener) {
        String base = System.getProperty("stark.api.base");
        HttpUrl.Builder builder = HttpUrl.get(base == null ? url : url.replaceFirst("^[A-Za-z]+://[^/]+", base)).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    Object data = GSON.fromJson(reply.get("data"), dataType);
                    deliver(listener, reply.get("code").getAsInt() == 0, reply.get("msg").getAsString(), data);
                } catch (IOException | RuntimeException e) {
                    deliver(listener, false, e.getMessage(), null);
                }
            }
        });
    }

    private static void deliver(TagResultListener listener, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(success, msg, data));
    }
}
