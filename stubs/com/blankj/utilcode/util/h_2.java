// Stand-in for an obfuscated utilcodex name in the maker's build: Utils.getApp and SizeUtils.dp2px.
package com.blankj.utilcode.util;

import android.app.Application;

public class h_2 {
    public static Application o() {
        return Utils.getApp();
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
