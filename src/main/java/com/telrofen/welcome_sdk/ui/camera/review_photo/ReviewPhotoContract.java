/*
 * Declares the View and Presenter roles for reviewing a captured photo; a presenter deletes
 * temporary files and returns an image file per DocumentType, and sends events tagged with a
 * module and screen name.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ReviewPhotoContract {

    public interface View {
    }

    public interface Presenter {
        void deleteTempFiles(@NotNull DocumentType type);
        void sendEvent(@NotNull Event event, @NotNull Modules module, @NotNull ScreenName screenName);
        File getImageFile(@NotNull DocumentType type);
    }
}
