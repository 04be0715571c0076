/*
 * Implements the routed widget module service by delegating to WidgetPrompter and its shared
 * widgetChecker. Pin and notify prompts run only from Android P (API 28) on.
 * requestWidgetPermission and guideToWidget each pass a chain of early-return gates
 * (ConsentChecker, stored AppPreferences flags, the guide provider's skip setting) before acting.
 * guideToWidget reaches this same service again through ServiceRouter to get the widget class
 * name.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.macbranch.toolwidgets.activity.WidgetGuideActivity
import com.macbranch.toolwidgets.widgets.StepProgressWidget

@Route(path = "/widget/IModuleWidgetService")
class WidgetServiceProvider : WidgetModuleService {

    override fun init(context: Context?) {

    }

    /**
     * Always prompts, with no SDK check, unlike requestPinWidget.
     */
    override fun pinWidget(context: Context, showToast: Boolean, action: () -> Unit) {
        WidgetPrompter().promptAddWidget(context, showToast, action)
    }

    override fun requestPinWidget(context: Context, showToast: Boolean, action: () -> Unit) {
        // Below API 28 nothing is tracked or prompted, and action is not handed to any prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            EventTracker2.track(
                "".decrypt(),
                "".decrypt(),
                "".decrypt(),
                "".decrypt(),
                "".decrypt()
            )

            WidgetPrompter().promptAddWidget(context, showToast, action)
        } else {
            "".decrypt()
            val message = "".decrypt() + Build.VERSION.SDK_INT + "".decrypt()
        }
    }

    /**
     * widgetChecker is reached through WidgetPrompter rather than an instance, so this state is
     * shared by every caller.
     */
    override fun setWidgetEnabled(enabled: Boolean) {
        WidgetPrompter.widgetChecker.setPrompted(enabled)
    }

    override fun requestWidgetPermission(context: Context) {
        // The consent gate runs before the stored-flag gate, and either one ends the call without
        // prompting.
        if (!ConsentChecker.hasConsent()) {
            "".decrypt()
            "".decrypt()
            return
        }

        if(AppPreferences.getStoredFlag()){
            "".decrypt()
            "".decrypt()
            return
        }

        val currentSdkVersion = Build.VERSION.SDK_INT
        if (currentSdkVersion >= Build.VERSION_CODES.P) {
            // Prompts only when no notify widget is present yet, so a repeat call after one is
            // added does nothing.
            if (WidgetPrompter.widgetChecker.hasNotifyWidget(context)) {
                "".decrypt()
                "".decrypt()
            }else{
                WidgetPrompter().promptNotifyWidget(context)
            }
        }else{
            "".decrypt()
            val message = "".decrypt() + currentSdkVersion + "".decrypt()
        }
    }

    /**
     * Starts WidgetGuideActivity with isAvailable passed as a Boolean extra.
     */
    override fun openWidgetGuide(context: Context, isAvailable: Boolean) {
        val intent = Intent(context, WidgetGuideActivity::class.java)
        intent.putExtra("".decrypt(), isAvailable)
        context.startActivity(intent)
    }

    /**
     * Checks for the step widget, while isWidgetSupported checks for the notify widget; the two
     * answers can differ.
     */
    override fun isWidgetAdded(context: Context): Boolean {
        return WidgetPrompter.widgetChecker.hasStepWidget(context)
    }

    override fun guideToWidget(context: Context) {
        if (ServiceRouter.getInstance().getGuideProvider().isGuideSkipped()) {
            "".decrypt()
            "".decrypt()
            return
        }

        // Returns early if either stored preference is true; both are read again for the message.
        if(AppPreferences.getStoredFlag() || AppPreferences.getOptedIn()){
            "".decrypt()
            val message = "".decrypt() + AppPreferences.getStoredFlag() + "".decrypt() + AppPreferences.getOptedIn() + "".decrypt()

            return
        }

        if (isWidgetAdded(context)) {
            "".decrypt()
            "".decrypt()

        } else {
            "".decrypt()
            "".decrypt()

            // Calls back into the routed widget service for the class name, which
            // getWidgetClassName gives as StepProgressWidget's.
            SystemBridge.queryInt(context, ServiceRouter.getInstance().getWidgetModuleService().getWidgetClassName())
            EventTracker2.track(
                "".decrypt(),
                "".decrypt(),
                StepProgressWidget.getEventName(),
                "".decrypt(),
                "".decrypt()
            )
        }
    }

    /**
     * Class.getName yields the package-qualified binary name.
     */
    override fun getWidgetClassName(): String {
        val widgetClassName = StepProgressWidget::class.java.name
        return widgetClassName
    }

    override fun isWidgetSupported(context: Context): Boolean {
        return WidgetPrompter.widgetChecker.hasNotifyWidget(context)
    }

    override fun sendWidgetUpdateBroadcast(context: Context) {
        val intent = Intent()

        // From API 26 the intent is made explicit to a component in this app's package; below that
        // it is sent with no component set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),
                "".decrypt()
            )
        }
        context.sendBroadcast(intent)
    }


}
