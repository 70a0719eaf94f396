/*
 * Shows a finished ride's summary and lets the rider pick one of four faces before opening the
 * full rating screen. On create it reads the ride id from the intent and asks the presenter for
 * the summary, which returns through showSummaryIRide. Face taps set one selection flag, redraw
 * the icons and set a score. Continue hands driver name, score and ride id to
 * RatingTransportActivity and closes on RESULT_OK. Back requests a skipped rating instead.
 */
package com.fenrevik.customer.transport.summary_ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivitySummaryRideBinding
import com.fenrevik.customer.models.SummaryRide
import com.fenrevik.customer.transport.rating_transport.RatingTransportActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class SummaryRideActivity : AppCompatActivity(), ISummaryRide.RequiredViewOps {

    /**
     * Ride id from the intent's ride_id extra; a missing or blank extra leaves it empty, and then
     * no summary is fetched.
     */
    private var rideId = ""
    private var service = ""
    private var mPresenter: SummaryRidePresenter? = null
    /**
     * Driver name kept for the rating screen; empty until the summary arrives, or if it has no
     * driver name.
     */
    private var nameDriver = ""
    /**
     * Score sent to the rating screen: 0 until a face is tapped, then 2 to 5, one above the face's
     * position, so rating_3 gives 4.
     */
    private var rating = 0

    /**
     * After the first tap exactly one of these four flags is true, since each face branch clears
     * the other three; all false means no choice yet.
     */
    private var ratingOneIsSelected = false
    private var ratingTwoIsSelected = false
    private var ratingThreeIsSelected = false
    private var ratingFourIsSelected = false

    private lateinit var binding: ActivitySummaryRideBinding

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.continue_rating -> {
                // Continue goes on only when some face is selected, so the score sent is never 0.
                if (!ratingOneIsSelected && !ratingTwoIsSelected && !ratingThreeIsSelected && !ratingFourIsSelected)
                    showMessageValidate()
                else
                    continueRating()
            }
            R.id.rating_1 -> {
                // Tapping the face already selected is ignored; only a change redraws icons and
                // sets the score.
                if (!ratingOneIsSelected) {
                    ratingOneIsSelected = true
                    ratingTwoIsSelected = false
                    ratingThreeIsSelected = false
                    ratingFourIsSelected = false
                    setSelected(R.id.rating_1)
                    rating = 2
                }
            }
            R.id.rating_2 -> {
                if (!ratingTwoIsSelected) {
                    ratingOneIsSelected = false
                    ratingTwoIsSelected = true
                    ratingThreeIsSelected = false
                    ratingFourIsSelected = false
                    setSelected(R.id.rating_2)
                    rating = 3
                }
            }

            R.id.rating_3 -> {
                if (!ratingThreeIsSelected) {
                    ratingOneIsSelected = false
                    ratingTwoIsSelected = false
                    ratingThreeIsSelected = true
                    ratingFourIsSelected = false
                    setSelected(R.id.rating_3)
                    rating = 4
                }
            }
            R.id.rating_4 -> {
                if (!ratingFourIsSelected) {
                    ratingOneIsSelected = false
                    ratingTwoIsSelected = false
                    ratingThreeIsSelected = false
                    ratingFourIsSelected = true
                    setSelected(R.id.rating_4)
                    rating = 5
                }
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so this screen's layout inflation goes through its
     * interceptors.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryRideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter takes the activity as both view and Context, and must exist before
        // initSummary calls it; initBundle must also run before initSummary so rideId is set.
        mPresenter = SummaryRidePresenter(this, this)

        initView()

        initBundle()
        initSummary()
    }

    private fun showMessageValidate() {}


    private fun initSummary() {
        // With no ride id no request is made and the summary views keep their layout content.
        if (!TextUtils.isEmpty(rideId)) {
            mPresenter?.getInfoRideSummary(rideId)
        }
    }

    private fun initBundle() {
        if (intent.hasExtra("ride_id") && !TextUtils.isEmpty(intent.getStringExtra("ride_id"))) {
            rideId = intent.getStringExtra("ride_id") ?: ""
        }
        if (intent.hasExtra("service") && !TextUtils.isEmpty(intent.getStringExtra("service"))) {
            service = intent.getStringExtra("service") ?: ""
        }

    }

    private fun initView() {
        binding.continueRating.setOnClickListener(clickListener)
        binding.rating1.setOnClickListener(clickListener)
        binding.rating2.setOnClickListener(clickListener)
        binding.rating3.setOnClickListener(clickListener)
        binding.rating4.setOnClickListener(clickListener)
    }

    /**
     * Sends the current choice under the extras nameDriver, rating and ride_id; after tapping
     * rating_2, for example, rating is 3.
     */
    private fun continueRating() {
        val intent = Intent(this, RatingTransportActivity::class.java)
        intent.putExtra("nameDriver", nameDriver)
        intent.putExtra("rating", rating)
        intent.putExtra("ride_id", this.rideId)
        startForResult.launch(intent)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts; a RESULT_OK
     * from the rating screen closes this one too, while any other result leaves it open.
     */
    private val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }


    /**
     * Each branch sets all four icons, so the earlier selection reverts to its plain drawable and
     * only the tapped face shows its selected one.
     */
    private fun setSelected(id: Int) {
        when (id) {
            R.id.rating_1 -> {
                binding.rating1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_bad_selected))
                binding.rating2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_confused))
                binding.rating3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_good))
                binding.rating4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_great))
            }
            R.id.rating_2 -> {
                binding.rating1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_bad))
                binding.rating2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_confused_selected))
                binding.rating3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_good))
                binding.rating4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_great))
            }
            R.id.rating_3 -> {
                binding.rating1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_bad))
                binding.rating2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_confused))
                binding.rating3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_good_selected))
                binding.rating4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_great))
            }
            R.id.rating_4 -> {
                binding.rating1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_bad))
                binding.rating2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_confused))
                binding.rating3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_good))
                binding.rating4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_great_selected))
            }
        }
    }

    /**
     * With a null summary the total and address texts are cleared and nameDriver becomes empty.
     */
    override fun showSummaryIRide(summaryRideObj: SummaryRide?) {
        binding.totalRide.text = summaryRideObj?.total
        binding.addressOriginRide.text = summaryRideObj?.client_address_origin?.address
        binding.addressDestinyRide.text = summaryRideObj?.client_address_destination?.address
        nameDriver = summaryRideObj?.driver_name ?: ""
        // The greeting is rebuilt only when a driver name exists; the name fills the placeholder
        // of label_rating_ride.
        if (summaryRideObj?.driver_name != null) {
            val labelWelcome = String.format(resources.getString(R.string.label_rating_ride), summaryRideObj.driver_name)
            binding.nameDriverRide.text = labelWelcome
        }
    }

    override fun finishRating() {
        finish()
    }

    /**
     * Back does not close the screen itself: it asks the model to skip the rating, and the
     * activity closes only when finishRating comes back on success.
     */
    override fun onBackPressed() {
        mPresenter?.skipRating(rideId)
    }
}
