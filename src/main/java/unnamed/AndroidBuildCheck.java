/*
 * Records once, at class load, whether android.os.Build can be loaded by name; any Throwable from
 * the lookup is wrapped as a Result failure and makes the flag false.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class AndroidBuildCheck {
    public static final boolean hasAndroidBuildClass;

    public static final boolean hasAndroidBuildClass() {
        return hasAndroidBuildClass;
    }

    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Class.forName("android.os.Build");
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        hasAndroidBuildClass = !(result instanceof Result.Failure);
    }
}
