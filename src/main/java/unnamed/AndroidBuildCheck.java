package unnamed;

import kotlin.Result;

public final class AndroidBuildCheck {
    public static final boolean hasAndroidBuildClass;

    public static final boolean hasAndroidBuildClass() {
        return hasAndroidBuildClass;
    }

    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }

        hasAndroidBuildClass = Result.isSuccess_impl(result);
    }
}
