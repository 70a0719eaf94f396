/*
 * Shows countries and their territories in an expandable list and lets the user pick one
 * territory. On creation it builds the presenter, which starts the background fetch while a
 * progress bar is shown. When showTerritories runs, it hides the bar and binds the list. Tapping a
 * territory stores its id, country, symbol, zone mode and coordinates through HugoUserManager,
 * then asks the presenter to check the territory. successTerritoy then either opens the home
 * screen or shows an error dialog.
 */
package com.fenrevik.customer.register.select_territory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.databinding.ActivitySelectTerritoryBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.Country

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class SelectTerritoryActivity : AppCompatActivity(), ISelectTerritory.RequiredViewOps {

    private lateinit var mBinding: ActivitySelectTerritoryBinding
    private var presenter: SelectTerritoryPresenter? = null
    private var adapter: ExpandableListAdapter? = null
    private var hugoUserManager: HugoUserManager? = null

    /**
     * The fetch is started before hugoUserManager exists. The click handler that uses it is only
     * installed once showTerritories delivers the list.
     */
    private fun setUpMVP() {
        presenter = SelectTerritoryPresenter(this, this)
        presenter!!.getTerritoriesWithCountry()
        mBinding.progressBar.visibility = View.VISIBLE
        hugoUserManager = HugoUserManager(this)
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with ViewPump, so view inflation on this screen goes through its
        // wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySelectTerritoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setUpMVP()

        mBinding.imageButtonBack.setOnClickListener {
            finish()
        }
    }

    override fun showTerritories(territories: ArrayList<Country>?) {
        mBinding.progressBar.visibility = View.GONE

        // A null list leaves the screen empty with the progress bar hidden. An empty list from a
        // failed fetch still binds an adapter with no groups.
        territories?.let { countryList ->
            adapter = SelectTerritoryExpandableAdapter(this@SelectTerritoryActivity, territories)

            mBinding.expandableTerritoriesListView.setAdapter(adapter)

            mBinding.expandableTerritoriesListView.setOnGroupExpandListener { args ->

            }

            mBinding.expandableTerritoriesListView.setOnGroupCollapseListener { args ->

            }
            // Keeps only one group expanded at a time
            mBinding.expandableTerritoriesListView.setOnGroupExpandListener(object :
                ExpandableListView.OnGroupExpandListener {
                // Starts at -1, so no group matches it on the first expansion. Later, expanding
                // group 2 while group 0 is open collapses group 0 and records 2.
                internal var previousGroup = -1
                override fun onGroupExpand(groupPosition: Int) {
                    val packedPosition: Long =
                        mBinding.expandableTerritoriesListView.getExpandableListPosition(
                            groupPosition
                        )
                    if (groupPosition != previousGroup) mBinding.expandableTerritoriesListView.collapseGroup(
                        previousGroup
                    )
                    previousGroup = groupPosition
                }
            })
            mBinding.expandableTerritoriesListView.setOnChildClickListener { parent, view1, groupPosition, childPosition, id ->
                val territory = countryList[groupPosition].territories[childPosition]
                hugoUserManager?.setCurrentTerritory(territory.id)
                hugoUserManager?.setCountry(territory.country)
                hugoUserManager?.setSymbol(territory.symbol)
                hugoUserManager?.setIsModeZone(territory.isZoneMode)
                // Stored as "lat,lng" text; the model fills latLon[0] with the latitude and
                // latLon[1] with the longitude.
                hugoUserManager?.setUserGeo(territory.latLon[0].toString() + "," + territory.latLon[1].toString())
                presenter?.setClientTerritory(territory.latLon[0], territory.latLon[1])
                // Returning false marks the click as not consumed, so the list's default
                // child-click handling still runs.
                false
            }
        }

    }


    override fun successTerritoy(onTerritory: Boolean) {
        if(onTerritory) {
            // NEW_TASK with CLEAR_TASK clears the current task, so the home screen becomes its
            // root and Back does not return to territory selection.
            startActivity(
                Intent(this, HomeHostActivity::class.java).putExtra("message", "")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.we_sorry))
                .setMessage(getString(R.string.an_error_ocured))
            builder.setPositiveButton(R.string.boarding_button_accept) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

}
