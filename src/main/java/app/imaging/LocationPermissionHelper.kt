package app.imaging

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import kotlinx.coroutines.flow.MutableStateFlow

/** The location screen's permission, settings, device and timing helpers. */
internal object LocationPermissionHelper {

    fun isNetworkLocationEnabled(locationManager: LocationManager): Boolean =
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    fun getDeviceModel(): String = Build.MODEL

    /** The OS version name, sent as the location record's version. */
    fun getSdkVersionName(): String = Build.VERSION.RELEASE

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    fun hasFineLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Registers the permission request on [fragment]. A refusal for which the system would still
     * show a rationale is a plain denial; a refusal without one means "never ask again".
     */
    fun registerPermissionLauncher(
        fragment: Fragment,
        permission: String,
        onGranted: (String) -> Unit,
        onDenied: (String) -> Unit,
        onNeverAskAgain: (String) -> Unit
    ): ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> onGranted(permission)
                fragment.shouldShowRequestPermissionRationale(permission) -> onDenied(permission)
                else -> onNeverAskAgain(permission)
            }
        }

    /** Shows (creating it once) or hides the blocking loading dialog; returns the dialog to keep. */
    fun updateLoadingDialog(
        fragment: Fragment,
        dialog: Dialog?,
        isLoading: Boolean,
        appearance: AppearanceManager
    ): Dialog? {
        if (!isLoading) {
            dialog?.dismiss()
            return dialog
        }
        val loading = dialog ?: Dialog(fragment.requireContext()).apply {
            setCancelable(false)
            val progress = ProgressBar(context)
            appearance.applyRecursively(progress)
            setContentView(progress)
        }
        if (!loading.isShowing) loading.show()
        return loading
    }

    fun openApplicationSettings(fragment: Fragment) {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        )
    }

    /** The flow gives the location timeout in seconds; the timer counts milliseconds. */
    fun scaleDelay(seconds: Long): Long = seconds * 1000L

    fun <T> setIfChanged(state: MutableStateFlow<T>, value: T) {
        if (state.value != value) state.value = value
    }
}
