/*
 * Fetches guide-reward, main-tab, count and plaque-config data from the network. Each method
 * builds a URL with UrlBuilder.build from a Strings.decrypt result, creates a call through
 * ApiService and enqueues it with an IResponse callback. The caller gets data only through that
 * callback; the methods return nothing. loadGuideRewardAndNotify and loadPlaqueConfigs wrap the
 * caller's callback in their own, which passes onSuccess and onFailure straight through, and
 * loadGuideRewardAndNotify also records a tracking event before its request goes out. No state is
 * shared between calls.
 */
package unnamed;

import android.os.Build;

import com.renrilin.stepaward.business.net.bean.account.PlaqueConfig;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.module.main.bean.MainTabBean;
import com.blizzard.tool.network.response.IResponse;

import java.util.List;

public class GuideLoader {

    /**
     * Enqueues the request with the caller's callback directly, so GuideRewardInfo results and
     * failures reach it unchanged.
     */
    public static void loadGuideReward(IResponse<GuideRewardInfo> response) {
        ApiService.request(UrlBuilder.build(Strings.decrypt("")))
                .enqueue(response);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void loadMainTabs(IResponse<List<MainTabBean>> responses) {
        ApiService.request(UrlBuilder.build(Strings.decrypt(""))).enqueue(responses);
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loadGuideRewardAndNotify(IResponse<GuideRewardInfo> response) {
        // The tracking event is sent before the request is created, so it is recorded even if the
        // request later fails.
        EventTracker4.track(Strings.decrypt(""), Strings.decrypt(""));
        ApiService.request(UrlBuilder.build(Strings.decrypt("")))
                .enqueue(new IResponse<GuideRewardInfo>() {

                    @Override
                    public void onSuccess(GuideRewardInfo rewardInfo) {
                        // The caller's callback gets the reward info unchanged; nothing is cached
                        // or transformed here.
                        response.onSuccess(rewardInfo);
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        // Failure code and message are forwarded in the same order they were
                        // received.
                        response.onFailure(s, s1);
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }
                });
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void loadCount(IResponse<Integer> response) {
        // Uses ApiService.requestCount instead of request, so the callback is typed for an Integer
        // rather than a bean.
        ApiService.requestCount(UrlBuilder.build(Strings.decrypt(""))).enqueue(response);
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loadPlaqueConfigs(IResponse<List<PlaqueConfig>> response) {
        ApiService.request(UrlBuilder.build(Strings.decrypt(""))).enqueue(new IResponse<List<PlaqueConfig>>() {
            @Override
            public void onSuccess(List<PlaqueConfig> data) {
                // Forwards the config list as received; an empty or null list is passed on without
                // a check.
                response.onSuccess(data);
                for (int i = 0; i < 10; i++) {

                }
                if (0x4000000 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                response.onFailure(code, message);
                if (0x4000000 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        for (int i = 0; i < 10; i++) {

        }
    }
}
