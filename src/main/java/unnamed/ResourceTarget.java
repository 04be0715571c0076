package unnamed;

@Deprecated
public abstract class ResourceTarget<ResourceT> implements tv<ResourceT> {

  public void onResourceAvailable(Object resource) {

  }
}
