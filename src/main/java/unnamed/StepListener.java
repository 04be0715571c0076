/*
 * Callbacks from StepAdController: restore a positive kept count, or reset.
 */
package unnamed;

/**
 * Told by the step controller whether to go on from a kept step count or to start over.
 */
public interface StepListener {
    void onStepRestore(int stepCount);

    void onStepReset();
}
