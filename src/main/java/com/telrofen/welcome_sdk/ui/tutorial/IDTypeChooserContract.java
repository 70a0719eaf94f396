package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

/** The ID type chooser screen and its presenter (written from IDTypeChooserActivity's overrides and calls). */
public final class IDTypeChooserContract {

    public interface View extends BaseView {

        void goBack();
    }

    public interface Presenter extends BasePresenter {

        void submitCancelledResult();

        void persistIdType(IdScan.IdType idType, IdCategory idCategory);

        void persistNfcIdType(IdScan.IdType idType);
    }
}
