package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build

import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepaward.module.lauch.LaunchActivity
import com.renrilin.stepaward.module.lauch.LaunchAdActivity
import com.blankj.utilcode.util.TimeUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Manages the app's launcher shortcuts and a rotating notification that opens LaunchActivity.
 * updateShortcuts builds one of two pairs of dynamic shortcuts, chosen by whether the guide is
 * finished, and publishes them unless isAnyEnabled or the channel filter stops it. startTicker
 * polls refreshShortcuts every ten seconds on the main thread; it shows the notification through
 * showNotification and buildLaunchIntent at most once per matching date range per day. The
 * notification icon and title rotate through shortcutIcons using a position kept in
 * PreferenceStore2. isAnyEnabled is checked on every path that shows a notification or publishes
 * shortcuts, and returns early when it is true.
 */
object ShortcutHelper {

    /**
     * Permission name passed to every NotificationHelper call, so the check and the display use
     * the same value.
     */
    private val permission = Strings.decrypt("")
    /**
     * Used as both the key and the value of the extra put on the notification's launch intent.
     */
    private val launchExtraKey = Strings.decrypt("")
    /**
     * Holds the only live ticker subscription; startTicker and cancelTicker replace it and clear
     * it.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Ordered pairs of title string and drawable; nextShortcutIcon and currentShortcutKey index
     * into this list, so reordering it changes which entry a stored position points to.
     */
    private val shortcutIcons = listOf(
        Strings.decrypt("") to R.drawable.shortcut_ic_redpacket,
        Strings.decrypt("") to R.drawable.shortcut_ic_wx_receive,
        Strings.decrypt("") to R.drawable.shortcut_ic_alipay_receive,
        Strings.decrypt("") to R.drawable.shortcut_ic_cash_collection,
        Strings.decrypt("") to R.drawable.shortcut_ic_benefits,
        Strings.decrypt("") to R.drawable.shortcut_ic_wx,
        Strings.decrypt("") to R.drawable.shortcut_ic_alipay,
    )

    /**
     * Any exception from building or publishing is swallowed, so a caller never learns whether
     * shortcuts changed.
     */
    fun updateShortcuts(context: Context) {
        try {
            val shortcuts = buildShortcuts(context)
            // An empty list, returned below API 25, skips publishing entirely.
            if (shortcuts.isNotEmpty()) publishShortcuts(context, shortcuts.toMutableList())
            Strings.decrypt("")
            Strings.decrypt("")
        } catch (e: Throwable) {
        }
    }

    /**
     * Records the tracking event before showNotification decides whether to show anything, so the
     * event fires even when isAnyEnabled suppresses the notification.
     */
    fun updateNotification(context: Context) {
        Strings.decrypt("")
        Strings.decrypt("")
        EventTracker4.track(Strings.decrypt(""), currentShortcutKey())
        showNotification(context)
    }

