/*
 * Shows two floating views over the current top activity by inflating a layout and adding it
 * through that activity's window manager: a tappable banner that slides in from above, and a tip
 * placed lower that cannot be touched. Each view is kept in a weak reference field so that a later
 * show or remove call can take it out of the window again. Each show method first removes its own
 * kind of view, so these methods leave at most one of each attached. The window manager is looked
 * up again on every call, so it follows whichever activity is on top at that moment.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.renrilin.stepaward.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

object NotificationTips {
    var touchDownX = 0f
    var touchDownY = 0f
    var touchUpX = 0f
    var touchUpY = 0f
    /**
     * Vertical offset of the tip window in pixels, converted from 100dp once when the object is
     * initialised; for example, at 3x density it is about 300 px.
     */
    val notificationOffset = SizeUtils.dp2px(100f)
    /**
     * The remove methods treat a null field as "nothing shown" and set the field back to null
     * after removing, so the next show call starts clean.
     */
    var notificationView: WeakReference<View>? = null
    var forbidView: WeakReference<View>? = null

    @JvmStatic
    fun showNotification(activity: Activity) {
        removeNotificationView()
        val notification = LayoutInflater.from(ActivityUtils.getTopActivity())
                .inflate(R.layout.layout_ad_notification_tips, null)
        // Returning true consumes every touch, so lifting the finger anywhere on the banner
        // dismisses it; the down and up positions go into the fields above.
        notification.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                touchDownX = event.x
                touchDownY = event.y
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                touchUpX = event.x
                touchUpY = event.y
                removeNotificationView()
            }
            true
        }
        notificationView = WeakReference(notification)
        try {
            // With no top activity the banner is inflated but never added, and its reference stays
            // set until the next removal.
            val windowManager = windowManager ?: return
            notificationView?.get()
                    ?.let {
                        windowManager.addView(it, createNotificationLayoutParams())
                        animateNotificationIn()
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The banner is full width, 75dp tall and pinned to the top centre, 20dp down; no flags are
     * set, so it takes focus and the touches inside its bounds.
     */
    fun createNotificationLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        params.format = PixelFormat.TRANSPARENT
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = SizeUtils.dp2px(75f)
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.y = SizeUtils.dp2px(20f)
        params.windowAnimations = R.anim.anim_sign_btn_tip_scale
        return params
    }

    @JvmStatic
    fun animateNotificationIn() {
        notificationView?.get()
                ?.let {
                    // Animates from minus 100dp in pixels to 0 over 700 ms; the animated
                    // property's name comes from a decrypted string.
                    ObjectAnimator.ofFloat(
                            it, Strings.decrypt(""),
                            -SizeUtils.dp2px(100f).toFloat(), 0f
                    )
                            .apply { duration = 700 }
                            .start()
                }
    }

    @JvmStatic
    fun dismissNotification() {
        removeNotificationView()
    }

    @JvmStatic
    fun removeNotificationView() {
        if (notificationView == null) {
            return
        }
        val windowManager = windowManager
        notificationView?.get()
                ?.let {
                    // A view with no parent is not attached to a window, so removeView is skipped
                    // for it.
                    if (it.parent != null) {
                        try {
                            windowManager?.removeView(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        // The reference is cleared even when the view was already collected or no window manager
        // was found.
        notificationView?.clear()
        notificationView = null
    }

    @JvmStatic
    fun showForbidTips() {
        removeForbidTips()
        val view = LayoutInflater.from(ActivityUtils.getTopActivity())
                .inflate(R.layout.layout_ad_forbid_tips, null)
        (view.findViewById<View>(R.id.tv) as TextView).text = Strings.decrypt("")
        forbidView = WeakReference(view)
        try {
            val windowManager = windowManager ?: return
            forbidView?.get()
                    ?.let {
                        windowManager.addView(it, createForbidLayoutParams())
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tip wraps its content and is neither focusable nor touchable, so touches pass through to
     * the activity below.
     */
    fun createForbidLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        params.format = PixelFormat.TRANSPARENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.y = notificationOffset
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.windowAnimations = 0
        return params
    }

    @JvmStatic
    fun removeForbidTips() {
        if (forbidView == null) {
            return
        }
        val windowManager = windowManager
        forbidView?.get()
                ?.let {
                    if (it.parent != null) {
                        try {
                            windowManager?.removeView(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        forbidView?.clear()
        forbidView = null
    }

    @JvmStatic
    fun dismissForbidTips() {
        removeForbidTips()
    }

    val windowManager: WindowManager?
        get() {
            // Returns null when no activity is on top, and the show methods then skip quietly; a
            // null service throws instead, which the show methods catch but the remove methods do
            // not.
            val topActivity = ActivityUtils.getTopActivity() ?: return null
            val systemService = topActivity.getSystemService(Strings.decrypt(""))
                    ?: throw NullPointerException(Strings.decrypt(""))
            return systemService as WindowManager
        }
}
