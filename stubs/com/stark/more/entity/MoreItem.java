// Stands in for the maker's com.stark.more library: one entry of the more-info list, a named web page.
package com.stark.more.entity;

import com.stark.more.MoreInfoActivity;

import stark.common.basic.base.BaseWebviewActivity;

public class MoreItem {
    public final String name;
    public final String url;

    public MoreItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** Opens the item's page. */
    public void action(MoreInfoActivity activity) {
        BaseWebviewActivity.open(activity, url, name);
    }
}
