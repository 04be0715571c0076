/*
 * Holds two int figures as public fields with getters; nothing here checks their range or units.
 */
package com.book.drinkcounter.bean;

/**
 * The drinker's basic info, asked for before the first record.
 */
public class BasicInfo {
    public int weight;//体重
    public int target;//每日目标饮用量

    public BasicInfo(int weight, int target) {
        this.weight = weight;
        this.target = target;
    }

    public int getWeight() {
        return weight;
    }

    public int getTarget() {
        return target;
    }
}
