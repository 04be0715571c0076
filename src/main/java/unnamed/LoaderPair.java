/*
 * Holds two public AdLoader references with no behaviour; both start null.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class LoaderPair {

    public AdLoader firstLoader;
    public AdLoader secondLoader;
}
