/*
 * Handles the result bundle returned from a profile edit: when it reports an update, it reloads
 * the fragment's profile and shows a toast over the profile container with the success message for
 * the edited step.
 */
package com.fenrevik.customer.home.fragment.profile

import android.os.Bundle
import com.fenrevik.customer.R
import com.fenrevik.customer.managers.RegisterManager

class EditProfileResultListener(val fragment: ProfileInformationFragment) :  Function1<Bundle, Unit>{
    override fun invoke(bundle: Bundle) {
        val hasUpdated = bundle.getBoolean("update", false)
        if (hasUpdated) {
            fragment.reloadProfile()
            val selectedStep = bundle.getInt("step", 0)
            var message = ""
            // Only steps 1 to 5 pick a message; any other value, including the default 0 when
            // "step" is absent, leaves message empty, so no toast is shown.
            when (selectedStep) {
                1 -> message = fragment.getString(R.string.profile_success_message1)
                2 -> message = fragment.getString(R.string.profile_success_message2)
                3 -> message = fragment.getString(R.string.profile_success_message3)
                4 -> message = fragment.getString(R.string.profile_success_message4)
                5 -> message = fragment.getString(R.string.profile_success_message5)
            }
            if (message.isNotEmpty()) {
                RegisterManager.showToast(
                    fragment.requireActivity(),
                    fragment.binding.profileMainContainer,
                    1,
                    message
                )
            }
        }

    }
}
