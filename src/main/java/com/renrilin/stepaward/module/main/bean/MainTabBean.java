/*
 * A plain data holder for one main-screen tab; the empty constructor leaves title and path null
 * until they are assigned.
 */
package com.renrilin.stepaward.module.main.bean;

/**
 * One tab of the main screen: its title and the route path of its page.
 */
public class MainTabBean {
    public String title;
    public String path;

    public MainTabBean() {
    }

    public MainTabBean(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
