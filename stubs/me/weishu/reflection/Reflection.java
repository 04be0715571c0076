// Stand-in for FreeReflection, which lifts Android's hidden-API limits on a device; a JVM has none to
// lift, so unsealing succeeds at once.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
