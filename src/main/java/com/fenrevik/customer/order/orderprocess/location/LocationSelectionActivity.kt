/*
 * Lets the user pick a location from a list and, once they confirm, either hands the choice back
 * to the caller or runs a variation flow in the view model. The location list, loading state and
 * errors reach the screen through view-model observers that onCreate registers before it requests
 * the locations. Clicking a row stores that location in the view model and in CurLocation, then
 * highlights the row. The select button restores a variation, asks for confirmation before
 * processing one, or returns the location with RESULT_OK. A successful variation result opens the
 * order summary or closes the screen.
 */
package com.fenrevik.customer.order.orderprocess.location

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.databinding.ActivityLocationSelectionBinding
import com.fenrevik.customer.order.orderprocess.location.recyclerview.LocationsAdapter
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationSelectionActivity : AppCompatActivity() {

  /**
   * This is read lazily from the launching intent, and a missing extra counts as MODE_VALIDATION.
   */
  private val mode by lazy {
    intent.getIntExtra(EXTRA_MODE, MODE_VALIDATION)
  }

  private val viewModel by viewModel<LocationSelectionViewModel>()
  val binding by lazy {
    ActivityLocationSelectionBinding.inflate(layoutInflater)
  }
  private val adapter by lazy {
    LocationsAdapter { locationClicked(it) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupUI()
    setObservers()
    viewModel.loadLocations()
  }

  override fun onBackPressed() {
    // Cancelling sends the launching intent back unchanged, so the caller still sees its own
    // extras.
    setResult(RESULT_CANCELED, intent)
    finish()
  }

  private fun setupUI() {
    setupRecyclerView()
    setupSelectButton()
    setupBackButton()
  }

  private fun locationClicked(position: Int) {
    val locationItem = adapter.getItemByPosition(position)
    viewModel.apply {
      // The select button reads this view-model field, and CurLocation gets the same location.
      locationToProcess = locationItem.location!!
      updateCurrentLocation(locationItem.location.id)
      CurLocation.locationToProcess = locationItem.location
      adapter.setLocationClicked(position)
    }
  }

  private fun setupBackButton() {
    binding.backArrowBtn.setOnClickListener {
      onBackPressed()
    }
  }

  private fun setupSelectButton() {
    binding.btnSelect.setOnClickListener {
      // If no row has been clicked, the user only gets a validation alert and the screen stays
      // open.
      if (viewModel.locationIsInitialized()) {
        if (viewModel.needRestoreVariation()) {
          viewModel.restoreVariation()
        }
        else {
          // The confirmation dialog appears only when the chosen location has a variation and an
          // order draft already exists.
          if (viewModel.locationToProcess.hasVariation && viewModel.isOrderDraftCreated()) {
            val dialog = ConfirmChangeLocationDialog(this)
            dialog.setOnOkButtonClickListener {
              dialog.dismiss()
              viewModel.processVariation()
            }
            dialog.show()
          } else {
            // This reuses the launching intent, so the caller gets back its own extras plus
            // EXTRA_LOCATION.
            val intent = intent
            intent.putExtra(EXTRA_LOCATION, viewModel.locationToProcess)
            setResult(RESULT_OK, intent)
            finish()
          }
        }
      }
      else {
        showAlert(
          getString(R.string.order_process_location_select_validation_message),
          getString(R.string.order_process_location_select_validation_title)
        )
      }
    }
  }

  private fun setObservers() {
    viewModel.apply {
      showLocations().observe(this@LocationSelectionActivity) {
        adapter.addItems(it)
      }

      showLoading().observe(this@LocationSelectionActivity) {
        binding.lyProgressBar.loadingView.visibility = if (it) View.VISIBLE else View.GONE
      }

      showError().observe(this@LocationSelectionActivity) {
        showAlert(it ?: getString(R.string.sory_prob_occur))
      }

      processVariationResult().observe(this@LocationSelectionActivity) {
        if (it) {
          // In selection mode, a location without a variation just clears the variants and closes
          // the screen. Every other successful result updates takeout and opens the summary, and a
          // false result does nothing.
          if (mode == MODE_SELECTION && !viewModel.locationToProcess.hasVariation) {
            viewModel.cleanVariants()
            finish()
          }
          else {
            viewModel.takeoutUpdate()
            goToSummary()
          }
        }
      }
      restoreVariationResult().observe(this@LocationSelectionActivity) {
        if (it) {
          viewModel.takeoutUpdate()
          goToSummary()
        } else {
          // A failed restore clears the variants and closes the screen without setting a result.
          viewModel.cleanVariants()
          finish()
        }
      }
    }
  }

  private fun goToSummary() {
    viewModel.cleanVariants()
    Intent(this, OrderSummaryActivity::class.java).apply {
      // CLEAR_TOP brings an existing summary screen to the front and removes the activities above
      // it instead of adding another copy.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(this)
    }
    finish()
  }

  private fun setupRecyclerView() {
    binding.rvLocations.apply {
      layoutManager = LinearLayoutManager(this@LocationSelectionActivity)
      setHasFixedSize(true)
      adapter = this@LocationSelectionActivity.adapter
      // With no item animator, highlight changes from setLocationClicked are redrawn without
      // animation.
      itemAnimator = null
    }
  }

  companion object {
    const val EXTRA_LOCATION = "location_to_process"
    const val EXTRA_MODE = "mode"
    const val MODE_VALIDATION = 1
    const val MODE_SELECTION = 2
    const val EXTRA_POSITION = "position"
    const val EXTRA_ITEM_TYPE = "item_type"
  }

}
