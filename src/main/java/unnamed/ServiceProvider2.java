/*
 * Router-provided service interface whose single method sets a debug mode using a context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ServiceProvider2 extends IProvider {
    void setDebugMode(Context context, boolean blockExecution);

}
