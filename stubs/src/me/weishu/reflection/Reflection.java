// Stand-in for me.weishu.reflection.Reflection (FreeReflection). It lifts Android's hidden-API
// restrictions on a device; this host has none, so there is nothing to unseal.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    /**
     * 返回 0 表示成功
     */
    public static int unseal(Context context) {
        return 0;
    }
}
