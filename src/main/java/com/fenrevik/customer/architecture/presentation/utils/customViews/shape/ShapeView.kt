/*
 * A ConstraintLayout that cuts its drawn children to a shape supplied through a ClipManager.
 * onLayout with changed bounds and setClipPathCreator set a dirty flag. The next dispatchDraw
 * first draws the children, rebuilds the mask in calculateLayout if the flag is set, and then
 * paints over the children with a clip paint whose Porter-Duff mode removes pixels outside the
 * shape. On API 27 and below, the shape path is drawn with DST_IN. Above that, the view rectangle
 * minus the path is drawn with DST_OUT. A bitmap mask is used instead in edit mode or when the
 * clip manager asks for one.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews.shape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.fenrevik.customer.architecture.presentation.utils.customViews.clip.ClipManager
import com.fenrevik.customer.architecture.presentation.utils.customViews.clip.ClipPathManager

open class ShapeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Created only when a bitmap mask is needed and the size is positive; the previous bitmap is
     * recycled before it is replaced.
     */
    private lateinit var clipBitmap: Bitmap

    /**
     * DST_OUT keeps the destination only where nothing is drawn, so painting the region outside
     * the shape erases the children there.
     */
    private var porterDuffMode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    /**
     * The full view rectangle; on API above 27 the clip path is subtracted from it, leaving only
     * the area to erase.
     */
    private val rectView: Path = Path()

    private val clipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val clipPath: Path = Path()

    private val clipManager: ClipManager? = ClipPathManager()

    /**
     * Starts true so that the first draw builds the mask.
     */
    private var isRequiedShapeUpdate: Boolean = true

    private val isVersionSdkLessOrEqualsThanOMR1: Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1

    init {
        init()
    }

    /**
     * Refresh Layout
     *
     * @param w Width of View
     * @param h Height of View
     */
    private fun calculateLayout(w: Int, h: Int) {

        rectView.reset()
        // The rectangle uses the view's own width and height, while the mask uses the canvas size
        // passed in as w and h.
        rectView.addRect(0.0f,0.0f, width * 1.0f, height * 1.0f, Path.Direction.CW)

        clipManager?.let { clipManager ->

            if ((w > 0) && (h > 0)) {

                clipManager.setupClipLayout(w, h)

                clipPath.reset()

                clipPath.set(clipManager.createMask(w, h))

                if (isRequiresBitmap()) {
                    if (::clipBitmap.isInitialized) {
                        clipBitmap.recycle()
                    }
                    clipBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val clipCanvas = Canvas(clipBitmap)
                    clipCanvas.drawPath(clipPath, clipManager.paint)
                }

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    // DIFFERENCE leaves the part of the view outside the shape, which dispatchDraw
                    // paints with DST_OUT.
                    rectView.op(clipPath, Path.Op.DIFFERENCE)
                }

                // An outline is only set when the view has elevation, so that its shadow follows
                // the clip manager's convex path.
                if (ViewCompat.getElevation(this) > 0f) {
                    try {
                        outlineProvider = getOutlineProvider()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // dispatchDraw clears the dirty flag right after this call, so the extra frame repaints
        // the mask without rebuilding it.
        postInvalidate()
    }

    private fun init() {
        // ViewGroups skip their own drawing by default; clearing this flag makes the view take
        // part in the draw pass.
        setWillNotDraw(false)

        clipPaint.run {
            isAntiAlias = true
            // With DST_IN and DST_OUT only the source alpha affects the result, so any opaque
            // color works.
            color = Color.BLUE // The color doesn't matter
            style = Paint.Style.FILL
            strokeWidth = 1f
        }

        // On API 27 and below, DST_IN is drawn on a software layer; newer versions use DST_OUT and
        // also switch to software.
        if (isVersionSdkLessOrEqualsThanOMR1) {
            setPorterDuffDstInClipPaint()
            setLayerSoftware(clipPaint)
        } else {
            clipPaint.xfermode = porterDuffMode
            setLayerSoftware(null)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Calculate Layout
        if (isRequiedShapeUpdate) {
            // This runs after super.dispatchDraw, so the children are already on the canvas when
            // the mask is drawn over them.
            calculateLayout(canvas.width, canvas.height)
            isRequiedShapeUpdate = false
        }

        // Draw one of masks in basis sdk version and if it bitmap
        when {
            isRequiresBitmap() -> {
                // Sets DST_IN again on every draw because on newer APIs the paint holds DST_OUT
                // from init.
                setPorterDuffDstInClipPaint()
                canvas.drawBitmap(clipBitmap, 0f, 0f, clipPaint)
            }
            (isVersionSdkLessOrEqualsThanOMR1) -> {
                // DST_IN keeps the children only where the shape path is drawn.
                canvas.drawPath(clipPath, clipPaint)
            }
            else -> {
                canvas.drawPath(rectView, clipPaint)
            }
        }

        if (isVersionSdkLessOrEqualsThanOMR1) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Rebuilds the mask only when the bounds actually changed, not on every layout pass.
        if (changed) {
            requiresShapeUpdate()
        }
    }

    /**
     * Trigger update layout
     */
    fun requiresShapeUpdate() {
        isRequiedShapeUpdate = true
        postInvalidate()
    }

    /**
     * Set new createClipPath
     *
     * @param createClipPath New ClipPathCreator
     */
    fun setClipPathCreator(createClipPath: ClipPathManager.ClipPathCreator) {
        (clipManager as ClipPathManager?)?.setClipPathCreator(createClipPath)
        // The new creator only takes effect when the mask is rebuilt, so the mask is marked stale
        // here.
        requiresShapeUpdate()
    }

    /**
     * Checks whether the mask has to be drawn from a bitmap
     *
     * @return True in edit mode or if the clip manager requires a bitmap
     */
    private fun isRequiresBitmap(): Boolean = (isInEditMode || ((clipManager != null) && (clipManager.isRequiredBitmap)))

    /**
     * Switches the view to a software layer; the paint is not used
     *
     * @param paint clip paint
     */
    private fun setLayerSoftware(paint: Paint?) {
        // Always passes null, so the given paint is ignored.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Sets the DST_IN transfer mode on the clip paint
     */
    private fun setPorterDuffDstInClipPaint() {
        clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * Returns a new provider on each call; it reads the clip manager's shadowConvexPath at the
     * moment the outline is requested.
     */
    override fun getOutlineProvider(): ViewOutlineProvider? {
        return object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline) {
                clipManager?.let { clipManager ->
                    val shadowConvexPath: Path = clipManager.shadowConvexPath
                    try {
                        // setConvexPath can throw for a path it rejects; the exception is printed
                        // and the outline is left unset.
                        outline.setConvexPath(shadowConvexPath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
