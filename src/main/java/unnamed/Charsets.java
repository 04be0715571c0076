/*
 * Shared Charset constants for six standard encodings, looked up once by name when the class
 * loads. Those marked GwtIncompatible are left out of GWT builds, leaving ISO-8859-1 and UTF-8
 * there.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.nio.charset.Charset;

@GwtCompatible(emulated = true)
public final class Charsets {
   /**
    * Charset.forName throws for an unknown name, but every Java platform must support these six.
    */
   @GwtIncompatible
   public static final Charset US_ASCII = Charset.forName("US-ASCII");
   public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   @GwtIncompatible
   public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
   @GwtIncompatible
   public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
   @GwtIncompatible
   public static final Charset UTF_16 = Charset.forName("UTF-16");
}
