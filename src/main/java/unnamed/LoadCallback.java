package unnamed;

/** Interface to for callback to listen loading status. */
public interface LoadCallback {
  void onStart();

  void onFailure(int errorCode, String message);
}
