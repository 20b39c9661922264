// Stand-in for the maker's framework bean stark.common.bean.StkResBean (a resource of the resource server).
package stark.common.bean;

/**
 * One resource as the server sends it; gson fills the fields by their JSON names.
 */
public class StkResBean {
    private String id;
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
