/*
 * Turns crash reporting on or off from a boolean in the default shared preferences. start stores a
 * new instance in the static field and calls init, which registers it as a preference listener
 * and, if the flag is on (default true), configures and triggers the crash reporter singleton
 * through sendReport. Later changes to that flag run sendReport again or disable the reporter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.blizzard.tool.statistics.R;
import com.blizzard.tool.statistics.internal.crashreport.CrashReporter;
import com.blizzard.tool.statistics.internal.crashreport.ReportingInteractionMode;

/**
 * Initialize crash report.
 */
public class CrashReportInitializer implements SharedPreferences.OnSharedPreferenceChangeListener
{

	/** The TAG for logging. */
	public static final String	logTag				= Strings.decrypt("");	

	/**
	 * Bundle keys for the reporter's notification and dialog settings; the seven from iconKey to
	 * dialogTextKey are the ones buildNotificationBundle fills.
	 */
	public static final String	iconKey				= Strings.decrypt("");
	public static final String	tickerKey			= Strings.decrypt("");
	public static final String	titleKey			= Strings.decrypt("");
	public static final String	textKey	= Strings.decrypt("");
	public static final String	dialogIconKey		= Strings.decrypt("");
	public static final String	dialogTitleKey	= Strings.decrypt("");
	public static final String	dialogTextKey = Strings.decrypt("");
	public static final String	userCommentKey		= Strings.decrypt("");
	public static final String	emailKey			= Strings.decrypt("");
	public static final String	attachmentKey		= Strings.decrypt("");
	/**
	 * Preference key of the on/off flag; init and onSharedPreferenceChanged read it with a default
	 * of true.
	 */
	public static final String	enabledKey = Strings.decrypt("");

	/** The app context. */
	public Context		appContext			= null;
	/** The preferences. */
	public SharedPreferences	preferences			= null;
	/** Kept here, as the preferences hold their listeners only weakly. */
	public static CrashReportInitializer instance;

	/**
	 * Entry point; init sets appContext and preferences, which sendReport and the change listener
	 * depend on.
	 */
	public static void start(Context application)
	{
		(instance = new CrashReportInitializer()).init(application);
	}


	/**
	 * Registers for preference changes and starts reporting if it is enabled.
	 */
	public final void init(Context application)
	{

		appContext = application;
		preferences = PreferenceManager.getDefaultSharedPreferences(application);
		// The listener is registered before the flag is read, so later toggles are handled
		// whatever the initial state.
		preferences.registerOnSharedPreferenceChangeListener(this);

		Boolean isEnabled = false;
		try
		{
			// A stored value that is not a boolean makes getBoolean throw ClassCastException; any
			// such failure counts as disabled.
			isEnabled = preferences.getBoolean(enabledKey, true);
		}
		catch (Exception e)
		{
			isEnabled = false;
		}

		if (isEnabled)
		{
			sendReport();
		}
		else
		{
			// When disabled at startup the reporter is left unconfigured with only a debug line
			// naming the package; disable() is called only from the change listener.
			AppLogger.debug(logTag, Strings.decrypt("") + this.appContext.getPackageName() + Strings.decrypt(""));
		}
	}

	/**
	 * Notification and dialog resources used by the crash reporter.
	 */
	public Bundle buildNotificationBundle()
	{
		Bundle bundle = new Bundle();
		bundle.putInt(iconKey, android.R.drawable.stat_notify_error);
		bundle.putInt(tickerKey, R.string.crash_notif_ticker_text);
		bundle.putInt(titleKey, R.string.crash_notif_title);
		bundle.putInt(textKey, R.string.crash_notif_text);
		bundle.putInt(dialogIconKey, android.R.drawable.ic_dialog_info);
		bundle.putInt(dialogTitleKey, R.string.crash_dialog_title);
		bundle.putInt(dialogTextKey, R.string.crash_dialog_text);
		return bundle;
	}

	public final void sendReport()
	{
		AppLogger.debug(logTag, Strings.decrypt("") + appContext.getPackageName() + Strings.decrypt(""));
		// URI, interaction mode, notification bundle and context are all set on the shared
		// reporter before send() is called.
		final CrashReporter crashReporterInstance = CrashReporter.getInstance();
		crashReporterInstance.setReportUri(getReportUri());
		crashReporterInstance.setInteractionMode(getInteractionMode());
		crashReporterInstance.setNotificationBundle(buildNotificationBundle());
		// The application-wide context is handed over rather than the Context that init received.
		crashReporterInstance.setApplicationContext(appContext.getApplicationContext());
		crashReporterInstance.send();
	}

	public Uri getReportUri()
	{
		// The address is getReportUrl's result placed between two decrypted string parts and
		// parsed with Uri.parse.
		return Uri.parse(Strings.decrypt("") + this.getReportUrl() + Strings.decrypt(""));
	}




	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key)
	{
		// Only the enable flag matters; the value is read through the preferences field, which
		// holds the same default preferences this listener was registered on.
		if (enabledKey.equals(key))
		{
			Boolean isEnabled = false;
			try
			{
				isEnabled = this.preferences.getBoolean(enabledKey, true);
			}
			catch (Exception e)
			{
				isEnabled = false;
			}
			if (isEnabled)
			{
				sendReport();
			}
			else
			{
				// Turning the flag off calls disable on the same singleton that sendReport
				// configures.
				final CrashReporter crashReporterInstance = CrashReporter.getInstance();
				crashReporterInstance.disable();
			}
		}
	}

	public String getReportUrl()
	{
	
		return Strings.decrypt("");
	}

	/**
	 * Get the interaction mode.
	 * <p/>
	 * By default it is ReportingInteractionMode.NOTIFICATION.
	 */
	public ReportingInteractionMode getInteractionMode()
	{
		return ReportingInteractionMode.NOTIFICATION;
	}
}
