/*
 * Draws a filled wave that scrolls sideways, with a solid background band above it; the wave's
 * baseline sits at mid-height minus offset. Each moveWave call shifts offset by one nineteenth of
 * the view height. Once the baseline reaches the top or bottom half-height limit, moveWave reports
 * this through onFinish, and resetOffset brings the baseline back to the middle.
 * startWaveAnimation drives phase, which slides the wave horizontally, and attaching or detaching
 * the view resumes or cancels that animator.
 */
package com.renrilin.stepaward.module.fake.clickpick

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import unnamed.Strings

class PickView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Written by moveWave and read in onDraw; redraws are requested with postInvalidate, which may
     * be called from any thread.
     */
    @Volatile
    var offset = 0f

    /**
     * Computed once on first access, so it keeps the height at that moment; for example, a height
     * of 1900 gives a step of 100.
     */
    private val eachCopyHeight: Float by lazy {
        height / 19f
    }
    private var phase = 0f
    /**
     * Width in pixels of one crest plus one trough; phase runs from 0 to this value, so the scroll
     * wraps without a jump.
     */
    private val waveLength = 400
    private var waveAnimator: ValueAnimator? = null

    private val wavePath = Path()
    private val wavePaint = Paint().apply {
        //设置抗锯齿
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        //设置画笔宽度
        strokeWidth = 1f
    }
    private val backPaint = Paint().apply {
        //设置抗锯齿
        isAntiAlias = true
        color = Color.parseColor(Strings.decrypt(""))
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 1f
    }

    /** 移动浪 */
    fun moveWave(increase: Boolean, onFinish: (isFinish: Boolean) -> Unit) {
        if (increase) {
            offset += eachCopyHeight
        } else {
            offset -= eachCopyHeight
        }
        // With height 1900 and step 100, ten increases give offset 1000, which passes 950 and
        // fires onFinish(true); nine give 900 and fire nothing. Offset is not clamped at either
        // limit.
        if (offset == height / 2f || offset > height / 2f) {
            onFinish(true)
        } else if (offset == -height / 2f || offset < -height / 2f) {
            onFinish(false)
        }
        postInvalidate()
    }

    /** 重置偏移量 */
    fun resetOffset() {
        offset = 0f
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        wavePath.reset()
        val halfWaveLength = waveLength / 2
        val halfHeight = height / 2


        // Starts one wavelength left of the view and is shifted right by phase, so the wave always
        // covers the left edge.
        wavePath.moveTo(-waveLength + phase, halfHeight.toFloat() - offset)
        for (i in -waveLength until width + waveLength) {
            // Each pass appends one wavelength, an upward hump and then a downward one, each half
            // a wavelength wide and reaching a quarter of eachCopyHeight from the baseline.
            wavePath.rQuadTo(
                (halfWaveLength / 2).toFloat(),
                -eachCopyHeight / 2,
                halfWaveLength.toFloat(),
                0f
            )
            wavePath.rQuadTo(
                (halfWaveLength / 2).toFloat(),
                eachCopyHeight / 2,
                halfWaveLength.toFloat(),
                0f
            )
        }
        // Drops to the bottom corners so that close() encloses the whole area below the wave.
        wavePath.lineTo(width.toFloat(), height.toFloat())
        wavePath.lineTo(0f, height.toFloat())
        // Vertical gradient from the wave baseline to the bottom edge; it is rebuilt on every
        // frame because the baseline moves with offset.
        wavePaint.shader = LinearGradient(
            width / 2f,
            halfHeight.toFloat() - offset,
            width / 2f,
            height.toFloat(),
            Color.parseColor(Strings.decrypt("")),
            Color.parseColor(Strings.decrypt("")),
            Shader.TileMode.CLAMP
        )
        wavePath.close()
        // The band extends 100 px (a quarter wavelength) below the baseline, so the wave drawn
        // next hides its lower edge.
        canvas?.drawRect(
            0f,
            0f,
            width.toFloat(),
            (halfHeight + halfWaveLength / 2 - offset),
            backPaint
        )
        canvas?.drawPath(wavePath, wavePaint)


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only resumes an animator that startWaveAnimation has already created.
        waveAnimator?.takeUnless { it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun startWaveAnimation() {
        // Phase sweeps 0 to 400 linearly once per second and repeats forever; each update
        // schedules a redraw 400 ms later.
        val valueAnimator = ValueAnimator.ofInt(0, waveLength)
        waveAnimator = valueAnimator
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.addUpdateListener {
            phase = it?.animatedValue.toString().toFloat()
            postInvalidateDelayed(400)
        }
        valueAnimator.start()
    }
}
