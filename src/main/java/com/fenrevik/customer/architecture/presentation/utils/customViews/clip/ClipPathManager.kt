/*
 * Keeps one Path that setupClipLayout refills from the creator for each size; createMask and
 * shadowConvexPath return that same object, so both show the latest layout, and a creator set
 * afterwards counts only from the next setupClipLayout.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews.clip

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

/**
 * The clip manager whose shape comes from a [ClipPathCreator]; without one the shape is empty.
 */
class ClipPathManager : ClipManager {

    interface ClipPathCreator {
        fun createClipPath(width: Int, height: Int): Path

        fun requiresBitmap(): Boolean
    }

    private val path = Path()

    private var createClipPath: ClipPathCreator? = null

    override val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    override val isRequiredBitmap: Boolean
        get() = createClipPath?.requiresBitmap() ?: false

    override val shadowConvexPath: Path
        get() = path

    fun setClipPathCreator(createClipPath: ClipPathCreator?) {
        this.createClipPath = createClipPath
    }

    override fun setupClipLayout(width: Int, height: Int) {
        // Resetting first leaves the shape empty when no creator is set or the creator returns
        // null.
        path.reset()
        createClipPath?.createClipPath(width, height)?.let { path.set(it) }
    }

    override fun createMask(width: Int, height: Int): Path = path
}
