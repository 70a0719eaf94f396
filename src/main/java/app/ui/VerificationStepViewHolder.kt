/*
 * Binds a VerificationStepDescription into a row's title and icon, with typeface and title color
 * taken from the appearance manager. If the description has neither an image URI nor a
 * translation, local resources are used. Otherwise the icon comes from the URI or a default
 * document drawable, and the text comes from the translation or a fallback string.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.imaging.loadSvgInto
import app.resources.R

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.start_verification.VerificationStepDescription

import androidx.core.content.ContextCompat

internal class VerificationStepViewHolder(itemView: View, private val appearanceManager: AppearanceManager) :
    RecyclerView.ViewHolder(itemView) {

    internal fun bind(verificationStepDescription: VerificationStepDescription) {
        with(itemView.findViewById<TextView>(R.id.tvVerificationSteps)) {
            appearanceManager.applyTypefaces(this)
            setTextColor(appearanceManager.appearanceData.titleTextColor)
            // The local-resource path runs only when both fields are null. For example, a
            // description with a translation but no imageURI goes to the else branch and gets the
            // default document icon.
            if (verificationStepDescription.imageURI == null && verificationStepDescription.translation == null) {
                // When no image resource is present, the image is cleared. This stops a recycled
                // view from keeping the previous row's icon.
                verificationStepDescription.image?.let {
                    itemView.findViewById<ImageView>(R.id.ivVerificationStep)
                        .setImageResource(it)
                } ?: itemView.findViewById<ImageView>(R.id.ivVerificationStep).setImageDrawable(null)
                // The text is also reset to empty when there is no description, again so a
                // recycled row does not keep stale text.
                verificationStepDescription.description?.let {
                    setText(it)
                } ?: setText("")
            } else {
                if (verificationStepDescription.imageURI != null) {
                    val ivVerificationStep =
                        itemView.findViewById<ImageView>(R.id.ivVerificationStep)
                    ivVerificationStep.loadSvgInto(verificationStepDescription.imageURI)
                } else {
                    itemView.findViewById<ImageView>(R.id.ivVerificationStep).setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.metamap_ic_doc
                        )
                    )
                }
                // If the translation is null, the view shows the custom-input title string
                // instead.
                text = verificationStepDescription.translation
                    ?: itemView.context.getString(R.string.metamap_custom_input_title)
            }
        }
    }
}
