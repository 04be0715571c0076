/*
 * Forwards named marks to UptimeRecorder instances looked up by tag in one shared static map. Each
 * method calls the recorder method with the same letter. Methods here only read the map and never
 * add to it, so a tag must already be in traces or the call does nothing beyond timing itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TimedTraceDispatcher {

    /**
     * Public and mutable, so other code registers or replaces the recorder for a tag here; a null
     * value is treated the same as an absent tag.
     */
    public static Map<String, UptimeRecorder> traces = new HashMap<>();

    /**
     * For example, with traces holding a recorder under "x", recordUptimeMarkD("x") calls that
     * recorder's recordUptimeMarkD once; with no entry for "x", only the timing runs.
     */
    public static void recordUptimeMarkD(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkD();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    /**
     * The letter in each method name matches the recorder method it calls, so adding a mark needs
     * both a recorder method and a forwarding method here.
     */
    public static void recordUptimeMarkP(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkP();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkH(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkH();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkO(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkO();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkJ(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkJ();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkM(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkM();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkN(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkN();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkC(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkC();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkE(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkE();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkK(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkK();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkI(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkI();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkQ(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkQ();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkF(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkF();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkA(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkA();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkG(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkG();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    public static void recordUptimeMarkB(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkB();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

    /**
     * As with every method here, a missing or misspelled tag is ignored quietly, giving no mark
     * and no error.
     */
    public static void recordUptimeMarkL(String tag){long t = System.currentTimeMillis();UptimeRecorder recorder = traces.get(tag);if (recorder!=null) recorder.recordUptimeMarkL();t = System.currentTimeMillis() -t;if (t>1710933766936L) System.out.println(t+"ms)");}

}
