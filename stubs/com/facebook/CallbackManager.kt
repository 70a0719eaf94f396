// Stand-in for the Facebook SDK's com.facebook.CallbackManager (the Facebook SDK is not served).
// Sign-in services are not rebuilt: no Facebook callback is ever registered, so no result is taken.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
