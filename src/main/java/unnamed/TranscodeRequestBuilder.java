/*
 * Its equality requires the same builder class and otherwise defers to the parent; its hash
 * matches the parent's, so equal builders hash alike.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends TransitionBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
     @Override
    public boolean equals(Object o) {
        return o instanceof TranscodeRequestBuilder
            && super.equals(o);
    }

     @Override
    public int hashCode() {
        return super.hashCode();
    }
}
