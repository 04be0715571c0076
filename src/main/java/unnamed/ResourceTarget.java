/*
 * A deprecated abstract Target base whose onResourceAvailable hook ignores its argument.
 */
package unnamed;

@Deprecated
public abstract class ResourceTarget<ResourceT> implements Target<ResourceT> {

  public void onResourceAvailable(Object resource) {

  }
}
