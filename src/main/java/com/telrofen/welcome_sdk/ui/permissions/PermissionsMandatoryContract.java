package com.telrofen.welcome_sdk.ui.permissions;

/** The screen behind the mandatory-permission dialog: told when the user asks to open the app's settings. */
public final class PermissionsMandatoryContract {

    public interface View {

        void onBtnOpenSettingsClicked();
    }
}
