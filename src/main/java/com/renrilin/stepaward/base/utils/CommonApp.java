/*
 * Gives static access to the Application held by AppContext through a single INSTANCE; it keeps no
 * state itself.
 */
package com.renrilin.stepaward.base.utils;

import android.app.Application;

import unnamed.AppContext;

/**
 * The running application, for code that has no context of its own.
 */
public final class CommonApp {
    public static final CommonApp INSTANCE = new CommonApp();

    public Application getApp() {
        return AppContext.getApplication();
    }
}
