/*
 * Shows a full-screen, non-cancelable dialog with no dim, whose single button dismisses it.
 * onCreate sizes and styles the window before setting the layout. The button click dismisses the
 * dialog and then reports the click to Sensors Data auto-tracking. The disposable holder is
 * disposed when the window detaches.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.midaza.shortvideo.greathit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GuessingWrongDialog(context: Context) : Dialog(context, R.style.common_dialog_with_dim_false) {

    /**
     * Disposed in onDetachedFromWindow, so anything added to it should not outlive the dialog's
     * window.
     */
    val disposable = DisposableUtils.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        window?.apply {
            setDimAmount(0f)
        }

        setContentView(R.layout.dialog_guessing_wrong)

        // Back press cannot cancel the dialog; the button's dismiss call closes it.
        setCancelable(false)

        findViewById<TextView>(R.id.tv_btn).setOnClickListener { view -> onConfirmClick(view) }
    }

    fun configureWindow() {
        val window = window
        val metrics = context.resources.displayMetrics
        window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
        // Reassigns the attributes so the gravity change above is applied to the window.
        window?.attributes = window?.attributes
        window?.decorView?.apply {

            minimumWidth = context.resources.displayMetrics.widthPixels
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setBackgroundDrawableResource(R.color.transparent)
        // Sizes the window to the whole display, matching the minimum width forced on the decor
        // view.
        window?.setLayout(metrics.widthPixels, metrics.heightPixels)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
    }
}
