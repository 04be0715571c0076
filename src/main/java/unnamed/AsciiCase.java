/*
 * Switches the case of ASCII letters only, with no locale rules. Every other character, including
 * non-ASCII letters, is left as it is. A null string throws NullPointerException.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class AsciiCase {
  /**
   * Returns s itself when it holds no lowercase ASCII letter. Otherwise it copies once and flips
   * bit 32 from the first hit onward, so "ab1" becomes "AB1".
   */
  public static String toUpperAscii(String s) {
    int length = s.length();
    for (int i = 0; i < length; ++i) {
      if (!isLowerAscii(s.charAt(i))) {
        continue;
      }
      char[] chars = s.toCharArray();
      while (i < length) {
        char c = chars[i];
        if (isLowerAscii(c)) {
          chars[i] = (char) (c ^ 32);
        }
        ++i;
      }
      return String.valueOf(chars);
    }
    return s;
  }

  public static String toLowerAscii(String s) {
    int length = s.length();
    for (int i = 0; i < length; ++i) {
      if (!isUpperAscii(s.charAt(i))) {
        continue;
      }
      char[] chars = s.toCharArray();
      while (i < length) {
        char c = chars[i];
        if (isUpperAscii(c)) {
          chars[i] = (char) (c ^ 32);
        }
        ++i;
      }
      return String.valueOf(chars);
    }
    return s;
  }

  /**
   * Changes only lowercase ASCII: 'q' (113) XOR 32 gives 'Q' (81). Any other char comes back as
   * given.
   */
  public static char swapCase(char c) {
    if (isLowerAscii(c)) {
      c = (char) (c ^ 32);
    }
    return c;
  }

  public static boolean isLowerAscii(char c) {
    return c >= 'a' && c <= 'z';
  }

  public static boolean isUpperAscii(char c) {
    return c >= 'A' && c <= 'Z';
  }
}
