// Stand-in for an obfuscated utilcodex name in the maker's build: ToastUtils.showShort.
package com.blankj.utilcode.util;

public class S_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort((CharSequence) text);
    }
}
