/*
 * Saves and loads one string through a CdidStore that is opened with the AdEnvironment context
 * when the instance is created. save writes the content under a fixed key, and load reads it back
 * from the same key.
 */
package unnamed;

public class PreferenceHolder {
    public final CdidStore store;

    {
        // Instance initializer: it runs before any constructor body, so AdEnvironment's context
        // must already be available when the object is created.
        store = new CdidStore(AdEnvironment.getContext(), Strings.decrypt(""));
    }

    public void save(String content) {
        long start = System.currentTimeMillis();

        store.putString(Strings.decrypt(""), content);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770143L) {
            System.out.println(cost + "");
        
        }

    }

    public String load() {
        long start = System.currentTimeMillis();

        String extra = store.getString(Strings.decrypt(""));

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770143L) {
            System.out.println(cost + "");
        
        }
        return extra;
    }
}
