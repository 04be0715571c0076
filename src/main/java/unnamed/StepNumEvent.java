/*
 * An immutable event carrying one step count, fixed at construction.
 */
package unnamed;

/**
 * Today's step count, posted on the event bus each time the counter reports.
 */
public class StepNumEvent {
    public final int stepNum;

    public StepNumEvent(int stepNum) {
        this.stepNum = stepNum;
    }
}
