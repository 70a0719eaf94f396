// Stand-in for the Firebase entry object of firebase-common-ktx, which is not served.
package com.google.firebase.ktx

object Firebase
