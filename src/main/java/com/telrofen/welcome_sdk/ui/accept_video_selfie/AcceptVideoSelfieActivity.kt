/*
 * Shows a screen with an accept button and reports the user's choice on the acceptVideoSelfieBus
 * of the IncodeWelcome instance. Accepting publishes a SUCCESS result and closes the screen. Going
 * back publishes USER_CANCELLED and then runs the default back handling.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {

  private lateinit var binding: OnboardSdkActivityAcceptVideoSelfieBinding

  override val module: Modules = Modules.ACCEPT_VIDEO_SELFIE

  override val screenName: ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE

  public override fun safeOnCreate(savedInstanceState: Bundle?) {
    super.safeOnCreate(savedInstanceState)
    binding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.btnAccept.setOnClickListener {
      it.preventDoubleClick()
      sendResultAndFinish()
    }
  }

  public override fun onBackPressed() {
    // The cancel result is published before super.onBackPressed() so that it goes out before the
    // screen closes.
    IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(resultCode = ResultCode.USER_CANCELLED))
    super.onBackPressed()
  }

  private fun sendResultAndFinish() {
    // Each call emits one SUCCESS result and then finishes, so every click that reaches here adds
    // one result to the bus.
    IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(resultCode = ResultCode.SUCCESS))
    finish()
  }
}
