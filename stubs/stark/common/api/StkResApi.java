// Stand-in for the maker's framework client stark.common.api.StkResApi (tag and resource lists of the resource server).
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import callback.TagResultListener;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * The tag requests of {@link StkApi}: child tags of a tag and a tag's resources (createParamMap is StkApi's).
 */
public class StkResApi extends StkApi {

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, TagResultListener listener) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {
        }.getType(), listener);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, TagResultListener listener) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {
        }.getType(), listener);
    }
}
