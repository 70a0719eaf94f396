package com.telrofen.welcome_sdk.ui.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The name module's screen (no file in the first commit; written from NameComponent, its members
 * injector, NameContract and its binding): the user types a name and continues; NamePresenter adds
 * it and publishes the NameResult, which closes the screen. The screen reports no screen event of
 * its own (ScreenName holds none for it).
 */
class NameActivity : BaseActivity(), NameContract.View {

    /** Set by NameActivity_MembersInjector. */
    lateinit var presenter: NamePresenter

    private lateinit var binding: OnboardSdkActivityNameBinding

    override val module: Modules
        get() = Modules.NAME_CAPTURE

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        binding = OnboardSdkActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerNameComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .namePresenterModule(NamePresenterModule(this))
            .build()
            .inject(this)

        // Continue is enabled only while the name holds a non-whitespace character.
        binding.continueButton.isEnabled = false
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.continueButton.isEnabled = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.continueButton.setOnClickListener { presenter.submitName(binding.etName.text.toString().trim()) }
    }

    override fun enableContinueButton(isButtonEnabled: Boolean) {
        binding.continueButton.isEnabled = isButtonEnabled
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
    }
}
