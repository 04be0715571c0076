// Stand-in for the maker's step-counter library: reads back the step count saved by StepCounterHelper.
package com.youbale.stepcounter.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StepUtils {
    public static final String KEY_STEP_NUM = "step_num";

    private final Context context;

    public StepUtils(Context context) {
        this.context = context;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("step_counter", Context.MODE_PRIVATE);
    }

    public int getTotalStepNum() {
        return preferences(context).getInt(KEY_STEP_NUM, 0);
    }
}
