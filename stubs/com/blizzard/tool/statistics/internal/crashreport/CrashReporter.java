// Stand-in for the maker's statistics library's crash reporter: it keeps the settings it is given and
// whether reporting is on; it sends nothing.
package com.blizzard.tool.statistics.internal.crashreport;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle notificationBundle;
    private Context applicationContext;
    private boolean enabled;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setNotificationBundle(Bundle notificationBundle) {
        this.notificationBundle = notificationBundle;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void send() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}
