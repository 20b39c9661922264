// Stand-in for the maker's framework bean stark.common.bean.StkTagResBean (a tag of the resource server).
package stark.common.bean;

/**
 * A child tag: {@code {"hashid":..., "name":...}}.
 */
public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
