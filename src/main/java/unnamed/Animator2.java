/*
 * Animator contract: start delay, duration, repeat mode and count, start, and a StatsSnapshot
 * interpolator getter.
 */
package unnamed;

public interface Animator2 {
    StatsSnapshot getInterpolator();

    void setStartDelay(long delay);

    void setDuration(long duration);

    void setRepeatMode(final int repeatMode);

    void start();

    void setRepeatCount(final int repeatCount);

}
