// Stand-in for an obfuscated utilcodex name in the maker's build: GsonUtils.fromJson.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public class j_2 {
    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
