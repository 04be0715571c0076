// Stand-in for the maker's home-screen widget library: the page that shows how to add a widget, here empty.
package com.macbranch.toolwidgets.activity;

import android.app.Activity;

public class WidgetGuideActivity extends Activity {
}