    /**
     * Always yields two shortcuts on API 25 and above; the guide state only changes their ids,
     * labels and extras, while both branches use the same two icons.
     */
    private fun buildShortcuts(context: Context): List<ShortcutInfo> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return emptyList()
        }
        val shortcuts = mutableListOf<ShortcutInfo>()
        // Each intent targets LaunchAdActivity, pinned to this package, with CLEAR_TASK and
        // NEW_TASK so tapping a shortcut starts a fresh task.
        if (!GuideRewardUtils.isFinishGuide()) {
            shortcuts.add(ShortcutInfo.Builder(context, Strings.decrypt(""))
                .setShortLabel(Strings.decrypt(""))
                .setLongLabel(Strings.decrypt(""))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_red_packet))
                .setIntent(Intent(context, LaunchAdActivity::class.java).apply {
                    Strings.decrypt("")
                    setPackage(context.packageName)
                    action = Strings.decrypt("")
                    putExtra(Strings.decrypt(""), Strings.decrypt(""))
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Strings.decrypt(""), true)
                }).build())
            Strings.decrypt("")
            shortcuts.add(ShortcutInfo.Builder(context, Strings.decrypt(""))
                .setShortLabel(Strings.decrypt(""))
                .setLongLabel(Strings.decrypt(""))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_cash))
                .setIntent(Intent(context, LaunchAdActivity::class.java).apply {
                    putExtra(Strings.decrypt(""), Strings.decrypt(""))
                    setPackage(context.packageName)
                    action = Strings.decrypt("")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Strings.decrypt(""), true)
                }).build())
        } else {
            Strings.decrypt("")
            shortcuts.add(ShortcutInfo.Builder(context, Strings.decrypt(""))
                .setShortLabel(Strings.decrypt(""))
                .setLongLabel(Strings.decrypt(""))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_red_packet))
                .setIntent(Intent(context, LaunchAdActivity::class.java).apply {
                    putExtra(Strings.decrypt(""), Strings.decrypt(""))
                    setPackage(context.packageName)
                    action = Strings.decrypt("")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Strings.decrypt(""), true)
                }).build())
            Strings.decrypt("")
            shortcuts.add(ShortcutInfo.Builder(context, Strings.decrypt(""))
                .setShortLabel(Strings.decrypt(""))
                .setLongLabel(Strings.decrypt(""))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_cash))
                .setIntent(Intent(context, LaunchAdActivity::class.java).apply {
                    // This shortcut carries three string extras instead of one, then the same
                    // boolean extra as the others.
                    putExtra(Strings.decrypt(""), Strings.decrypt(""))
                    putExtra(Strings.decrypt(""), Strings.decrypt(""))
                    putExtra(Strings.decrypt(""), Strings.decrypt(""))
                    setPackage(context.packageName)
                    action = Strings.decrypt("")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Strings.decrypt(""), true)
                }).build())
        }
        return shortcuts
    }

    /**
     * Runs two gates in order, isAnyEnabled first and then the channel filter, before touching
     * ShortcutManager.
     */
    private fun publishShortcuts(context: Context, shortcuts: List<ShortcutInfo>) {
        if (isAnyEnabled()) return
        val token = AppPreferences.getToken()
        // The channel is parsed from the stored token; the token is read twice, once here and once
        // above.
        val channel = SizeParser.parse(AppPreferences.getToken())
        if (ShortcutFilter.isBlocked(channel)) {
            Strings.decrypt("")
            Strings.decrypt("") + token + Strings.decrypt("")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                val sm = context.getSystemService(ShortcutManager::class.java)
                // Assigning dynamicShortcuts replaces the whole set of dynamic shortcuts, so
                // shortcuts published earlier and absent from the list disappear.
                sm.dynamicShortcuts = shortcuts
                Strings.decrypt("")
                Strings.decrypt("")
            } catch (e: Throwable) {
            }
        } else {
            Strings.decrypt("")
            Strings.decrypt("")
        }
    }

    /**
     * Removes every dynamic shortcut by id; nothing happens when none are published or below API
     * 25.
     */
    fun removeDynamicShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            val dynamicShortcuts = shortcutManager.dynamicShortcuts
            if (dynamicShortcuts.isNotEmpty()) {
                shortcutManager.removeDynamicShortcuts(dynamicShortcuts.map { it.id })
            }
        } else {
            Strings.decrypt("")
            Strings.decrypt("")
        }
    }

    /**
     * True when either stored preference flag is set or either StatusCodeChecker check matches;
     * the message string is built but not used.
     */
    private fun isAnyEnabled(): Boolean {
        Strings.decrypt("")
        val message = Strings.decrypt("") + AppPreferences.getStoredFlag() + Strings.decrypt("") +
            AppPreferences.getOptedIn() + Strings.decrypt("") +
            (StatusCodeChecker.is1501() || StatusCodeChecker.is1502())
        return AppPreferences.getStoredFlag() || AppPreferences.getOptedIn()
            || StatusCodeChecker.is1501() || StatusCodeChecker.is1502()
    }

    /**
     * Ticker callback: it only checks the two preference flags here, and showNotification checks
     * the status codes later.
     */
    fun refreshShortcuts(context: Context) {
        if (AppPreferences.getStoredFlag() || AppPreferences.getOptedIn()) {
            return
        }
        // shouldShowToday runs first and records today's entry whether or not the permission is
        // held.
        if (shouldShowToday() && NotificationHelper.hasPermission(context, permission)) {
            Strings.decrypt("")
            Strings.decrypt("")
            showNotification(context)
            EventTracker4.track(Strings.decrypt(""), currentShortcutKey())
        }
    }

    /**
     * Cancelling first keeps only one interval running; the first tick comes ten seconds after the
     * call, and the callback runs on the main thread.
     */
    fun startTicker(context: Context) {
        cancelTicker()
        refreshDisposable = Observable.interval(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshShortcuts(context) }
    }

    fun cancelTicker() {
        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    /**
     * When the permission has been lost, the ticker is stopped, so refreshes end until startTicker
     * is called again.
     */
    private fun showNotification(context: Context) {
        if (isAnyEnabled()) {
            return
        }
        if (NotificationHelper.hasPermission(context, permission)) {
            val (intent, title, iconRes) = buildLaunchIntent(context)
            val bitmap = BitmapFactory.decodeResource(context.resources, iconRes)
            NotificationHelper.showNotification(context, permission, title, bitmap, intent)
        } else {
            cancelTicker()
        }
    }

    /**
     * Each call advances the icon rotation through nextShortcutIcon, so calling it twice for one
     * notification would skip an entry.
     */
    private fun buildLaunchIntent(context: Context): Triple<Intent, String, Int> {
        val intent = Intent(context, LaunchActivity::class.java).apply {
            action = Strings.decrypt("")
            // NO_HISTORY keeps LaunchActivity off the back stack, and NEW_TASK is needed because
            // the intent can be started from outside an activity.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(launchExtraKey, launchExtraKey)
        }
        val icon = nextShortcutIcon()
        return Triple(intent, icon.first, icon.second)
    }

    /**
     * Only acts when the notification permission is missing; with the permission it just returns
     * after the unused strings.
     */
    fun notifyShortcut(context: Context, isFirst: Boolean) {
        if (isAnyEnabled()) {
            return
        }
        if (!hasPermission(context)) {
            Strings.decrypt("")
            Strings.decrypt("")
            val (intent, title, iconRes) = buildLaunchIntent(context)
            // Marks today's date ranges before the notification is created; isFirst only selects
            // which tracking event name is sent.
            resetDailyFlags()
            EventTracker4.track(
                if (isFirst) Strings.decrypt("") else Strings.decrypt(""),
                currentShortcutKey()
            )
            NotificationHelper.createNotification(
                context, permission, title,
                BitmapFactory.decodeResource(context.resources, iconRes),
                intent, ""
            )
            return
        }
        Strings.decrypt("")
        Strings.decrypt("")
    }

    /**
     * Public wrapper so callers test the same permission name this object uses.
     */
    fun hasPermission(context: Context): Boolean {
        return NotificationHelper.hasPermission(context, permission)
    }

    /**
     * Unlike shouldShowToday, checks all three ranges without returning early, marking each one
     * whose window contains now and has no entry for today.
     */
    private fun resetDailyFlags() {
        // The formatted date is appended to each key, so every day gets fresh keys and yesterday's
        // entries no longer match.
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(Strings.decrypt("")))
        if (DateRangeChecker.isCurrentDateBetween(Strings.decrypt(""), Strings.decrypt(""))
            && !PreferenceStore2.contains(Strings.decrypt("") + today)) {
            PreferenceStore2.putBoolean(Strings.decrypt("") + today, true)
            Strings.decrypt("")
            Strings.decrypt("")
        }
        if (DateRangeChecker.isCurrentDateBetween(Strings.decrypt(""), Strings.decrypt(""))
            && !PreferenceStore2.contains(Strings.decrypt("") + today)) {
            PreferenceStore2.putBoolean(Strings.decrypt("") + today, true)
            Strings.decrypt("")
            Strings.decrypt("")
        }
        if (DateRangeChecker.isCurrentDateBetween(Strings.decrypt(""), Strings.decrypt(""))
            && !PreferenceStore2.contains(Strings.decrypt("") + today)) {
            PreferenceStore2.putBoolean(Strings.decrypt("") + today, true)
            Strings.decrypt("")
            Strings.decrypt("")
        }
    }

    // Picks the icon at the stored position and stores the following one for the next call
    private fun nextShortcutIcon(): Pair<String, Int> {
        var index = PreferenceStore2.getInt(Strings.decrypt(""))
        Strings.decrypt("")
        Strings.decrypt("") + RotationState.checkSequence() + "}"
        // With a stored 3, entry 3 is used and 4 stored; a stored 7 equals the list size, so it
        // wraps to 0 and stores 1. A true checkSequence also restarts at 0.
        if (index >= shortcutIcons.size || RotationState.checkSequence()) {
            index = 0
        }
        val result = shortcutIcons[index]
        PreferenceStore2.putInt(Strings.decrypt(""), index + 1)
        Strings.decrypt("")
        Strings.decrypt("") + index + Strings.decrypt("") + result.first
        return result
    }

    private fun currentShortcutKey(): String {
        // Reads the stored position with a default of 1 and subtracts one; nothing stored gives
        // index 0, and a stored 4 gives index 3, producing entry 3's string followed by 3.
        val index = PreferenceStore2.getInt(Strings.decrypt(""), 1) - 1
        return shortcutIcons[index].first + index
    }

    // True at most once per day for each matching date range
    private fun shouldShowToday(): Boolean {
        // Same date formatting as resetDailyFlags, so both build day keys in the same way.
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(Strings.decrypt("")))
        if (DateRangeChecker.isCurrentDateBetween(Strings.decrypt(""), Strings.decrypt(""))
            && !PreferenceStore2.contains(Strings.decrypt("") + today)) {
            PreferenceStore2.putBoolean(Strings.decrypt("") + today, true)
            Strings.decrypt("")
            Strings.decrypt("")
            // Returns after the first unmarked matching range, so overlapping ranges yield at most
            // one notification per call and the next range is tried on a later tick.
            return true
        }
        if (DateRangeChecker.isCurrentDateBetween(Strings.decrypt(""), Strings.decrypt(""))
            && !PreferenceStore2.contains(Strings.decrypt("") + today)) {
            PreferenceStore2.putBoolean(Strings.decrypt("") + today, true)
            Strings.decrypt("")
            Strings.decrypt("")
            return true
        }
        if (DateRangeChecker.isCurrentDateBetween(Strings.decrypt(""), Strings.decrypt(""))
            && !PreferenceStore2.contains(Strings.decrypt("") + today)) {
            PreferenceStore2.putBoolean(Strings.decrypt("") + today, true)
            Strings.decrypt("")
            Strings.decrypt("")
            return true
        }
        Strings.decrypt("")
        Strings.decrypt("")
        return false
    }
}
