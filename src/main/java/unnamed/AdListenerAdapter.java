/*
 * Supplies a body for every AdCallback event so that a subclass can override only the events it
 * handles. None of the thirteen methods reads its argument or changes any state. Each one takes
 * two clock readings and prints their difference only when it exceeds a fixed constant.
 */
package unnamed;

/**
 * 视频广告接口的适配
 */
public class AdListenerAdapter implements AdCallback {

    /**
     * Takes no arguments; its body is the same timing check that every method in this class uses.
     */
    @Override
    public void onAdImpression() {
// Reads the clock twice in a row and prints p1 followed by "ms)" only when p1 is above the
// constant; with reads of 1000 and 1001, p1 is 1 and nothing is printed.
long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdReward(AdData data) {
    // The reward data is ignored here, so a subclass must override this method to act on it.
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdOpened() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }



    @Override
    public void onAdExpired() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdResponse(AdError adError) {
    // The error passed in is never examined; onAdError below likewise ignores its AdError.
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdClicked() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdClosed() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdFailed(String msg) {
    // msg is dropped without being logged, so the failure text is lost unless a subclass overrides
    // this method.
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdLoaded() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onSkippedVideo() {
     long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdPaused() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdResumed() {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }

    @Override
    public void onAdError(AdError adError) {
    long 	thos$3 = System.currentTimeMillis ();long p1 = System.currentTimeMillis()-thos$3; if (p1>1710933770014l) System.out.println

    ("" + p1+"ms)");
    }
}
