// Stand-in for the maker's base library (com.blizzard.tool.base): a value that observers watch.
package com.blizzard.tool.base.live;

import androidx.lifecycle.MutableLiveData;

public class Live<T> extends MutableLiveData<T> {
}
