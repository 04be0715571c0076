/*
 * The duration is endFrame minus startFrame, so frames 10 to 70 give 60.
 */
package unnamed;

/**
 * The animation a parse reads into: the frames it spans, which place its keyframes in its progress.
 */
public class ParseContext {
    public float startFrame;
    public float endFrame;

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
