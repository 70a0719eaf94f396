/*
 * Draws five rounded bars whose heights change at random to mimic an audio waveform. start()
 * subscribes to a 170ms timer that is observed on the main thread, and each tick rebuilds the bar
 * list and invalidates the view. onDraw then paints whatever list is current. Both start() and
 * stop() clear the subscriptions, so calling start() again does not stack timers.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.telrofen.welcome_sdk.R.color as ColorRes
import app.resources.DimensionResourceIds
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class WaveformAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint: Paint = Paint()

    private val waveformHeight = resources.getDimension(DimensionResourceIds.onboard_sdk_video_selfie_waveform_height)
    private val waveformWidth = resources.getDimension(DimensionResourceIds.onboard_sdk_video_selfie_waveform_width)

    private val rects = ArrayList<RectF>()
    private val subscriptions = CompositeDisposable()

    init {
        paint.color = ContextCompat.getColor(context, ColorRes.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    private fun generateRects(audioLevel: Float) {
        rects.clear()
        for (i in 0 until 5) {
            // The bar height is random in 40..99 (the upper bound is exclusive). The audioLevel
            // only shifts the top edge. For example, with a height of 120, power 60 and level 0.5,
            // top is 29.75 and bottom is 89.75.
            val randomNormalizedPower = Random.nextInt(40, 100)
            // The bars are 7px wide and start 17px apart, beginning a quarter of the way across
            // waveformWidth.
            val left = (waveformWidth / 4) + (17 * i)
            val top = ((waveformHeight - (randomNormalizedPower + audioLevel)) / 2)
            rects.add(RectF(left, top, left + 7, randomNormalizedPower + top))
        }
    }

    fun start() {
        subscriptions.clear()

        val periodicTimer = Observable.interval(170, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        subscriptions.add(periodicTimer.subscribe {
            // The level is a random value in [0, 1), so each bar's vertical offset moves by at
            // most half a pixel.
            generateRects(Random.nextFloat())
            invalidate()
        })
    }

    fun stop() {
        subscriptions.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rects.forEach { rect -> canvas.drawRoundRect(rect, 14f, 14f, paint) }
    }
}
