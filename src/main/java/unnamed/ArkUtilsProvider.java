/*
 * Service registered with ARouter under a fixed route path; encode passes the given path straight
 * to EncodeUtils.aDe1 and returns its result, and init does nothing with the context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xiang.yun.encode.EncodeUtils;

@Route(path = "/toolark/arkutils")
public class ArkUtilsProvider implements ArkUtilsService {

    @Override
    public void init(Context context) {
        
    }

    @Override
    public String encode(String path) {
        return EncodeUtils.aDe1(path);
    }

}
