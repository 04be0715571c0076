/*
 * Holds one group string and round-trips it through fastjson: toJsonString writes the bean as
 * JSON, and parse builds a bean back from such a string.
 */
package com.renrilin.stepaward.business.ab.floatwindow;

import com.alibaba.fastjson.JSON;

/**
 * The float window's A/B config: the group this user is in. Cached as JSON.
 */
public class FloatWindowABBean {
    private String group;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public static FloatWindowABBean parse(String json) {
        return JSON.parseObject(json, FloatWindowABBean.class);
    }
}
