/*
 * Shows a searchable list of area codes and returns the tapped one to the caller as the activity
 * result. onCreate builds the presenter and asks it for codes; the list comes back through
 * resultCodesArea, which installs the adapter. Typing in the search field runs the adapter's
 * filter, and scrolling the list hides the keyboard. A tapped row posts a MessageEvent on the
 * default EventBus. onMessageEvent receives it only while the activity is registered, between
 * onStart and onStop, then stores the entry in the "codeObj" extra and finishes.
 */
package com.fenrevik.customer.register.code_area

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.ActivityCodesAreaBinding
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CodesAreaActivity : AppCompatActivity(), ICodesArea.RequiredViewOps, TextWatcher {

    private lateinit var mBinding: ActivityCodesAreaBinding
    private var presenter: CodesAreaPresenter? = null
    private var codesAdapter: CodesAreaAdapter? = null


    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * layouts.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCodesAreaBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        presenter = CodesAreaPresenter(this, this)
        presenter!!.getCodesArea()

        // The activity is its own text watcher, and only onTextChanged does any work.
        mBinding.editSearchCode.addTextChangedListener(this)

        mBinding.codesAreaList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            }

            // Any change of scroll state, including going back to idle, hides the keyboard
            // attached to the search field.
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(mBinding.editSearchCode.windowToken, 0)
            }

        })

        mBinding.backCodesArea.setOnClickListener {
            finish()
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // The launching intent is reused as the result data, so any extras it already carried are
        // returned along with "codeObj".
        intent.putExtra("codeObj", event.codeObj)
        setResult(Activity.RESULT_OK, intent)
        Utils.hideSoftKeyboard(this, mBinding.editSearchCode)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means row taps reach this activity only
        // while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun resultCodesArea(codeList: List<AreaCodes>) {
        // The cast needs the presenter to pass an ArrayList, and the adapter keeps this same list
        // object as its full, unfiltered source.
        codesAdapter = CodesAreaAdapter(this, codeList as ArrayList<AreaCodes>)
        mBinding.codesAreaList.adapter = codesAdapter
    }

    // Event usada para enviar datos al activity
    class MessageEvent {
        internal var codeObj: AreaCodes? = null
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text typed before the codes have loaded finds no adapter and filters nothing.
        if (codesAdapter != null) {
            codesAdapter!!.filter.filter(s)
        }
    }
}
