// Stand-in for the maker's scanner library: the dialog that explains why the scanner needs the camera and
// storage; its one button confirms and closes it.
package com.extra;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

public class ScanPermissionDialog extends Dialog {
    public interface Callback {
        void onConfirm();
    }

    private final Callback callback;

    public ScanPermissionDialog(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(view -> {
            dismiss();
            callback.onConfirm();
        });
        setContentView(confirm);
    }
}
