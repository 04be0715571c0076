// Stand-in for the maker's base library (com.blizzard.tool.base): the view models' base.
package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class AbstractViewModel extends ViewModel {
}
