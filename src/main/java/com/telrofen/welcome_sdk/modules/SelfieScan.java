package com.telrofen.welcome_sdk.modules;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

/** The selfie module of a flow, as the host configures it through its Builder. */
@Keep
public final class SelfieScan extends BaseModule {
    private final boolean showTutorials;
    private final int logo;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;

    private SelfieScan(Builder builder) {
        showTutorials = builder.showTutorials;
        logo = builder.logo;
        lensesCheckEnabled = builder.lensesCheckEnabled;
        maskCheckEnabled = builder.maskCheckEnabled;
    }

    @Keep
    public static final class Builder {
        private boolean showTutorials = true;
        private int logo;
        private boolean lensesCheckEnabled;
        private boolean maskCheckEnabled;

        public Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public Builder setLogo(@DrawableRes int logo) {
            this.logo = logo;
            return this;
        }

        public Builder setLensesCheckEnabled(boolean lensesCheckEnabled) {
            this.lensesCheckEnabled = lensesCheckEnabled;
            return this;
        }

        public Builder setMaskCheckEnabled(boolean maskCheckEnabled) {
            this.maskCheckEnabled = maskCheckEnabled;
            return this;
        }

        public SelfieScan build() {
            return new SelfieScan(this);
        }
    }

    /** Where the selfie's face is authenticated: on the server, on the device, or both. */
    @Keep
    public enum FaceAuthMode {
        SERVER,
        LOCAL,
        HYBRID
    }

    /** What the selfie is taken for: a new user's enrollment or a returning user's login. */
    @Keep
    public enum Mode {
        ENROLL,
        LOGIN
    }
}
