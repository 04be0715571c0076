/*
 * Writes one ad log line per loader, under the fixed position id given at construction.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Records the loaders built for a position in one batch to the ad log.
 */
public class LoaderBatchRecorder {
    private final String positionId;

    public LoaderBatchRecorder(String positionId) {
        this.positionId = positionId;
    }

    public void record(AdLoader loader) {
        // The line is the source name, slot id and eCPM joined by single spaces.
        AdEnvironment.log(positionId, loader.getSourceName() + " " + loader.getSlotId() + " " + loader.getEcpm());
    }
}
