package unnamed;

import androidx.annotation.NonNull;

/**
 * Used to track whether or not a resource has been released.
 */
public abstract class ReleaseTracker {

    /**
     * 创建 default implementation
     */
    @NonNull
    public static ReleaseTracker create() {
        return new DefaultReleaseTracker();
    }

    /**
     * 如果released true，抛出异常
     */
    public abstract void throwIfReleased();

    public abstract void setReleased(boolean isReleased);

    public static class DefaultReleaseTracker extends ReleaseTracker {

        /* 记录是否releasing */
        public volatile boolean released;

        /* 如果released true，抛出异常 */
        @Override
        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        /* 赋值released状态 */
        @Override
        public void setReleased(boolean isReleased) {
            this.released = isReleased;
        }
    }
}
