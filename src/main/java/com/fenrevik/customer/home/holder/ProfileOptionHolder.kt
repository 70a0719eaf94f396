/*
 * Binds one profile menu option from an OptionProfile, setting its name, description and icon and
 * toggling the text color, description visibility, arrow and icon background from the model's
 * flags. Each flag sets both of its branches, so a recycled row never keeps another option's look.
 * A tap on the row publishes a PROFILE_OPTION_CLICKED LiveEvents event carrying the option's case,
 * for whoever listens to LiveEvents.
 */
package com.fenrevik.customer.home.holder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.BasicInformationOptionsListBinding
import com.fenrevik.customer.models.OptionProfile

class ProfileOptionHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {
    private val binding: BasicInformationOptionsListBinding by lazy {
        BasicInformationOptionsListBinding.bind(itemView)
    }

    /**
     * Read for the first time at the start of the first bind, before any setTextColor call, so it
     * holds the layout's own name colors; later binds reuse them to undo the purple tint on
     * recycled rows.
     */
    private val defaultNameColors by lazy { binding.textViewOptionName.textColors }

    override fun bindItem(item: Any, position: Int) {
        val profile = item as OptionProfile
        binding.textViewOptionName.text = profile.name
        binding.textViewOptionDescription.text = profile.description
        binding.imageViewOption.setImageDrawable(ContextCompat.getDrawable(context, profile.icon))
        val nameColors = defaultNameColors

        // When colorTextBold is false the name turns purple_text_light, and when it is true the
        // captured default colors are put back.
        if (!profile.colorTextBold)
            binding.textViewOptionName.setTextColor(ContextCompat.getColor(context, R.color.purple_text_light))
        else
            binding.textViewOptionName.setTextColor(nameColors)

        if (!profile.descriptionVisible)
            binding.textViewOptionDescription.visibility = View.GONE
        else
            binding.textViewOptionDescription.visibility = View.VISIBLE

        // INVISIBLE rather than GONE keeps the arrow's space, so row layout stays the same with or
        // without it.
        if (profile.viewArrow)
            binding.imageViewArrowRight.visibility = View.VISIBLE
        else
            binding.imageViewArrowRight.visibility = View.INVISIBLE

        if (profile.changeBgIcon)
            binding.imageViewOption.background =
                ContextCompat.getDrawable(context, R.drawable.background_icon_profile_2)
        else
            binding.imageViewOption.background =
                ContextCompat.getDrawable(context, R.drawable.background_icon_profile)

        // The listener is replaced on each bind, so a tap always reports the profile bound last.
        itemView.setOnClickListener {
            LiveEvents.publish(
                LiveEvents.LiveEvent(
                    LiveEvents.Cases.PROFILE_OPTION_CLICKED,
                    profile.case
                )
            )
        }
    }
}
