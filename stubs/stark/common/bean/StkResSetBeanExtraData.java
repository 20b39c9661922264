// Stand-in for the maker's framework bean stark.common.bean.StkResSetBeanExtraData (a search reply).
package stark.common.bean;

import java.util.List;

/**
 * The search reply: {@code {"articleList":[...]}}.
 */
public class StkResSetBeanExtraData<T> {
    public List<StkResBeanExtraData<T>> articleList;
}
