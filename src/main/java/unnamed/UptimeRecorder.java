/*
 * Holds seventeen timestamps, marks A to Q, and each mark is set by its own record method to
 * SystemClock.elapsedRealtime(), the milliseconds since boot including deep sleep. A field stays 0
 * until its method runs, and a repeated call overwrites the earlier value, so only the latest time
 * for each mark is kept. The fields are public, so readers take differences between marks. Because
 * elapsedRealtime is monotonic, changes to the wall clock do not affect these differences.
 */
package unnamed;

import android.os.SystemClock;

public class UptimeRecorder {
    public long uptimeMarkA;
    public long uptimeMarkB;
    public long uptimeMarkC;
    public long uptimeMarkD;
    public long uptimeMarkE;
    public long uptimeMarkF;
    public long uptimeMarkG;
    public long uptimeMarkH;
    public long uptimeMarkI;
    public long uptimeMarkJ;
    public long uptimeMarkK;
    public long uptimeMarkL;
    public long uptimeMarkM;
    public long uptimeMarkN;
    public long uptimeMarkO;
    public long uptimeMarkP;
    public long uptimeMarkQ;

    /**
     * A 0 in any mark means its method has not run, so a difference against it is meaningless; for
     * example, D minus an unset A equals D itself.
     */
    public void recordUptimeMarkD() {
        long start = System.currentTimeMillis();
        uptimeMarkD = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * No method reads another mark, so the order of calls alone decides which marks are later.
     */
    public void recordUptimeMarkP() {
        long start = System.currentTimeMillis();
        uptimeMarkP = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Marks count from boot, so they can be compared only within one boot; after a reboot, new
     * values start again near 0.
     */
    public void recordUptimeMarkH() {
        long start = System.currentTimeMillis();
        uptimeMarkH = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkO() {
        long start = System.currentTimeMillis();
        uptimeMarkO = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkJ() {
        long start = System.currentTimeMillis();
        uptimeMarkJ = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkM() {
        long start = System.currentTimeMillis();
        uptimeMarkM = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkN() {
        long start = System.currentTimeMillis();
        uptimeMarkN = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkC() {
        long start = System.currentTimeMillis();
        uptimeMarkC = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkE() {
        long start = System.currentTimeMillis();
        uptimeMarkE = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkK() {
        long start = System.currentTimeMillis();
        uptimeMarkK = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkI() {
        long start = System.currentTimeMillis();
        uptimeMarkI = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkQ() {
        long start = System.currentTimeMillis();
        uptimeMarkQ = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkF() {
        long start = System.currentTimeMillis();
        uptimeMarkF = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkA() {
        long start = System.currentTimeMillis();
        uptimeMarkA = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkG() {
        long start = System.currentTimeMillis();
        uptimeMarkG = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkB() {
        long start = System.currentTimeMillis();
        uptimeMarkB = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }

    public void recordUptimeMarkL() {
        long start = System.currentTimeMillis();
        uptimeMarkL = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766935L) {
            System.out.println(cost + "ms)");
        }
    }
}
