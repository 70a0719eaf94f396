/*
 * Adapts VideoRecordingPresenterModule to Dagger's Factory interface so the module's view can be
 * requested as a dependency. get delegates to provideView, which calls the static
 * providesVideoSelfieView with the stored module. That static method asks the module for its view
 * and passes it through Preconditions.checkNotNullFromProvides, so a null view fails when it is
 * provided. create and the constructor only store the module, and the static ints are shared by
 * all factories.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by a VideoRecordingPresenterModule and passes it through Preconditions.checkNotNullFromProvides before
 * returning it.
 */
public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Factory {

    /**
     * Kept so that each get call asks the same module again; the factory itself caches no view.
     */
    private final VideoRecordingPresenterModule module;
    private static int counterValue = 1;
    private static int stateValue;

    public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule module) {
        this.module = module;
    }

    public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule module) {
        VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory factory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(module);
        int statePreview = stateValue + 3;
        counterValue = statePreview % 128;
        if (statePreview % 2 == 0) {
            int outcomePreview = 43 / 0;
        }
        return factory;
    }

    /**
     * Static so callers that hold only a module can obtain the checked view without building a
     * factory.
     */
    public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule module) {
        int statePreview = counterValue + 125;
        stateValue = statePreview % 128;
        char charState = statePreview % 2 != 0 ? '\n' : 'K';
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
        // keeps a null view out of the dependency graph.
        VideoRecordingContract.View view = Preconditions.checkNotNullFromProvides(module.providesVideoSelfieView());
        if (charState != '\n') {
            stateValue = (counterValue + 57) % 128;
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }

    public final VideoRecordingContract.View provideView() {
        VideoRecordingContract.View view;
        int callQueue = stateValue + 65;
        counterValue = callQueue % 128;
        if (!(callQueue % 2 == 0)) {
            view = providesVideoSelfieView(this.module);
        } else {
            view = providesVideoSelfieView(this.module);
            int outcome = 92 / 0;
        }
        int tankPreview = counterValue + 31;
        stateValue = tankPreview % 128;
        if (!(tankPreview % 2 != 0)) {
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }

    /**
     * Returns Object to match the Factory signature. The value is the View from provideView.
     */
    @Override
    public final Object get() {
        int traceQueue = stateValue + 125;
        counterValue = traceQueue % 128;
        int intForTool = traceQueue % 2;
        // Each call goes back through the module, so repeated get calls return whatever view the
        // module holds, which is the one given to its constructor.
        VideoRecordingContract.View view = provideView();
        int traceGet = stateValue + 41;
        counterValue = traceGet % 128;
        if (traceGet % 2 != 0) {
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }
}
