// Stand-in for the maker's ad SDK (com.xiang.yun, not served): a dialog that shows its layout with a
// scale-in animation and hands its views to initViews.
package com.xiang.yun.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public abstract class AnimationDialog extends Dialog {
    public AnimationDialog(Context context) {
        super(context);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return getLayoutId();
    }

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(getLayoutRes());
        initViews();
    }

    @Override
    public void show() {
        super.show();
        View content = findViewById(android.R.id.content);
        content.setScaleX(0.8f);
        content.setScaleY(0.8f);
        content.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public void closeDialog() {
        dismiss();
    }
}
