/*
 * Clears the activity's input method manager through reflection. It calls a public method that
 * takes the decor view's window token, then sets a declared field to null. A null activity returns
 * at once. A missing manager or any exception moves on to the next attempt, and the first attempt
 * that finishes both steps returns.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class KeyboardUtils {
    // Invokes an InputMethodManager method with the window token and clears one of its fields, up to four attempts.
    public static void releaseInputMethodManager(Activity activity) {
        if (activity == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        int i = 0;
        // The pre-increment gives i the values 1 to 4 before it reaches 5, so continue starts the
        // next attempt and the loop ends without success after the fourth.
        while (++i != 5) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Strings.decode(""));
                // A null manager uses up an attempt without any reflective work.
                if (inputMethodManager == null) {
                    continue;
                }
                // getMethod finds only public methods and throws NoSuchMethodException when none
                // matches, so a missing method lands in the catch below.
                Method method = InputMethodManager.class.getMethod(Strings.decode(""), IBinder.class);
                if (method != null) {
                    method.invoke(inputMethodManager, activity.getWindow().getDecorView().getWindowToken());
                }
                // getDeclaredField searches only InputMethodManager's own fields and throws when
                // the name is absent.
                Field declaredField = InputMethodManager.class.getDeclaredField(Strings.decode(""));
                if (declaredField == null) {
                    continue;
                }
                // This lets set write the field even if it is not public.
                declaredField.setAccessible(true);
                declaredField.set(inputMethodManager, null);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
