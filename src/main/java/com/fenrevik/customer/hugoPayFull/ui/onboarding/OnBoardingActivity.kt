/*
 * Shows five onboarding layouts as swipeable pages in a ViewPager, through an OnBoardingAdapter
 * built from this activity and the list of layout ids. The only active page callback logs the
 * selected index beside the adapter's count; the scroll callbacks do nothing.
 */
package com.fenrevik.customer.hugoPayFull.ui.onboarding

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.fenrevik.customer.R

class OnBoardingActivity : AppCompatActivity() {

    /**
     * Both fields are assigned in onCreate; reading either one before that throws.
     */
    private lateinit var onbAdapter: OnBoardingAdapter
    private lateinit var tourPages: ViewPager

    /**
     * The single View parameter matches the signature that an XML onClick attribute requires.
     */
    fun onClickTextView(view: View) {
        Toast.makeText(this, "hole", Toast.LENGTH_SHORT).show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_pay_full_old)

        // The list order is the page order; the third layout, for example, is page index 2.
        val onbViews = listOf(
            R.layout.fragment_onboarding_full_1,
            R.layout.fragment_onboarding_full_2,
            R.layout.fragment_onboarding_full_3,
            R.layout.fragment_onboarding_full_4,
            R.layout.fragment_onboarding_full_5
        )
        onbAdapter = OnBoardingAdapter(this, onbViews)

        // This lookup must come after setContentView; before it, tourPages is not in the view
        // hierarchy and the cast fails.
        tourPages = findViewById(R.id.tourPages) as ViewPager
        tourPages.adapter = onbAdapter

        tourPages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // position is zero-based, so on the last page it is one less than the count when
                // the adapter has one page per layout.
                Log.e("position", "$position - ${onbAdapter.count}")
            }

        })
    }
}
