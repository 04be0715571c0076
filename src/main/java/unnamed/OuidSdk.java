/*
 * Static entry point that initializes an identifier provider and then serves the OUID string and a
 * readiness flag.
 */
package unnamed;

import android.content.Context;

public class OuidSdk {

  public static void init(Context context) {
    SdkState.ready = ((SdkLocator.Holder) null).provider.initialize(context.getApplicationContext());
    // Set only after initialize returns, so if initialize throws, getOuid and isReady keep
    // throwing.
    SdkState.initialized = true;
  }

  /**
   * 取得OUID
   */
  public static String getOuid(Context context) {
    if (!SdkState.initialized) {
      throw new RuntimeException("SDK Need Init First!");
    }else {
      return ((SdkLocator.Holder) null).provider.getString(context.getApplicationContext(), "OUID");
    }
  }

  public static boolean isReady() {
    if (!SdkState.initialized) {
      throw new RuntimeException("SDK Need Init First!");
    }else {
      return SdkState.ready;
    }
  }
}
