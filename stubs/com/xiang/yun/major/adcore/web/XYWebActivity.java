// Stand-in for the maker's ad core (not served): its in-app web page, which has no page to show here.
package com.xiang.yun.major.adcore.web;

import android.app.Activity;

public class XYWebActivity extends Activity {
}
