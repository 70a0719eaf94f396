package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A View that AppearanceManager recognises by type and paints in the alternative background colour. */
open class AltBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
