/*
 * Keeps a reference to a VideoConferencePresenter for use as a Session.e_2 listener. The presenter
 * field is public, final, and set only by the constructor.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Session;

public final class VideoConferenceSessionListener implements Session.e_2 {
    public final VideoConferencePresenter presenter;

    public VideoConferenceSessionListener(VideoConferencePresenter videoConferencePresenter) {
        this.presenter = videoConferencePresenter;
    }
}
