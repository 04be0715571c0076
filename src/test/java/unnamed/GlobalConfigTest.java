/*
 * Tests the global config fetch and its conversion from the protobuf reply. The first test starts
 * a LocalServer that parses the request body as GlobalConfigBeanPb.Req. It echoes the operation
 * count and the group-package switch back in the project id and fills one of each nested message,
 * so every converted field can be checked. The second test calls GlobalConfigConverter directly on
 * single messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest {

    // The global config is asked with a protobuf request (the operation count and the group-package
    // switch) and the protobuf reply reaches the listener converted: prices as text, each ad type's
    // settings, the impression limits, the request frequency rules, the pools and the parallel loads.
    @Test
    public void globalConfigIsFetchedAndConverted() throws Exception {
        // Both set before the request, so the echoed 4 and true show they were read when the
        // request was built.
        AppContext.getParams().supportGroupPackages = true;
        OperationCounter.getInstance().count = 4;
        try (LocalServer server = LocalServer.ofBytes(request -> {
            GlobalConfigBeanPb.Req req;
            try {
                // A body that isn't a valid Req gets a null answer, which LocalServer sends as a
                // 500. The error callback then adds null and the asserts below fail on it.
                req = GlobalConfigBeanPb.Req.parseFrom(request.data);
            } catch (Exception e) {
                return null;
            }
            return GlobalConfigBeanPb.Resp.newBuilder()
                    .setProjectId("ops-" + req.getOperationCount() + "-" + req.getSupportGroupPackages())
                    .setWiPrice(1.5)
                    .addUploadMissPosition("pos-1")
                    .setBidCacheTime(600)
                    .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                            .setAdType("3").setExpireTime(1000).setOverTime(20).build())
                    .addImpressionLimits(GlobalConfigBeanPb.ImpressionLimitVO.newBuilder().setAdPositionType(2)
                            .addPlatformLimits(GlobalConfigBeanPb.PlatformLimitVO.newBuilder()
                                    .setLimitedPlatform("KS").setLimitedTime(60).build()).build())
                    .setAdReqFreqConfigDto(GlobalConfigBeanPb.AdReqFreqConfigDto.newBuilder().setFreqTime(30)
                            .addHighPriceUnShowRecycleFields(GlobalConfigBeanPb.HighPriceUnShowRecycleField.newBuilder()
                                    .setEcpm(9.5).setPositionType(2).build())
                            .addUnusedSharePoolPositionList("pos-2").build())
                    .addBasePoolConfigList(GlobalConfigBeanPb.PoolConfig.newBuilder()
                            .setAdType(3).setPoolId("pool").addPositionId("pos-1").build())
                    .setWaterfallParallelNum(GlobalConfigBeanPb.WaterfallParallel.newBuilder().setKsParallelNum(2).build())
                    .build().toByteArray();
        })) {
            List<GlobalConfig> got = new ArrayList<>();
            // Success and error each add one element, so waiting for size 1 ends either way.
            new GlobalConfigRequest(RuntimeEnvironment.getApplication()).fetchConfig(got::add, error -> got.add(null));
            LocalServer.await(() -> got.size() == 1);

            // The config is requested with POST.
            assertEquals("POST", server.got.get(0).method);
            GlobalConfig config = got.get(0);
            assertEquals("ops-4-true", config.projectId);
            // The double 1.5 comes back as the string 1.5.
            assertEquals("1.5", config.wiPrice);
            assertEquals(Collections.singletonList("pos-1"), config.uploadMissPositionList);
            assertEquals(600, config.bidCacheTime);
            GlobalConfig.PositionAdTypeConfig typeConfig = config.positionAdTypeConfigs.get(0);
            // The ad type sent as the string 3 is converted to the int 3.
            assertEquals(3, typeConfig.adType);
            assertEquals(1000, typeConfig.expireTime);
            assertEquals(20, typeConfig.overTime);
            assertEquals(2, config.impressionLimits.get(0).adPositionType);
            assertEquals("KS", config.impressionLimits.get(0).platformLimits.get(0).limitedPlatform);
            assertEquals(60, config.impressionLimits.get(0).platformLimits.get(0).limitedTime);
            assertEquals(30, config.adReqFreqConfig.freqTime);
            assertEquals(9.5, config.adReqFreqConfig.highPriceUnShowRecycles.get(0).ecpm, 0);
            assertEquals(2, config.adReqFreqConfig.highPriceUnShowRecycles.get(0).positionType);
            assertEquals(Collections.singletonList("pos-2"), config.adReqFreqConfig.unusedSharePoolPositionList);
            assertEquals("pool", config.basePoolConfigs.get(0).poolId);
            assertEquals(Collections.singletonList("pos-1"), config.basePoolConfigs.get(0).positionIdList);
            // No high pool list was sent, and the converted list is empty rather than null.
            assertTrue(config.highPoolConfigs.isEmpty());
            assertEquals(2, config.waterfallParallel.ksParallelNum);
        }
    }

    // An ad type's expire and over times replace the defaults only when the server gives a positive one;
    // an ad type that is not a number fails the conversion. Without unused share-pool positions the
    // frequency rules keep none.
    @Test
    public void adTypeSettingsAndFrequencyRulesKeepDefaults() {
        // create() supplies the default expire and over times that the converted values are
        // compared with.
        GlobalConfig.PositionAdTypeConfig defaults = GlobalConfig.PositionAdTypeConfig.create();
        // Expire time -1 and the unset over time (protobuf's 0) are both not positive, so both
        // keep the defaults.
        GlobalConfig.PositionAdTypeConfig typeConfig = GlobalConfigConverter.toPositionAdTypeConfigs(Collections.singletonList(
                GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("5").setExpireTime(-1).build())).get(0);
        assertEquals(5, typeConfig.adType);
        assertEquals(defaults.expireTime, typeConfig.expireTime);
        assertEquals(defaults.overTime, typeConfig.overTime);

        // The test only requires some RuntimeException when the ad type is the non-numeric splash.
        assertThrows(RuntimeException.class, () -> GlobalConfigConverter.toPositionAdTypeConfigs(Collections.singletonList(
                GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("splash").build())));

        // A repeated protobuf field with no entries reads as an empty list, so the null here comes
        // from the converter. Contrast the empty highPoolConfigs above.
        assertNull(GlobalConfigConverter.toAdReqFreqConfig(
                GlobalConfigBeanPb.AdReqFreqConfigDto.newBuilder().setFreqTime(30).build()).unusedSharePoolPositionList);
    }
}
