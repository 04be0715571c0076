/*
 * Delivers a ResponseCallback's success or failure result on the main thread through ThreadUtils2,
 * and posts nothing for a null callback. Both the posting step and the callback run are timed, and
 * a duration is printed only when it exceeds a fixed threshold.
 */
package unnamed;

public class CallbackDispatcher {
  /**
   * Hands {@link ResponseCallback#onSuccess(Object)} to {@link ThreadUtils2#runOnMainThread(Runnable)}.
   */
  public static <T> void postSuccess(final ResponseCallback<T> callback, final T result) {
    long currentTimeMillis3 = System.currentTimeMillis();
    // With a null callback the result is dropped without any error.
    if (callback != null) {
      ThreadUtils2.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          long currentTimeMillis = System.currentTimeMillis();
          // This may run after postSuccess has returned, depending on ThreadUtils2, so callers
          // cannot assume the callback has already finished.
          callback.onSuccess(result);
          long l1 = System.currentTimeMillis() - currentTimeMillis;
          if (l1 > 1710933766930L) {
            System.out.println(l1 + "ms)");
          }
        }
      });
    }
    long l = System.currentTimeMillis() - currentTimeMillis3;
    if (l > 1710933766930L) {
      System.out.println(l + "ms)");
    }
  }

  /**
   * Hands {@link ResponseCallback#onFailure(String)} to {@link ThreadUtils2#runOnMainThread(Runnable)}.
   */
  public static void postFailure(final ResponseCallback callback, final String result) {
    long currentTimeMillis3 = System.currentTimeMillis();
    // A null callback drops the failure message, just as postSuccess drops a result.
    if (callback != null) {
      ThreadUtils2.runOnMainThread(new Runnable() {
        @Override
        public void run() {
          long currentTimeMillis = System.currentTimeMillis();
          // The message reaches onFailure unchanged, including null.
          callback.onFailure(result);
          long l1 = System.currentTimeMillis() - currentTimeMillis;
          if (l1 > 1710933766930L) {
            System.out.println(l1 + "ms)");
          }
        }
      });
    }
    long l = System.currentTimeMillis() - currentTimeMillis3;
    if (l > 1710933766930L) {
      System.out.println(l + "ms)");
    }
  }
}
