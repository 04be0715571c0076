/*
 * Three-way status value: Failure carries an error message, while Done and Pending differ only in
 * finished. Only Done reports finished as true; Failure and Pending both report false, so callers
 * must check the subtype to tell a failure from a pending state. Done and Pending offer shared
 * instances, but their public constructors still allow new ones, so test with instanceof rather
 * than ==.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 状态对象
 */
public abstract class Outcome {

    /** 是否已完成 */
    public final boolean finished;

    public Outcome(boolean finished) {
        this.finished = finished;
    }

    /** 是否已完成 */
    public final boolean getFinished() {
        return finished;
    }

    /**
     * 失败态
     */
    public final static class Failure extends Outcome {

        /**
         * 失败错误信息
         */
        public final @NotNull String errorMessage;

        public Failure(@NotNull String error) {
            super(false);
            this.errorMessage = error;
        }
    }

    /** 完成态 */
    public final static class Done extends Outcome {
        public final static @NotNull Done instance = new Done();

        public Done() {
            super(true);
        }
    }

    /** 未完成态 */
    public final static class Pending extends Outcome {
        public final static @NotNull Pending instance = new Pending();

        public Pending() {
            super(false);
        }
    }
}
