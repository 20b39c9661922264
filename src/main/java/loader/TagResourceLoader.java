package loader;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import callback.TagResultListener;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.api.StkApi;
import stark.common.bean.StkResBeanExtraData;

/**
 * A tag's resources with their movie extra data, through the stark client.
 */
public final class TagResourceLoader {
    /**
     * Static: entries last as long as the process, and this class never removes one.
     */
    private static final Map<String, Object> CACHE = new HashMap<>();

    /**
     * useCache: true (the one-shot lists: home grid, newest, hot, rank) answers a repeated request
     * for the same url and params from the last successful result; false (the paged lists) always
     * asks the server.
     */
    public static void loadTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            boolean useCache, TagResultListener listener) {
        // The key is the url followed by the map's toString, so a map holding a=1 gives url +
        // "{a=1}". Equal params with a different toString miss the cache.
        String key = url + params;
        if (useCache && CACHE.containsKey(key)) {
            // A hit answers at once, before this method returns, with the message "cache".
            listener.onResult(true, "cache", CACHE.get(key));
            return;
        }
        StkApi.request(owner, url, params, new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
        }.getType(), (success, msg, data) -> {
            // Failures are passed on but never stored, so the next call asks the server again.
            if (success && useCache) CACHE.put(key, data);
            listener.onResult(success, msg, data);
        });
    }
}
