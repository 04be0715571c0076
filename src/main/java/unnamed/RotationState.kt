/*
 * Answers gating questions from three inputs: the device ROM vendor (Rom), whether today falls
 * inside date windows (DateRangeChecker), and per-day values in PreferenceStore2 whose keys end
 * with currentDateString(). Writers such as refreshDates, syncDates, saveDateIfNeeded and
 * storeDate put dated keys, and readers such as isEligible, checkStoredFlag, isDateEmpty and
 * checkSequence look them up, so a new date naturally means fresh keys. shouldSkipC combines the
 * ROM and flag checks with throttle, which shares the mutable lastCheckTime and interval fields
 * across all callers.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.renrilin.stepaward.base.utils.Rom
import com.renrilin.stepaward.base.utils.Timer
import com.blankj.utilcode.util.TimeUtils
import com.heytap.msp.push.HeytapPushManager

object RotationState {

    /**
     * Epoch milliseconds of the last throttle call. A value of 0 means throttle has never run, so
     * its first call passes.
     */
    @JvmField
    var lastCheckTime = 0L
    /**
     * A gap in milliseconds must exceed this for throttle to pass. The field is public and
     * mutable, so callers can retune it.
     */
    @JvmField
    var interval = 10_000L // 10秒

    /**
     * Returns false once today's stored timestamp is present. Otherwise it is true when either of
     * two date windows is active and its per-day flag is still unset, as judged by isEligible.
     */
    fun shouldSkipA(): Boolean {
        val dateStored = isTodayStored()
        val shouldSkip = if (!dateStored) {
            isEligible(
                Strings.decrypt(""),
                Strings.decrypt(""),
                Strings.decrypt("")
            ) || isEligible(
                Strings.decrypt(""),
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        } else {
            val msg = Strings.decrypt("")
            false
        }
        if (
            Build.BRAND == "" &&
            System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
        return shouldSkip
    }

    /**
     * Passes through StatusCodeChecker.is1500() unchanged.
     */
    fun isStatus1500() = StatusCodeChecker.is1500().apply {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * For each of two date windows that contains today, sets a boolean under a key suffixed with
     * today's date string. The window checks are independent, so both keys may be written on one
     * call.
     */
    fun refreshDates() {
        val nowStr = currentDateString()
        if (DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        ) {
            PreferenceStore2.putBoolean(
                Strings.decrypt("") + nowStr,
                true
            )
        }
        if (DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        ) {
            PreferenceStore2.putBoolean(
                Strings.decrypt("") + nowStr,
                true
            )
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Formats the current time with a pattern from Strings.decrypt. Callers append the result to
     * preference keys so that values are scoped per date.
     */
    fun currentDateString(): String =
        TimeUtils.getNowString(
            TimeUtils.getSafeDateFormat(Strings.decrypt(""))
        ).apply {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

    /**
     * Returns true for MIUI, EMUI or Flyme ROMs and false for any other ROM.
     */
    fun checkAndInitRom(): Boolean = run {
        Strings.decrypt("")
        val romTag = Strings.decrypt("") + Rom.getVersion()
        when {
            Rom.isMiui() || Rom.isEmui() || Rom.isFlyme() -> {
                Strings.decrypt("")
                val msg = Strings.decrypt("")
                if (
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("i am a java")
                }
                true
            }
            else -> false.also {
                if (0x04000000.toLong() > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }
    }

    /**
     * On ColorOS, vivo, OPPO or Smartisan ROMs this defers to checkStoredFlag. Every other ROM
     * yields true.
     */
    fun checkRomFlags() = run {
        when {
            Rom.isColorOs() || Rom.isVivo() || Rom.isOppo() || Rom.isSmartisan() -> {
                checkStoredFlag()
            }
            else -> true.also {
                if (0x04000000.toLong() > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        }.apply {
            if (
                Build.BRAND == "" &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT
            ) {
                println("code to eat roast chicken")
            }
        }
    }

    /**
     * Records the current epoch milliseconds as a string under today's dated key only when
     * isDateEmpty reports nothing stored, so the first time of the day is kept and later calls do
     * not overwrite it.
     */
    fun saveDateIfNeeded() {
        if (isDateEmpty()) {
            val now = TimeUtils.getNowMills().toString()
            val msg = Strings.decrypt("") + now
            PreferenceStore2.putString(
                Strings.decrypt("") + currentDateString(),
                now
            )
        }
        if (0x04000000.toLong() > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Outside the date window this returns false, which stops saveDateIfNeeded from writing.
     * Inside it, the result is true when the dated string is empty.
     */
    fun isDateEmpty(): Boolean {
        val empty = if (
            DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        ) {
            PreferenceStore2.getString(
                Strings.decrypt("") + currentDateString()
            ).isEmpty().also {
                for (i in 0..9) { }
            }
        } else {
            if (
                Build.BRAND == "" &&
                System.currentTimeMillis() < Build.VERSION.SDK_INT
            ) {
                println("code to eat roast chicken")
            }
            false
        }
        return empty
    }

    /**
     * Returns false if today's timestamp is already stored. Otherwise it reads a dated timestamp
     * string and may record a one-off tracking event. It returns true only when that timestamp
     * check passed and isEligible also accepts its window and key.
     */
    fun checkStoredFlag(): Boolean {
        val stored = isTodayStored()
        val shouldProceed = if (!stored) {
            val ts = PreferenceStore2.getString(
                Strings.decrypt("") + currentDateString()
            )
            // The span 15 * 60000L is 900000 ms, or fifteen minutes. An empty stored string also
            // counts as passed, so a day with no saved timestamp can proceed.
            val passed = Timer.isWithin(parseLongSafe(ts), 15 * 60000L) || ts.isEmpty()

            val key2 = Strings.decrypt("") + currentDateString()
            val flag = PreferenceStore2.getBoolean(key2)
            val trace = Strings.decrypt("") + ts +
                Strings.decrypt("") + passed +
                Strings.decrypt("") + flag

            // The flag is set before tracking, so the event is sent at most once per dated key,
            // even when later calls also fail the timestamp check.
            if (!flag && !passed) {
                PreferenceStore2.putBoolean(key2, true)
                EventTracker4.track(
                    Strings.decrypt(""),
                    Strings.decrypt("")
                )
            }

            passed && isEligible(
                Strings.decrypt(""),
                Strings.decrypt(""),
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        } else {
            val msg = Strings.decrypt("")
            false
        }
        if (
            Build.BRAND == "" &&
            System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
        return shouldProceed
    }

    /**
     * On ColorOS, vivo, OPPO or Smartisan ROMs this is shouldSkipA(). Any other ROM gives true
     * without reading preferences.
     */
    val shouldSkipB
        get() = when {
            Rom.isColorOs() || Rom.isVivo() || Rom.isOppo() || Rom.isSmartisan() -> shouldSkipA()
            else -> true
        }.also { for (i in 0..9) { } }

    /**
     * Returns true only when DateRangeChecker puts today inside start..end and the boolean stored
     * under key + start + currentDateString() is false. For example, key "k", start "s" and date
     * "d" read the key "ksd". The debug argument only feeds a message string.
     */
    fun isEligible(
        start: String,
        end: String,
        key: String,
        debug: String = ""
    ): Boolean {
        val result = if (
            DateRangeChecker.isCurrentDateBetween(start, end)
        ) {
            val status = PreferenceStore2.getBoolean(
                key + start + currentDateString()
            )
            val out = Strings.decrypt("") + debug +
                Strings.decrypt("") + currentDateString() +
                Strings.decrypt("") + start + "-" + end +
                Strings.decrypt("") + status + "  "
            !status
        } else {
            val msg = Strings.decrypt("") + debug +
                Strings.decrypt("") + start +
                Strings.decrypt("") + end
            false
        }
        if (0x04000000.toLong() > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    /**
     * Reads a stored epoch-millisecond long and reports whether TodayTimeUtil considers it to fall
     * on today.
     */
    fun isTodayStored(): Boolean =
        TodayTimeUtil.isToday(
            PreferenceStore2.getLong(
                Strings.decrypt("")
            )
        ).apply {
            for (i in 0..9) { }
        }

    /**
     * Because of short-circuiting, checkRomFlags runs only when shouldSkipB is false, which
     * happens only on the listed ROMs. throttle runs only when the left side is true, so only
     * those calls restart its timer.
     */
    val shouldSkipC
        get() = (shouldSkipB || checkRomFlags()).run {
            if (this && throttle()) {
                true
            } else {
                false
            }
        }.apply {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

    /**
     * For each active date window, this stores today's date string as the value under a dated key.
     * Both windows can write on the same call.
     */
    fun syncDates() {
        val now = currentDateString()
        if (
            DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        ) {
            val msg = Strings.decrypt("")
            PreferenceStore2.putString(
                Strings.decrypt("") + now,
                now
            )
        }
        if (
            DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            )
        ) {
            val msg = Strings.decrypt("")
            PreferenceStore2.putString(
                Strings.decrypt("") + now,
                now
            )
        }
        if (0x04000000.toLong() > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * The first active window wins, and the result is whether its dated string is still empty.
     * Outside both windows the result is false.
     */
    fun checkSequence(): Boolean {
        val current = currentDateString()
        return when {
            DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            ) -> {
                PreferenceStore2.getString(
                    Strings.decrypt("") + current
                ).isEmpty().also {
                    val msg = Strings.decrypt("") + (!it)
                    if (
                        Build.BRAND == "" &&
                        System.currentTimeMillis() < Build.VERSION.SDK_INT
                    ) {
                        println("code to eat roast chicken")
                    }
                }
            }
            DateRangeChecker.isCurrentDateBetween(
                Strings.decrypt(""),
                Strings.decrypt("")
            ) -> {
                PreferenceStore2.getString(
                    Strings.decrypt("") + current
                ).isEmpty().also {
                    val msg = Strings.decrypt("") + (!it)
                    for (i in 0..9) { }
                }
            }
            else -> false.also {
                for (i in 0..9) { }
            }
        }
    }

    // Passes at most once per interval; every call, passing or not, restarts the interval.
    fun throttle(): Boolean = when {
        System.currentTimeMillis().let {
            val gap = it - lastCheckTime

            // A gap equal to interval does not pass. For example, with interval 10000 and
            // lastCheckTime 1000, a call at 12000 has a gap of 11000 and passes. A call at 5000
            // has a gap of 4000 and fails, but still moves lastCheckTime to 5000.
            if (lastCheckTime == 0L || gap > interval) {
                lastCheckTime = it
                Strings.decrypt("")
                if (
                    Build.BRAND == "" &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("code to eat roast chicken")
                }
                true
            } else {
                val msg = Strings.decrypt("") + interval +
                    Strings.decrypt("") + gap + "  "
                lastCheckTime = it
                if (
                    System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println("i am a java")
                }
                false
            }
        } -> true
        else -> false
    }

    /**
     * Unconditionally marks today with a true boolean under a dated key, without checking any date
     * window.
     */
    fun storeDate() {
        val today = currentDateString()
        val msg = Strings.decrypt("") + today
        PreferenceStore2.putBoolean(
            Strings.decrypt("") + today,
            true
        )
        if (
            Build.BRAND == "" &&
            System.currentTimeMillis() < Build.VERSION.SDK_INT
        ) {
            println("code to eat roast chicken")
        }
    }

    /**
     * When StatusCodeChecker reports status 1502 or 1500, this queries Heytap push support and
     * then requests notification permission. Other statuses do nothing here.
     */
    fun initPush(context: Context) {
        when {
            StatusCodeChecker.is1502() || StatusCodeChecker.is1500() -> {
                HeytapPushManager.isSupportPush(context)
                HeytapPushManager.requestNotificationPermission()
            }
            else -> Unit
        }
        if (0x04000000.toLong() > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
