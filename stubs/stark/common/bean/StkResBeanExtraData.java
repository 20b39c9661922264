// Stand-in for the maker's framework bean stark.common.bean.StkResBeanExtraData (a resource with extra data).
package stark.common.bean;

/**
 * A resource with the server's {@code extraData} object parsed into T.
 */
public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
