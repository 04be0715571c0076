// Stand-in for the maker's home-screen widget library: the notification widget, which draws nothing.
package com.macbranch.toolwidgets.widgets;

import android.appwidget.AppWidgetProvider;

public class NotifyWidget extends AppWidgetProvider {
}
