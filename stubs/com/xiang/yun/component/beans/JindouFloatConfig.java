// Stand-in for the maker's gold-bean float-widget config bean: what is left of the beans today.
package com.xiang.yun.component.beans;

public class JindouFloatConfig {
    private int remain;

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
