package unnamed;

/**
 * Logger type; {@link NoOpLogger} discards every message.
 */
public interface Logger6 {

   class NoOpLogger implements Logger6{

      public void log(String tag, String message, Throwable throwable) {
      }

   }

}
