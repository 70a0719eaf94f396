/*
 * Reacts to video session callbacks by driving the enclosing presenter. On connect it builds a
 * publisher from the stored context and hands it to the session. On a received stream it marks the
 * stream ready, shows the local and remote video, and creates the remote subscriber once. On a
 * dropped stream or an error it ends the conference through the presenter's view with a success or
 * error result. The presenter's streamReady flag links these callbacks, and the log messages,
 * renderer style keys and values, and error text all come from decodeString.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.q_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

class VideoConferencePresenter$1 implements Session.SessionListener {
   private static int keyBase;
   private static byte[] keyBytes;
   // Counters that only vary the control flow.
   private static int cursorStart;
   private static int cursorStep;
   private static int stateBase = 1;
   private static int stateIndex;
   private static char[] encodedChars;
   /**
    * The enclosing presenter whose publisher, subscriber, session, view, streamReady and
    * screenTracker fields these callbacks read and write.
    */
   public final VideoConferencePresenter outer;
   /**
    * Used to build both the local publisher and the remote subscriber.
    */
   private Context context;

   public VideoConferencePresenter$1(final VideoConferencePresenter this$0, final Context context) {
      this.outer = this$0;
      this.context = context;
   }

   // Decodes an obfuscated string from encodedChars into result[0].
   private static void decodeString(final String input, final boolean reverse, final int[] params, final Object[] result) {
      // Any failure inside, including checked exceptions from reflection, is rethrown unchecked
      // through sneakyThrow, so callers need no throws clause.
      try {
         // When input is non-null, its bytes act as per-position flags for the mixing pass below;
         // a null input skips that pass entirely.
         final byte[] flags = input != null ? input.getBytes("") : null;
         final IndexHolder holder = new IndexHolder();
         // params holds, in order, the start offset into the character table, the output length, a
         // per-character shift and a rotation count; offset plus length must stay within the table
         // or arraycopy throws.
         final int offset = params[0];
         final int length = params[1];
         final int shift = params[2];
         final int rotation = params[3];
         char[] source = encodedChars;
         Throwable failure;
         // Each reflective step that fails breaks out of this block with its exception held in
         // failure, and the code after the block rethrows it.
         decode: {
            // Each table character is first passed through a one-int method resolved by
            // reflection; the Method is cached in ReflectionCache.methodCache under a fixed key,
            // so the lookup happens only on first use.
            if (source != null) {
               final int counter = VideoConferencePresenter$1.cursorStep + 45;
               VideoConferencePresenter$1.cursorStart = counter % 128;
               final int count = source.length;
               final char[] mapped = new char[count];
               for (int i = 0; i < count; i++) {
                  final int step = VideoConferencePresenter$1.cursorStep + 99;
                  VideoConferencePresenter$1.cursorStart = step % 128;
                  final int parity = step % 2;
                  final char mappedChar;
                  try {
                     final Object[] args = {(int) source[i]};
                     final Map cache = ReflectionCache.methodCache;
                     Object method = cache.get(551259601);
                     if (method == null) {
                        final char seed = (char) TextUtils.getTrimmedLength("");
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.resolveClass(seed,
                              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 71,
                              KeyEvent.keyCodeFromString("") + 121)).getMethod("", int.class);
                        cache.put(551259601, method);
                     }
                     mappedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  mapped[i] = mappedChar;
               }
               source = mapped;
            }
            char[] working = new char[length];
            // Only the slice from offset to offset plus length of the mapped table is kept; for
            // example, offset 4 and length 3 keeps characters 4, 5 and 6.
            System.arraycopy(source, offset, working, 0, length);
            if (flags != null) {
               final char[] mixed = new char[length];
               holder.index = 0;
               char previous = '\0';
               // Each character is combined with the previous output character (zero for the
               // first), using one of two two-int methods chosen by whether its flag byte is 1, so
               // each output depends on all earlier ones.
               while (holder.index < length) {
                  final int position = holder.index;
                  final char current = working[position];
                  if (flags[position] == 1) {
                     final char mixedChar;
                     try {
                        final Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        final Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-630908367);
                        if (method == null) {
                           final Class<?> type = (Class<?>) ReflectionCache.resolveClass((char) Color.blue(0),
                                 (KeyEvent.getMaxKeyCode() >> 16) + 75,
                                 ExpandableListView.getPackedPositionChild(0L) + 268);
                           method = type.getMethod("", int.class, int.class);
                           cache.put(-630908367, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     mixed[position] = mixedChar;
                  } else {
                     final char mixedChar;
                     try {
                        final Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        final Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1193249630);
                        if (method == null) {
                           final Class<?> type = (Class<?>) ReflectionCache.resolveClass((char) (-1
                                 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0) + 90,
                                 1608 - TextUtils.getOffsetBefore("", 0));
                           final Object[] name = new Object[1];
                           decodeChunk((byte) 0, (byte) 0, (byte) 0, name);
                           method = type.getMethod((String) name[0], int.class, int.class);
                           cache.put(-1193249630, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }
                     mixed[position] = mixedChar;
                  }
                  // The partner for the next position is the output just written, not the input
                  // character.
                  previous = mixed[holder.index];
                  // The loop has no increment of its own and ends only if this call, given the
                  // holder twice, advances holder.index.
                  try {
                     final Object[] args = new Object[2];
                     args[1] = holder;
                     args[0] = holder;
                     final Map cache = ReflectionCache.methodCache;
                     Object method = cache.get(61910177);
                     if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                              >> 24) + 7808), TextUtils.getCapsMode("", 0, 0) + 84,
                              Color.rgb(0, 0, 0) + 16778302);
                        final Object[] name = new Object[1];
                        decodeChunk((byte) 0, (byte) 1, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(61910177, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               working = mixed;
            }
            // Rotates left by rotation positions: with length 5, rotation 2 and working "abcde",
            // the first two characters move to the end, giving "cdeab"; rotation must not exceed
            // length.
            if (rotation > 0) {
               final int counter = VideoConferencePresenter$1.cursorStart + 121;
               VideoConferencePresenter$1.cursorStep = counter % 128;
               final int parity = counter % 2;
               final char[] copy = new char[length];
               System.arraycopy(working, 0, copy, 0, length);
               final int split = length - rotation;
               System.arraycopy(copy, 0, working, split, rotation);
               System.arraycopy(copy, rotation, working, 0, split);
            }
            // Reversal runs after rotation, and the order matters: reversing "cdeab" gives
            // "baedc".
            if (reverse) {
               final char[] reversed = new char[length];
               for (holder.index = 0; holder.index < length; holder.index++) {
                  reversed[holder.index] = working[length - holder.index - 1];
               }
               working = reversed;
            }
            // Subtracts params[2] from every character, wrapping within the char range; a shift of
            // 3 turns 'd' into 'a'.
            if (shift > 0) {
               holder.index = 0;
               final int counter = VideoConferencePresenter$1.cursorStart + 87;
               VideoConferencePresenter$1.cursorStep = counter % 128;
               final int parity = counter % 2;
               while (holder.index < length) {
                  working[holder.index] -= params[2];
                  holder.index++;
               }
            }
            result[0] = new String(working);
            return;
         }
         // A reflective call wraps a thrown exception in InvocationTargetException, so the
         // underlying cause is rethrown when present, and otherwise the failure itself is.
         final Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Logs, then builds a publisher from the stored context and stores it on the presenter before
    * passing it to session.g. It then registers a VideoConferencePresenter$1$1 holding this
    * listener through publisher.p, and finally calls session.i with a decoded string and null.
    */
   @Override
   public void onConnected(final Session session) {
      final int[] params = new int[0];
      final Object[] decoded = new Object[1];
      decodeString("", true, params, decoded);
      Logger.debug(((String)decoded[0]).intern());
      this.outer.publisher = new Publisher.Builder(this.context).build();
      this.outer.session.g(this.outer.publisher);
      this.outer.publisher.p(new VideoConferencePresenter$1$1(this));
      final Session activeSession = this.outer.session;
      final int[] signalParams = new int[0];
      final Object[] signalDecoded = new Object[1];
      decodeString("", false, signalParams, signalDecoded);
      activeSession.i(((String)signalDecoded[0]).intern(), null);
      final int counter = VideoConferencePresenter$1.stateBase + 47;
      VideoConferencePresenter$1.stateIndex = counter % 128;
      final int parity = counter % 2;
   }

   /**
    * Only logs; both branches decode with the same arguments, so the counter's parity does not
    * change the outcome.
    */
   @Override
   public void onDisconnected(final Session session) {
      final int counter = VideoConferencePresenter$1.stateBase + 75;
      VideoConferencePresenter$1.stateIndex = counter % 128;
      if (counter % 2 != 0) {
         final int[] params = new int[0];
         final Object[] decoded = new Object[1];
         decodeString("", false, params, decoded);
         Logger.debug(((String)decoded[0]).intern());
         return;
      }
      final int[] params = new int[0];
      final Object[] decoded = new Object[1];
      decodeString("", false, params, decoded);
      Logger.debug(((String)decoded[0]).intern());
   }

   /**
    * Logs the error's c() value with a decoded message, then ends the conference through the view
    * with an ERROR result carrying the error's b() value.
    */
   @Override
   public void onError(final Session session, final OpentokError opentokError) {
      final int[] params = new int[0];
      final Object[] decoded = new Object[1];
      decodeString("", true, params, decoded);
      Logger.error(((String)decoded[0]).intern(), opentokError.c());
      this.outer.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.b()));
      final int counter = VideoConferencePresenter$1.stateIndex + 81;
      VideoConferencePresenter$1.stateBase = counter % 128;
      final int parity = counter % 2;
   }

   /**
    * The counter's parity picks whether the log message is decoded reversed or not. The result
    * then depends only on streamReady: SUCCESS if a stream was received earlier, otherwise ERROR
    * wrapping an IncodeGenericError with a decoded message.
    */
   @Override
   public void onStreamDropped(final Session session, final Stream stream) {
      final int counter = VideoConferencePresenter$1.stateIndex + 33;
      VideoConferencePresenter$1.stateBase = counter % 128;
      final VideoConferenceContract.View view;
      final VideoConferenceResult videoConferenceResult;
      if (counter % 2 != 0) {
         final int[] params = new int[0];
         final Object[] decoded = new Object[1];
         decodeString("", true, params, decoded);
         Logger.debug(((String)decoded[0]).intern());
      }
      else {
         final int[] params = new int[0];
         final Object[] decoded = new Object[1];
         decodeString("", false, params, decoded);
         Logger.debug(((String)decoded[0]).intern());
      }
      view = this.outer.view;
      if (this.outer.streamReady) {
         videoConferenceResult = new VideoConferenceResult(ResultCode.SUCCESS);
         final int successCounter = VideoConferencePresenter$1.stateBase + 1;
         VideoConferencePresenter$1.stateIndex = successCounter % 128;
         final int parity = successCounter % 2;
      }
      else {
         final ResultCode error = ResultCode.ERROR;
         final int[] errorParams = new int[0];
         final Object[] errorDecoded = new Object[1];
         decodeString("", true, errorParams, errorDecoded);
         videoConferenceResult = new VideoConferenceResult(error, new IncodeGenericError(((String)errorDecoded[0]).intern()));
      }
      view.onVideoConferenceEnded(videoConferenceResult);
      final int endCounter = VideoConferencePresenter$1.stateIndex + 63;
      VideoConferencePresenter$1.stateBase = endCounter % 128;
      final int parity = endCounter % 2;
   }

   /**
    * Both branches of the parity check run the same steps; streamReady is set here before any view
    * work, so a later drop reports SUCCESS.
    */
   @Override
   public void onStreamReceived(final Session session, final Stream stream) {
      final int counter = VideoConferencePresenter$1.stateBase + 1;
      VideoConferencePresenter$1.stateIndex = counter % 128;
      if (counter % 2 != 0) {
         final int[] params = new int[0];
         final Object[] decoded = new Object[1];
         decodeString("", true, params, decoded);
         Logger.debug(((String)decoded[0]).intern());
         this.outer.streamReady = true;
         this.outer.view.hideLoadingSpinner();
         // Local preview setup runs only when onConnected has already built the publisher;
         // otherwise only the remote side below is set up.
         if (this.outer.publisher != null) {
            final View myView = this.outer.publisher.getView();
            final BaseVideoRenderer renderer = this.outer.publisher.getRenderer();
            final int[] keyParams = new int[0];
            final Object[] keyDecoded = new Object[1];
            decodeString("", true, keyParams, keyDecoded);
            final String styleKey = ((String)keyDecoded[0]).intern();
            final int[] valueParams = new int[0];
            final Object[] valueDecoded = new Object[1];
            decodeString("", false, valueParams, valueDecoded);
            renderer.setStyle(styleKey, ((String)valueDecoded[0]).intern());
            // setZOrderOnTop places the GLSurfaceView's surface above the window and other surface
            // views, so the local preview draws over them.
            if (myView instanceof GLSurfaceView) {
               final int surfaceCounter = VideoConferencePresenter$1.stateBase + 123;
               VideoConferencePresenter$1.stateIndex = surfaceCounter % 128;
               final int surfaceParity = surfaceCounter % 2;
               ((GLSurfaceView)myView).setZOrderOnTop(true);
               final int afterCounter = VideoConferencePresenter$1.stateBase + 91;
               VideoConferencePresenter$1.stateIndex = afterCounter % 128;
               final int afterParity = afterCounter % 2;
            }
            this.outer.view.showMyVideo(myView);
         }
      }
      else {
         final int[] params = new int[0];
         final Object[] decoded = new Object[1];
         decodeString("", true, params, decoded);
         Logger.debug(((String)decoded[0]).intern());
         this.outer.streamReady = true;
         this.outer.view.hideLoadingSpinner();
         if (this.outer.publisher != null) {
            final View myView = this.outer.publisher.getView();
            final BaseVideoRenderer renderer = this.outer.publisher.getRenderer();
            final int[] keyParams = new int[0];
            final Object[] keyDecoded = new Object[1];
            decodeString("", true, keyParams, keyDecoded);
            final String styleKey = ((String)keyDecoded[0]).intern();
            final int[] valueParams = new int[0];
            final Object[] valueDecoded = new Object[1];
            decodeString("", false, valueParams, valueDecoded);
            renderer.setStyle(styleKey, ((String)valueDecoded[0]).intern());
            if (myView instanceof GLSurfaceView) {
               final int surfaceCounter = VideoConferencePresenter$1.stateBase + 123;
               VideoConferencePresenter$1.stateIndex = surfaceCounter % 128;
               final int surfaceParity = surfaceCounter % 2;
               ((GLSurfaceView)myView).setZOrderOnTop(true);
               final int afterCounter = VideoConferencePresenter$1.stateBase + 91;
               VideoConferencePresenter$1.stateIndex = afterCounter % 128;
               final int afterParity = afterCounter % 2;
            }
            this.outer.view.showMyVideo(myView);
         }
      }
      // The subscriber is created only for the first stream received, and later streams leave it
      // in place, though onVideoConferenceSet below still runs on every call.
      if (this.outer.subscriber == null) {
         this.outer.subscriber = new q_2.a_2(this.context, stream).a();
         final View interviewerView = this.outer.subscriber.e();
         final BaseVideoRenderer interviewerRenderer = this.outer.subscriber.c();
         final int[] keyParams = new int[0];
         final Object[] keyDecoded = new Object[1];
         decodeString("", true, keyParams, keyDecoded);
         final String styleKey = ((String)keyDecoded[0]).intern();
         final int[] valueParams = new int[0];
         final Object[] valueDecoded = new Object[1];
         decodeString("", false, valueParams, valueDecoded);
         interviewerRenderer.setStyle(styleKey, ((String)valueDecoded[0]).intern());
         this.outer.view.showInterviewerVideo(interviewerView);
         // The subscriber is passed to session.l only after its view is shown; an event then
         // records the current screen name under the conference module.
         this.outer.session.l(this.outer.subscriber);
         final HashMap<String, Object> hashMap = new HashMap<String, Object>();
         hashMap.put(EventValues.SCREEN_NAME.getValue(), this.outer.screenTracker.getCurrentScreenName().name());
         EventUtils.sendEvent(this.outer.screenTracker, Event.CONFERENCE_EXECUTIVE_STREAM_SHOWN, Modules.CONFERENCE, hashMap);
      }
      this.outer.view.onVideoConferenceSet();
   }

   /**
    * Builds a string of length 1 - lengthSeed*4 from key byte deltas starting at valueSeed + 67.
    * With lengthSeed 0, as in both calls from decodeString, the length is 1, so the loop stores
    * one byte and returns before reading keyBytes.
    */
   private static void decodeChunk(final byte lengthSeed, final int valueSeed, final short offsetSeed, final Object[] result) {
      int value = valueSeed + 67;
      final int length = 1 - lengthSeed * 4;
      final byte[] key = VideoConferencePresenter$1.keyBytes;
      int keyIndex = 3 - offsetSeed * 3;
      final byte[] decoded = new byte[length];
      int position = 0;
      // With no key table, the start value is offset by keyIndex, which is 3 when offsetSeed is 0.
      if (key == null) {
         value += keyIndex;
      }
      while (true) {
         final int next = position + 1;
         decoded[position] = (byte) value;
         if (next == length) {
            // The hibyte String constructor with hibyte 0 maps each byte b to the char b & 0xFF.
            result[0] = new String(decoded, 0);
            return;
         }
         keyIndex++;
         value += key[keyIndex];
         position = next;
      }
   }

   /**
    * Runs first in the static initializer, so keyBytes is non-null before decodeChunk can read it.
    */
   public static void initKeyBytes() {
      VideoConferencePresenter$1.keyBytes = new byte[0];
      keyBase = 40;
   }

   /**
    * The erased generic cast lets a checked Throwable propagate without a throws clause. The
    * declared RuntimeException return lets callers write throw sneakyThrow(...) for flow analysis,
    * but the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Resets the counters to their starting values and sets the character table that
      // decodeString reads.
      initKeyBytes();
      VideoConferencePresenter$1.cursorStart = 0;
      VideoConferencePresenter$1.cursorStep = 1;
      VideoConferencePresenter$1.stateIndex = 0;
      VideoConferencePresenter$1.stateBase = 1;
      VideoConferencePresenter$1.encodedChars = new char[0];
   }
}
