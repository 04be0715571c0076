/*
 * Extends ARouter's IProvider, so an implementation can be obtained through the router.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The routed service that encodes a path.
 */
public interface ArkUtilsService extends IProvider {

    String encode(String path);
}
