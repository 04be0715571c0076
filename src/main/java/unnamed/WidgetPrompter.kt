/*
 * Decides whether to ask the launcher to pin the step or notify home-screen widget, and sends the
 * request through AppWidgetManager. promptAddWidget passes through a chain of early exits: privacy
 * agreement, either AppPreferences flag, app in the background, widget already placed, or already
 * prompted. Each exit runs the callback. Only when no exit applies does it record an event and
 * request pinning with a broadcast PendingIntent, and on that path the callback is not run.
 * promptNotifyWidget has its own guards, stores a per-day preference flag, records an event and
 * requests pinning with an activity PendingIntent.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.macbranch.toolwidgets.widgets.NotifyWidget
import com.macbranch.toolwidgets.widgets.StepProgressWidget
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.Calendar

class WidgetPrompter {
    /**
     * Companion state is shared by every instance. widgetPrompted lives only in memory, so a new
     * process starts with it false.
     */
    companion object widgetChecker {
        private val promptKey: String = Strings.decrypt("")
        /**
         * Action set on the broadcast Intent that the launcher sends back when the widget is
         * placed.
         */
        private val pinBroadcastAction = Strings.decrypt("")
        private val lastShownKey = Strings.decrypt("")
        private var widgetPrompted = false

        /**
         * Returns true when the launcher reports at least one placed instance of the given
         * provider class. getAppWidgetIds returns an empty array when none are placed.
         */
        fun hasWidget(context: Context, clazz: Class<*>): Boolean {
            var bHasWidget = false
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val legacyWidgets: IntArray = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                            context,
                            clazz
                    )
            )
            if (0 != legacyWidgets.size) {
                bHasWidget = true
            }
            return bHasWidget
        }

        @JvmStatic
        fun hasStepWidget(context: Context): Boolean {
            return hasWidget(context, StepProgressWidget::class.java)
        }

        @JvmStatic
        fun hasNotifyWidget(context: Context): Boolean {
            return hasWidget(context, NotifyWidget::class.java)
        }

        /**
         * Sets or clears the in-process guard that promptAddWidget checks before prompting.
         */
        fun setPrompted(prompted: Boolean) {
            widgetPrompted = prompted
        }
    }

    // 添加步数小组件
    fun promptAddWidget(context: Context, isManual: Boolean, dk: () -> Unit) {

        // Each guard below ends the flow by calling dk and returning, so the callback runs on
        // every early exit.
        val privacyProvider = ServiceRouter.instance.privacyProvider
        if (privacyProvider.isPrivacyAgreed()) {
            Strings.decrypt("")
            dk()
            return
        }

        if (AppPreferences.storedFlag || AppPreferences.optedIn) {
            Strings.decrypt("")
            dk()
            return
        }
        // 应用不在前台直接取消弹出添加小组件弹框
        if (!AppUtils.isAppForeground()) {
            dk()
            return
        }

        // 已经安装了步数小组件
        if (hasStepWidget(context)) {
            Strings.decrypt("")
            dk()
            return
        }

        // 检查是否已经提示过
        if (widgetPrompted) {
            dk()
            return
        }

        val event = Strings.decrypt("")
        // The prompt event is tagged with the step widget key and recorded before the pin request.
        EventTracker2.record(
                event,
                Strings.decrypt(""), StepProgressWidget.Companion.key, Strings.decrypt(""),
                Strings.decrypt(""), Strings.decrypt(""), ""
        )

        pinWidgetBroadcast(context, StepProgressWidget::class.java, StepProgressWidget.Companion.key)
        // Only manual prompts set the guard. After one, every later promptAddWidget call in this
        // process exits early unless setPrompted(false) is called.
        if (isManual) {
            widgetPrompted = true
        }
    }

    /**
     * Needs API 26 and a launcher that supports pin requests; otherwise nothing is requested. Any
     * exception is caught and dropped, so callers never see a failure.
     */
    private fun pinWidgetBroadcast(context: Context, clazz: Class<*>, eventId: String) {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            val launcherComponentSet = ComponentName(context, clazz)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
                    Strings.decrypt("")
                    val pinWidgetIntent = Intent()
                    pinWidgetIntent.action = pinBroadcastAction
                    // The tracking hooks receive exactly the arguments of the real PendingIntent
                    // call: context, request code 0, intent and FLAG_UPDATE_CURRENT.
                    PushAutoTrackHelper.hookIntentGetBroadcast(
                            context,
                            0,
                            pinWidgetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent for
                    // an equal Intent is kept and its extras are replaced.
                    val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            0,
                            pinWidgetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                            pendingIntent,
                            context,
                            0,
                            pinWidgetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // The returned Boolean is ignored, and the call does not wait for the user's
                    // choice in the launcher dialog.
                    appWidgetManager.requestPinAppWidget(
                            launcherComponentSet,
                            Bundle(),
                            pendingIntent
                    )
                    // Extra events are recorded only when RomUtils matches isVivo or isXiaomi;
                    // other ROMs record nothing here.
                    when {
                        RomUtils.isVivo() -> {
                            EventTracker2.record(
                                    Strings.decrypt(""),
                                    Strings.decrypt(""),
                                    eventId,
                                    Strings.decrypt(""),
                                    Strings.decrypt("")
                            )
                        }
                        RomUtils.isXiaomi() -> {
                            EventTracker2.record(
                                    Strings.decrypt(""),
                                    Strings.decrypt(""),
                                    eventId,
                                    Strings.decrypt(""),
                                    Strings.decrypt("")
                            )
                        }
                    }
                }
            } else {
                Strings.decrypt("")
            }
        } catch (e: Exception) {
            Strings.decrypt("")
        }

    }

    /**
     * Same flow as pinWidgetBroadcast, but the callback is an activity PendingIntent that opens
     * the class of pageProvider.mainPage(). Only isXiaomi ROMs record the extra event.
     */
    private fun pinWidgetActivity(context: Context, clazz: Class<*>, eventId: String) {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            val launcherComponentSet = ComponentName(context, clazz)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
                    Strings.decrypt("") + eventId
                    val pinWidgetIntent =
                            Intent(context, ServiceRouter.instance.pageProvider.mainPage()::class.java)
                    pinWidgetIntent.setAction(Strings.decrypt(""))
                    // NEW_TASK lets the activity start from outside an activity context, and
                    // CLEAR_TASK clears that task's existing activities before the new one starts.
                    pinWidgetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    PushAutoTrackHelper.hookIntentGetActivity(
                            context,
                            0,
                            pinWidgetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            pinWidgetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    PushAutoTrackHelper.hookPendingIntentGetActivity(
                            pendingIntent,
                            context,
                            0,
                            pinWidgetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    appWidgetManager.requestPinAppWidget(
                            launcherComponentSet,
                            Bundle(),
                            pendingIntent
                    )
                    if (RomUtils.isXiaomi()) {
                        EventTracker2.record(
                                Strings.decrypt(""),
                                Strings.decrypt(""),
                                eventId,
                                Strings.decrypt(""),
                                Strings.decrypt("")
                        )
                    }
                }
            } else {
                Strings.decrypt("")
            }
        } catch (e: Exception) {
            Strings.decrypt("")
        }

    }


    /**
     * Takes no callback and has no in-process guard. It stops if the AppPreferences flag is set,
     * if ConsentChecker denies consent, or if a notify widget is already placed.
     */
    fun promptNotifyWidget(context: Context) {
        if (AppPreferences.storedFlag) {
            Strings.decrypt("")
            return
        }

        if (!ConsentChecker.isGranted()) {
            Strings.decrypt("")
            return
        }

        // 已经安装了小组件
        if (hasNotifyWidget(context)) {
            Strings.decrypt("")
            return
        }

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val nowDay: Int = calendar.get(Calendar.DAY_OF_YEAR) //今天
        val nowYear: Int = calendar.get(Calendar.YEAR)
        // Day-of-year and year are appended with no separator: day 45 gives the prefix, then 45,
        // then the four-digit year. The flag is stored before pinning, so it is set even when no
        // request is made.
        val key: String = Strings.decrypt("") + nowDay + nowYear
        PreferenceStore2.putBoolean(key, true)

        val event = Strings.decrypt("")
        EventTracker2.record(
                event,
                Strings.decrypt(""), Strings.decrypt(""),
                Strings.decrypt(""), Strings.decrypt("")
        )

        // Placing the widget through this request opens the page from pageProvider.mainPage().
        pinWidgetActivity(context, NotifyWidget::class.java, Strings.decrypt(""))
    }
}
