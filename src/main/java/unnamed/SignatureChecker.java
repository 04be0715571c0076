/*
 * Compares the variant key from the app configuration with decrypted constant keys, answering
 * whether it matches the first or the second one.
 */
package unnamed;

public class SignatureChecker {

    public static boolean isKeyOneValid() {
        // equals is called on the constant, so a null variant key yields false here, whereas
        // isKeyTwoValid calls it on the config value instead.
        boolean match = keyOne.equals(AppContext.getConfig().getVariantKey());
        if (android.os.Build.BRAND.equals("")){
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return match;
    }

    public static final String keyOne = Strings.decrypt("");

    public static boolean isKeyTwoValid() {
        boolean startCheck = AppContext.getConfig().getVariantKey().equals(keyTwo);
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return startCheck;
    }

    public static final String keyTwo = Strings.decrypt("");

    public static final String keyThree = Strings.decrypt("");
}
