/*
 * Runs a paged tutorial in which the view model's step list feeds a ViewPager2 through
 * PayFullTutorialAdapter, and a row of indicator icons tracks progress. Once the list arrives, the
 * pager and indicators are built, then lastStepSeen decides whether to drop the intro page at
 * position 0 and jump to a saved page. Each page selection rebinds the header's step, marks that
 * page read in the view model and moves the indicator. The continue button walks forward until the
 * step with page 6, where the adapter's hidden last page is revealed; skip and cash-in both mark
 * page 7 read and close the screen.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.generateTransparent
import com.fenrevik.customer.common.extensions.setVector
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.ActivityPayFullTutorialBinding
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayFullTutorialActivity : AppCompatActivity(), PayFullTutorialAdapter.Listeners {
    private val mViewModel: PayFullTutorialViewModel by viewModel()

    private lateinit var mBinding: ActivityPayFullTutorialBinding
    private lateinit var mAdapter: PayFullTutorialAdapter
    /**
     * Guards startTutorialListener so the intro page is removed once per adapter; it is reset
     * whenever setupViewPager builds a new adapter.
     */
    private var mIntroRemoved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityPayFullTutorialBinding.inflate(layoutInflater)

        // Binding a blank step first keeps mBinding.step non-null, which the continue listener's
        // !! relies on before any page is selected.
        mBinding.step = TutorialStep()
        mBinding.executePendingBindings()

        setContentView(mBinding.root)

        generateTransparent()
        updateColorBar(R.color.violet, true)
        updateNavBar(R.color.white)
        setObservers()
        observerviewPager()
        setListeners()

        mViewModel.requestSteps()
    }

    /**
     * Back is consumed without calling super, so the screen closes only through skip or cash-in.
     */
    override fun onBackPressed() {
        // Do nothing ;)
    }

    private fun setObservers() {
        mViewModel.steps.observe(this, { result ->

            mViewModel.getTutorialStatus()

            // Each emission rebuilds the adapter and the indicators from the new list, which
            // resets mIntroRemoved.
            setupViewPager(result.toMutableList())
            setupIndicators()
        })


        // Page 2 means the intro was passed, so it is removed. For a later page, e.g. 4, the intro
        // is removed and the pager jumps without animation to position 2, because removing
        // position 0 moves every other step down one place.
        mViewModel.lastStepSeen.observe(this, { page ->

            if (page == 2) {
                startTutorialListener()
            } else if (page > 2) {
                startTutorialListener()

                mBinding.stepsPager.setCurrentItem(page - 2, false)
            }

        })
    }

    private fun setupIndicators() {
        mBinding.containerIndicador.removeAllViews()
        // Five icons, matching pages 2 to 6, which onPageSelected maps to indexes 0 to 4; all
        // start active until setCurrentIndicator runs.
        val indicators = arrayOfNulls<ImageView>(5)
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the spacing is 8 px on each side whatever the screen
        // density.
        layoutParam.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(this)
            indicators[i]?.setVector(R.drawable.ic_active_step)
            indicators[i]?.layoutParams = layoutParam
            mBinding.containerIndicador.addView(indicators[i])
        }
    }

    private fun observerviewPager() {
        mBinding.stepsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val currentItem = mAdapter.getItemByPosition(position)

                mBinding.step = currentItem
                mBinding.executePendingBindings()

                // MARK CURRENT AS READED
                mViewModel.markAsRead(currentItem.page, false)

                // Pages outside 2..6, such as the intro, leave the indicators unchanged; page 3
                // lights index 1.
                if (currentItem.page in 2..6) {
                    setCurrentIndicator(currentItem.page - 2)
                }
            }
        })
    }

    private fun setupViewPager(steps: MutableList<TutorialStep>) {
        mAdapter = PayFullTutorialAdapter(steps, this)
        mIntroRemoved = false
        mBinding.stepsPager.adapter = mAdapter
        // Swiping stays off until startTutorialListener removes the intro, so the intro is left
        // only through its own buttons or a saved lastStepSeen.
        mBinding.stepsPager.isUserInputEnabled = false
    }

    private fun setListeners() {
        mBinding.tvSkipLabel.setOnClickListener { skipTutorialListener() }
        mBinding.tvContinue.setOnClickListener {
            // Page 6 is the last step counted by the adapter, so continue there reveals the hidden
            // final page instead of just advancing.
            if (mBinding.step!!.page == 6) {
                finishTutorialListener()
            } else {
                jumStepListener()
            }
        }
    }

    // =============================================================================================
    // LISTENERS
    // =============================================================================================

    override fun skipTutorialListener() {
        // Marks page 7 read with the flag true, the same call makeCashing makes, then closes
        // without setting a result.
        mViewModel.markAsRead(7, true)
        finish()
    }

    override fun startTutorialListener() {
        // Both the intro's start button and a lastStepSeen of 2 or more call this, so the flag
        // stops a second call from removing a real step.
        if (mIntroRemoved) return
        mIntroRemoved = true

        mBinding.stepsPager.isUserInputEnabled = true

        // Read before removal, because the step at position 1 becomes position 0; it is bound here
        // so the header, read mark and indicator match the new first page.
        val currentItem = mAdapter.getItemByPosition(1)
        mAdapter.removePage(0)
        mViewModel.markAsRead(currentItem.page, false)
        mBinding.step = currentItem
        mBinding.executePendingBindings()
        setCurrentIndicator(0)
    }

    private fun jumStepListener() {
        mBinding.stepsPager.setCurrentItem(mBinding.stepsPager.currentItem + 1, true)
    }

    private fun finishTutorialListener() {
        // Setting the hidden count to 0 adds one item so the advance below has a page to move to;
        // swiping is then turned off on that final page.
        mAdapter.enableLastPage()

        updateColorBar(R.color.white, true)

        mBinding.stepsPager.setCurrentItem(mBinding.stepsPager.currentItem + 1, true)
        mBinding.stepsPager.isUserInputEnabled = false
    }

    override fun makeCashing() {
        mViewModel.markAsRead(7, true)
        // RESULT_OK tells the caller the user chose cash-in, whereas skip finishes without setting
        // a result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    // ============================================================================================
    // INTERNAL
    // ============================================================================================

    private fun setCurrentIndicator(position: Int) {
        // Sets only the child at position active and every other child inactive; a position
        // outside the range leaves all of them inactive.
        val children = mBinding.containerIndicador.childCount

        for (i in 0 until children) {

            val imageView = mBinding.containerIndicador[i] as ImageView
            if (i == position) {
                imageView.setVector(R.drawable.ic_active_step)
            } else {
                imageView.setVector(R.drawable.ic_inactive_step)
            }

        }

    }
}
