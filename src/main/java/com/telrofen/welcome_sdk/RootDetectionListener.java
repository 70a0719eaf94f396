/*
 * Callback interface with one method receiving a result code and an extra int.
 */
package com.telrofen.welcome_sdk;

public interface RootDetectionListener {
   void onRootDetectionResultReceived(int resultCode, int extra);
}
