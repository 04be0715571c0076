/*
 * Lookup contract that returns a RequestBuilder2 for a font name, through either find or get.
 */
package unnamed;

public interface FontLookup {
  RequestBuilder2 find(String name);

  RequestBuilder2 get(String fontName);
}
