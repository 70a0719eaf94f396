/*
 * Rows are recycled, so each bind resets the style, text, selection and click target.
 */
package viewholder

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.bravirex.sdk_components.common.models.clean.Country

/** A row of the dialing-code list: the country's name and dialing code, in [holderStyle]. */
internal class PhoneCodeViewHolder(itemView: View, private val holderStyle: Int) :
    RecyclerView.ViewHolder(itemView) {

    private val text: TextView = itemView.findViewById(ViewIds.tvItem)

    fun bind(country: Country, isSelected: Boolean, onClick: (Country) -> Unit) {
        TextViewCompat.setTextAppearance(text, holderStyle)
        // A country named X with dial code 52 shows "X +52".
        text.text = "${country.name} +${country.dialCode}"
        itemView.isSelected = isSelected
        // The listener is replaced on every bind, so a click reports the country bound now, not an
        // earlier one.
        itemView.setOnClickListener { onClick(country) }
    }
}
