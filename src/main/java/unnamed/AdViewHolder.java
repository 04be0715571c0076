/*
 * One static view shared by all callers. It is null until assigned, and getView returns it as is.
 */
package unnamed;

import android.view.View;

/**
 * Holds the view an ad is shown in, which the ad's show unhides.
 */
public class AdViewHolder {
    public static View view;

    public static View getView() {
        return view;
    }
}
