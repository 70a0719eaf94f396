/*
 * Finds out which of the app's own requested permissions are granted or denied, and carries the
 * two lists through Parcel and kotlinx serialization. load asks PackageManager for this package's
 * info with GET_PERMISSIONS. It uses the flags-object overload from Android 13 on, and the int
 * overload before that. parsePermissions then sorts each requested name by its grant bit after
 * stripping the android.permission. prefix. writeToParcel and createFromParcel must keep granted
 * before denied, or the lists swap on read.
 */
package com.garsatia.core.model

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Permissions(
    val granted: List<String>? = emptyList(),
    val denied: List<String>? = emptyList(),
) : Parcelable {

    class PermissionsCreator : Parcelable.Creator<Permissions> {
        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in the same order writeToParcel wrote. A list written as null comes back as null,
         * not as an empty list.
         */
        override fun createFromParcel(parcel: Parcel): Permissions {
            return Permissions(
                granted = parcel.createStringArrayList(),
                denied = parcel.createStringArrayList()
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(granted)
        dest.writeStringList(denied)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Permissions> = PermissionsCreator()

        // Helper function to strip the 'android.permission.' prefix
        private fun String.stripPrefix(): String {
            // substringAfter returns the whole string when the prefix is absent, so a custom name
            // such as com.example.FOO stays unchanged.
            return this.substringAfter("android.permission.")
        }

        private fun Permissions?.orEmpty(): Permissions =
            this ?: Permissions()

        /**
         * A missing package makes fetchPackageInfo return null, and orEmpty turns that into empty
         * lists instead of a null result.
         */
        fun load(context: Context): Permissions = fetchPackageInfo(context)
            ?.let { parsePermissions(it) }
            .orEmpty()

        private fun parsePermissions(packageInfo: PackageInfo): Permissions {
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()

            val requestedPermissions = packageInfo.requestedPermissions
            if (requestedPermissions != null) {
                // zip stops at the shorter sequence, so a permission without a matching flags
                // entry is left out of both lists.
                val flagsList = packageInfo.requestedPermissionsFlags.toList()
                for ((permission, flags) in requestedPermissions.zip(flagsList)) {
                    // Only the granted bit is tested. Other bits set in the same flags value do
                    // not change which list the permission goes to.
                    if (flags and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                        granted.add(permission.stripPrefix())
                    } else {
                        denied.add(permission.stripPrefix())
                    }
                }
            }
            return Permissions(granted, denied)
        }

        private fun fetchPackageInfo(context: Context): PackageInfo? {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_PERMISSIONS
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Handle the case where the package name is not found
                null
            }
        }
    }
}
