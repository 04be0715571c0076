/*
 * Builds an AdSourceManager from an AppConfig2 with one app id, 5001 under First, after writing
 * the privacy-policy answer to AppPreferences. The two tests differ only in that answer, which
 * decides whether sources get initialised.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad sources are registered from the app's settings: a network whose adapter is not installed is
 * held by a placeholder that is not enabled, the SDK's own source is registered and, once the user has
 * agreed to the privacy policy, initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceManagerTest {
    private static AdSourceManager manager(boolean accepted) {
        AppPreferences.setAccepted(accepted);
        AppConfig2 config = new AppConfig2();
        config.sourceAppIds.put("First", "5001");
        return new AdSourceManager(config);
    }

    @Test
    public void theSdksOwnSourceIsRegisteredAndInitialisedOnceAgreed() {
        AdSourceManager manager = manager(true);
        AdSourceBase own = manager.getSource("");
        assertTrue(own instanceof LegacyAdSource);
        assertTrue(own.isReady());
        // 5001 is the id configured under First, yet no source is added for it, since that
        // network's adapter is absent.
        assertFalse("a network without its adapter", manager.tryAddSource("", "5001"));
        assertFalse("no ids, nothing to add", manager.tryAddSource("", ""));
    }

    @Test
    public void noSourceIsInitialisedBeforeThePrivacyPolicyIsAgreed() {
        AdSourceManager manager = manager(false);
        assertFalse(manager.getSource("").isReady());
        assertFalse(manager.initialized);
    }
}
