/*
 * Keyframe animation whose values are text-document data; its keyframe list is passed to
 * KeyframeAnimationBase. createAnimation delegates to createValue, which wraps the inherited
 * keyframes field in a new DocumentDataHolder. getKeyframes and isEmpty return the superclass
 * results unchanged.
 */
package unnamed;

import android.os.Build;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframes extends KeyframeAnimationBase<DocumentData, DocumentData> {
  public DocumentKeyframes(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public List getKeyframes() {
    List list = super.getKeyframes();

    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }

    return list;
  }

  @Override public AnimationValue createAnimation() {
    AnimationValue documentDataAnimationValue = createValue();

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

    return documentDataAnimationValue;
  }

  public DocumentDataHolder createValue() {
    // A new holder is built on each call, so two calls return distinct objects over the same
    // keyframes field.
    DocumentDataHolder documentDataHolder = new DocumentDataHolder(keyframes);

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

    return documentDataHolder;
  }

  @Override public boolean isEmpty() {
    boolean empty = super.isEmpty();

      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
      }

    return empty;
  }
}
