/*
 * Binds profile option rows through BaseViewHolder's PROFILE_OPTION_HOLDER type and checks each
 * row's texts and visibilities. No activity is needed: a FrameLayout on the application context is
 * enough as the parent to inflate a row. The two rows differ in descriptionVisible and viewArrow,
 * and those two flags decide the description's and the arrow's visibility.
 */
package com.fenrevik.customer.home.fragment.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.common.HolderType
import com.fenrevik.customer.models.OptionProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileOptionsTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    /**
     * Each row gets a fresh holder, so nothing from the first binding can carry into the second.
     */
    @Test
    fun profileRowsShowTheirOptionAndHideWhatItTurnsOff() {
        val app = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)

        // the profile menu's address entry, as ProfileInformationModel builds it
        val address = BaseViewHolder.createViewHolder(parent, HolderType.PROFILE_OPTION_HOLDER)
        // The second argument is the row's position in the list, 0 here and 1 below.
        address.bindItem(
            OptionProfile(name = "Address", description = "Main street 5", icon = R.drawable.ic_profile_location,
                descriptionVisible = true, colorTextBold = true, viewArrow = true, 2, case = 0, changeBgIcon = false), 0
        )
        assertEquals("Address", address.itemView.findViewById<TextView>(R.id.textViewOptionName).text.toString())
        assertEquals("Main street 5", address.itemView.findViewById<TextView>(R.id.textViewOptionDescription).text.toString())
        // descriptionVisible true leaves the description VISIBLE; viewArrow true does the same for
        // the arrow.
        assertEquals(View.VISIBLE, address.itemView.findViewById<View>(R.id.textViewOptionDescription).visibility)
        assertEquals(View.VISIBLE, address.itemView.findViewById<View>(R.id.imageViewArrowRight).visibility)

        // a row without description and arrow keeps the arrow's room (INVISIBLE) but drops the text
        val logout = BaseViewHolder.createViewHolder(parent, HolderType.PROFILE_OPTION_HOLDER)
        logout.bindItem(
            OptionProfile(name = "Log out", description = "", icon = R.drawable.ic_profile_location,
                descriptionVisible = false, colorTextBold = false, viewArrow = false, 2, case = 9, changeBgIcon = true), 1
        )
        // descriptionVisible false gives GONE, so the empty text takes no room.
        assertEquals(View.GONE, logout.itemView.findViewById<View>(R.id.textViewOptionDescription).visibility)
        assertEquals(View.INVISIBLE, logout.itemView.findViewById<View>(R.id.imageViewArrowRight).visibility)
    }
}
