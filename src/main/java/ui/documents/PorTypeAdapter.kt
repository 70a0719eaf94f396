/*
 * Spinner adapter listing every PorType value, using one layout for the closed spinner and another
 * for the dropdown rows, each styled through the appearance manager and titled from the type's
 * string resource.
 */
package ui.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.resources.LayoutIds
import app.resources.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.PorType

internal class PorTypeAdapter(
    context: Context,
    private val appearanceManager: AppearanceManager
) : ArrayAdapter<PorType>(
    context, 0, PorType.values()
) {

    /**
     * Inflates a new view on every call without attaching it to parent, so recycled views are
     * never reused, then applies appearance styling to the container before setting the title.
     */
    private fun inflateItem(
        @LayoutRes layoutIds: Int,
        position: Int,
        parent: ViewGroup
    ): View {
        val view =
            LayoutInflater.from(context).inflate(layoutIds, parent, false)
        val containerCl = view.findViewById<ViewGroup>(ViewIds.container)
        val titleView = view.findViewById<TextView>(ViewIds.tvItemPortype)
        appearanceManager.applyRecursively(containerCl)
        // A null item leaves the layout's own title text in place.
        getItem(position)?.let {
            titleView.setText(it.titleRes)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItem(LayoutIds.metamap_spinner_por_type, position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItem(LayoutIds.metamap_item_por_type, position, parent)
    }

}
