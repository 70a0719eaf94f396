/*
 * Injects a VideoStreamingManager into a CameraActivity's CommonConfig field for Dagger. The
 * generic injectMembers casts its argument and calls the typed one, which asks the provider for an
 * instance and passes it to the static injectVideoStreamingManager. Each step also rewrites the
 * static fields counter and counterB modulo 128, so their values depend on the order of earlier
 * calls across all instances.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CameraActivity_MembersInjector implements MembersInjector {
   private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
   private static int counterB = 0;
   private static int counter = 1;

   public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
      this.videoStreamingManagerProvider = videoStreamingManagerProvider;
   }

   public static MembersInjector<CameraActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
      CameraActivity_MembersInjector injector = new CameraActivity_MembersInjector(videoStreamingManagerProvider);
      // Starting from counterB at 0, counter becomes 29.
      counter = (counterB + 29) % 128;
      return injector;
   }

   public static void injectVideoStreamingManager(CameraActivity instance, VideoStreamingManager videoStreamingManager) {
      counterB = (counter + 115) % 128;
      if (counter % 2 != 0) {
         instance.CommonConfig = videoStreamingManager;
      } else {
         instance.CommonConfig = videoStreamingManager;
         throw null;
      }
   }

   public final void injectMembers(CameraActivity instance) {
      counter = (counterB + 55) % 128;
      // The provider is asked again on each injection, so whether instances are shared follows the
      // provider's own binding.
      injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
      counterB = (counter + 93) % 128;
   }

   public final void injectMembers(Object instance) {
      counter = (counterB + 69) % 128;
      // The cast needs a CameraActivity, otherwise a ClassCastException is thrown.
      this.injectMembers((CameraActivity) instance);
      int next = counterB + 97;
      counter = next % 128;
      // Throws ArithmeticException when the counter sum is even
      if (next % 2 == 0) {
         int trap = 63 / 0;
      }
   }
}
