/*
 * View helpers that build rounded DrawableCreator backgrounds from color and dimension strings,
 * switch visibility, and wrap click listeners with the Sensors Data click tracker. Each background
 * helper parses four corner radii through parseDimension, builds the drawable, and only then
 * assigns it to background. Any parsing or build exception is caught, so the view keeps its
 * previous background.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.annotation.Size
import com.noober.background.drawable.DrawableCreator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Radii are passed to setCornersRadius in the order given, and colors must be strings
 * Color.parseColor accepts, such as #RRGGBB. A bad value throws before background is touched.
 */
fun View.applyGradientBackground(
        @Size(min = 1) startColor: String,
        @Size(min = 1) endColor: String,
        radius1: String,
        radius2: String,
        radius3: String,
        radius4: String,
        strokeWidth: String = Strings.decrypt("")
) {
    try {
        val builder = DrawableCreator.Builder()
                .setCornersRadius(
                        parseDimension(radius1),
                        parseDimension(radius2),
                        parseDimension(radius3),
                        parseDimension(radius4)
                )
                .setStrokeWidth(parseDimension(strokeWidth))
                .setGradientColor(
                        Color.parseColor(startColor),
                        Color.parseColor(endColor)
                )

        background = builder.build()
    } catch (e: Exception) {
        Strings.decrypt("") + e.message
    }
}

/**
 * Fill-only variant: one solid color, with no stroke or gradient.
 */
fun View.applySolidBackground(
        @Size(min = 1) solidColor: String,
        radius1: String,
        radius2: String,
        radius3: String,
        radius4: String
) {
    try {
        val builder = DrawableCreator.Builder()
                .setCornersRadius(
                        parseDimension(radius1),
                        parseDimension(radius2),
                        parseDimension(radius3),
                        parseDimension(radius4)
                )
                .setSolidColor(Color.parseColor(solidColor))

        background = builder.build()
    } catch (e: Exception) {
        Strings.decrypt("") + e.message
    }
}

/**
 * Outline-only variant: stroke color and width, with no fill.
 */
fun View.applyStrokedBackground(
        @Size(min = 1) strokeColor: String,
        radius1: String,
        radius2: String,
        radius3: String,
        radius4: String,
        strokeWidth: String = Strings.decrypt("")
) {
    try {
        val builder = DrawableCreator.Builder()
                .setCornersRadius(
                        parseDimension(radius1),
                        parseDimension(radius2),
                        parseDimension(radius3),
                        parseDimension(radius4)
                )
                .setStrokeWidth(parseDimension(strokeWidth))
                .setStrokeColor(Color.parseColor(strokeColor))

        background = builder.build()
    } catch (e: Exception) {
        Strings.decrypt("") + e.message
    }
}

/**
 * Visibility is written only when it differs from the target value, and a null view is ignored.
 */
fun hide(view: View?) {
    view?.takeIf { it.visibility != View.GONE }?.visibility = View.GONE
}

fun show(view: View?) {
    view?.takeIf { it.visibility != View.VISIBLE }?.visibility = View.VISIBLE
}

/**
 * If the receiver is null, no listener is set. On each click the callback runs first, and then the
 * click is reported with the same view.
 */
fun <T : View> T?.setSafeOnClick(dk: () -> Unit) {
    this?.let {
        view ->
        view.setOnClickListener {
            dk()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
