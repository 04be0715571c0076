// Stand-in for the maker's statistics library: how a crash report is put to the user.
package com.blizzard.tool.statistics.internal.crashreport;

public enum ReportingInteractionMode {
    NOTIFICATION
}
