/*
 * ARouter provider interface whose implementations are initialized with an Android Context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ContextInitProvider extends IProvider {
    void init(Context context);
}
