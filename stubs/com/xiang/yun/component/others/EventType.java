// Stand-in for the maker's statistics SDK (com.xiang.yun, not served): the kinds of event it sends,
// a tracked event or a change to the user's profile.
package com.xiang.yun.component.others;

public enum EventType {
    TRACK,
    PROFILE_SET,
    PROFILE_SET_ONCE;

    public boolean isTrack() {
        return this == TRACK;
    }

    public boolean isProfile() {
        return this == PROFILE_SET || this == PROFILE_SET_ONCE;
    }
}
