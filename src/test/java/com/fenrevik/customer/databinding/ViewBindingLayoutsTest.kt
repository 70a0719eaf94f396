package com.fenrevik.customer.databinding

import android.view.LayoutInflater
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    // bind() looks each view up by id and casts it to the declared type: a layout that lacks a view
    // or holds another type fails here.
    @Test
    fun theCropAndPhoneSignInLayoutsHoldTheViewsTheirBindingsDeclare() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val crop = ActivityCropImageBinding.inflate(inflater)
        assertSame(crop.root, crop.cropContainer)
        assertSame(crop.root, crop.cropImageView.parent)

        val phone = ActivityPhoneAuthBinding.inflate(inflater)
        assertSame(phone.root, phone.viewPager.parent)
    }
}
