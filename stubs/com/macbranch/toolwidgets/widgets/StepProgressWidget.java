// Stand-in for the maker's home-screen widget library: the step-progress widget, which draws nothing.
package com.macbranch.toolwidgets.widgets;

import android.appwidget.AppWidgetProvider;

public class StepProgressWidget extends AppWidgetProvider {
    public static String getEventName() {
        return Companion.key;
    }

    public static final class Companion {
        public static final String key = StepProgressWidget.class.getSimpleName();
    }
}
