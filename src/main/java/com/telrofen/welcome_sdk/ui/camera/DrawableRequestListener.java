/*
 * Listens for Glide image loads on the camera screen. The untyped onResourceReady casts the loaded
 * resource to a Drawable and hands it to the typed overload, returning that overload's result.
 * Before and after that call it rewrites the shared static index from counter modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.bumptech.glide.request.RequestListener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

class DrawableRequestListener implements RequestListener {
   private static int index = 0;
   private static int counter = 1;
   private CameraActivity outer;
   private Runnable pendingRunnable;
   private boolean flag;

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      throw null;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      // With counter at its starting value of 1, index becomes 14.
      index = (counter + 13) % 128;
      // The cast needs the resource to be a Drawable, otherwise a ClassCastException is thrown.
      boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
      int next = counter + 125;
      index = next % 128;
      // Throws ArithmeticException when the counter sum is odd
      if (next % 2 != 0) {
         int trap = 17 / 0;
      }
      return handled;
   }

   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      throw null;
   }
}
