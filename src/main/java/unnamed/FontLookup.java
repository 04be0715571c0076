package unnamed;

public interface FontLookup {
  RequestParams find(String name);

  RequestParams get(String fontName);
}
