// Stand-in for an obfuscated utilcodex name in the maker's build: TimeUtils.millis2String.
package com.blankj.utilcode.util;

public class M_2 {
    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
