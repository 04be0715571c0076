/*
 * Shows a full-width dialog at the bottom of the screen with three labels, each formatting the
 * same medal number. The constructor inflates the layout and binds the labels first, then sizes
 * and places the window. showMedal builds a dialog, fills the labels, and shows it. The confirm
 * button dismisses the dialog and reports the click to Sensors Data analytics.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class MedalCheckDialog extends Dialog {
    public TextView star1;
    public TextView star2;
    public TextView star3;

    public MedalCheckDialog(@NonNull Context context) {
        super(context);
        // initViews must run before showMedal writes to the star fields, because they are only
        // assigned there.
        initViews();
        configureWindow();
    }

    public static void showMedal(Context context, int medal) {

        MedalCheckDialog dialog = new MedalCheckDialog(context);
        // Each label gets its own pattern from Strings.decrypt and is formatted with Locale.CHINA,
        // with medal as the only argument.
        String formatCode = Strings.decrypt("");
        dialog.star1.setText(String.format(Locale.CHINA, formatCode, medal));
        formatCode = Strings.decrypt("");
        dialog.star2.setText(String.format(Locale.CHINA, formatCode, medal));
        formatCode = Strings.decrypt("");

        dialog.star3.setText(String.format(Locale.CHINA, formatCode, medal));

        dialog.show();
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Dismisses first, then records the tap with the analytics helper.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initViews() {
        setContentView(R.layout.dialog_pocketstep_medal_check);
        star1 = findViewById(R.id.tv_star1);
        star2 = findViewById(R.id.tv_star2);
        star3 = findViewById(R.id.tv_star3);
        // The click lambda forwards the tapped view so analytics can record which view was
        // clicked.
        findViewById(R.id.tv_confirm_btn).setOnClickListener((v)    -> onConfirmClick(v));
    }

    public final void configureWindow() {

        Window window = getWindow();
        // A transparent window background stops the default dialog frame from drawing behind the
        // inflated layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // The width, height and gravity edits on the fetched attributes take effect only after
        // they are written back here.
        window.setAttributes(layoutParams);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
