/*
 * Reacts to profile-creation and profile-loading callbacks from its own HugoUserManager and drives
 * the view through a weak reference. A successful creation chains into a profile load. A loaded
 * profile hides the spinner, re-enables controls and asks the view to navigate. Either failure
 * restores the controls, and only a creation failure also shows a dialog. onDestroy clears the
 * view reference.
 */
package com.fenrevik.customer.user.terms.activity;

import com.parse.ParseException;
import com.fenrevik.customer.R;
import com.fenrevik.customer.listeners.ICreateProfileListener;
import com.fenrevik.customer.listeners.ILoadProfileListener;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.CheckProfile;

import java.lang.ref.WeakReference;

public class TermsPresenter implements ITerms.RequiredPresenterOps, ICreateProfileListener, ILoadProfileListener {

    private static final String TAG = "TermsPresenter";

    /**
     * Weak, so the presenter does not keep the activity alive; get() can return null once the
     * activity is collected.
     */
    private WeakReference<ITerms.RequiredViewOps> mView;
    private HugoUserManager mUserManager;

    public TermsPresenter(ITerms.RequiredViewOps view) {

        mView = new WeakReference<>(view);
        // The constructor already uses getView, so the view passed in must be non-null.
        mUserManager = new HugoUserManager(getView().getActivityContext());
    }

    /**
     * Throws only after onDestroy has nulled mView; otherwise it returns whatever the weak
     * reference holds.
     */
    private ITerms.RequiredViewOps getView() throws NullPointerException {
        if (mView != null)
            return mView.get();
        else
            throw new NullPointerException("View is unavailable");
    }

    private void loadProfile() {

        // The listener is registered before loadProfile so its result callback has a receiver.
        mUserManager.loadProfileCallbackListener(this);
        mUserManager.loadProfile();
    }

    // PROFILE LIFECYCLE
    @Override
    public void profileChecked(boolean isNewUser, CheckProfile checkProfile) {
        // Nothing to do
    }

    @Override
    public void profileCreated(boolean success) {

        // On success it loads the profile, whose callbacks then finish the flow; on failure it
        // restores the UI without a message.
        if (success) {
            loadProfile();
        } else {
            getView().hideLoading();
            getView().btnControlsEnabled(true);
        }
    }

    @Override
    public void profileNotCreated(ParseException e) {

        getView().hideLoading();
        getView().btnControlsEnabled(true);
        // Creation failure is the only path that shows a dialog; profileNotLoaded just restores
        // the controls.
        getView().showSimpleMessage(R.string.terms_conditions_error_title_cannot_create_profile,
                R.string.terms_conditions_error_message_cannot_create_profile);
    }

    /**
     * Clears the spinner and re-enables the controls before navigating, then forwards
     * locationIsSet to the view's whereToGo.
     */
    @Override
    public void profileLoaded(final boolean locationIsSet) {

        // Erase loading
        getView().hideLoading();
        getView().btnControlsEnabled(true);

        // Navigate
        getView().whereToGo(locationIsSet);
    }

    @Override
    public void profileNotLoaded(ParseException e) {

        getView().hideLoading();
        getView().btnControlsEnabled(true);
    }

    // LIFECYCLE
    @Override
    public void onDestroy() {
        // After this, getView throws NullPointerException instead of returning a view.
        mView = null;
    }
}
