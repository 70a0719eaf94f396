package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the dynamic-input list; each input kind binds its own subclass. */
internal open class DynamicInputViewHolder(view: View) : RecyclerView.ViewHolder(view)
