package sdk.init

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri

/**
 * ContentProvider used as an initialization hook: Android creates content
 * providers during process startup, before `Application.onCreate()` runs.
 * All data operations are no-ops.
 */
abstract class AppInitProvider : ContentProvider() {

    /**
     * Called from [onCreate] with the process's [Application].
     */
    protected abstract fun initApplication(application: Application)

    /**
     * Returning true reports the provider as loaded.
     */
    override fun onCreate(): Boolean {
        // Assumes the provider's context is the Application; any other Context type makes this
        // cast throw ClassCastException.
        initApplication(context as Application)
        return true
    }

    /**
     * No data is served: queries and getType return null, insert returns null, and delete and
     * update report zero rows.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Nothing? = null

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
