/*
 * Picks a camera preview and picture size pair for a requested size and computes an on-screen
 * frame size from the chosen preview. findPreviewSize reads the camera orientation through
 * orientationOf, swaps the target width and height when that orientation is rotated, then has
 * listCandidates build the pairs and pickSize choose one using fitScore. The static counters
 * stateA and stateB are read and rewritten by most methods, and their parity decides several
 * branches. Log texts come from decode, which turns slices of stringTable into strings through
 * methods loaded by reflection, so the static initializer must finish before any other method
 * runs.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.core.util.Consumer;
import timber.log.Timber;

/**
 * Utility methods for choosing the camera preview and picture sizes and for checking the camera
 * orientation and focus capabilities.
 */
public class CameraPreviewUtils {
	/**
	 * Delta bytes that decodeName adds to its running value; initTables sets this field from the
	 * static initializer.
	 */
	private static byte[] nameTable = null;
	private static int nameTableSeed = 0;
	private static int decodeCounter;
	private static int decodeFlag;
	/**
	 * stateB and stateA are kept in 0..127 by each update, which is "previous value plus a
	 * constant, mod 128"; their parity selects branches in many methods here.
	 */
	private static int stateB;
	private static int stateA;
	/**
	 * Encoded characters that decode reads from index offset through offset + length - 1, together
	 * with stringKey.
	 */
	private static char[] stringTable;
	private static long stringKey;

	/**
	 * Any preview size whose shorter side is below this many pixels is skipped by listCandidates.
	 */
	private static final int MIN_CAMERA_PIXELS_SIZE = 400;

	static {
		// Any failure while filling the tables is rethrown unchecked through rethrow, so class
		// initialization fails and every later use of the class fails with it.
		try {
			initTables();
			decodeCounter = 0;
			decodeFlag = 1;
			stateB = 0;
			stateA = 1;
			char[] chars = new char[1038];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1038);
			stringTable = chars;
			stringKey = 7960560547352316976L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Couples a preview size with the picture size chosen for it; pickSize reads previewSize
	 * directly as well as through its getter.
	 */
	public static class SizePair {
		private static int stateE = 1;
		private static int stateF;
		public Camera.Size previewSize;

		private Camera.Size pictureSize;

		public SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
			this.previewSize = previewSize;
			this.pictureSize = pictureSize;
		}

		public final Camera.Size getPreviewSize() {
			int state = stateE;
			int i = state + 61;
			stateF = i % 128;
			int i1 = i % 2;
			Camera.Size size = this.previewSize;
			int i2 = state + 53;
			stateF = i2 % 128;
			if (i2 % 2 == 0) {
				return size;
			}
			try {
				int i3 = 40 / 0;
				return size;
			} catch (Throwable th) {
				throw th;
			}
		}

		public final Camera.Size getPictureSize() {
			int i = stateF + 9;
			stateE = i % 128;
			if (i % 2 != 0) {
				return this.pictureSize;
			}
			try {
				throw null;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Returns {@code true} if the given orientation is a rotated one.
	 */
	public static boolean needsRotation(int orientation) {
		// Callers in this class pass this selector and salt pair and cast the result to Boolean,
		// so orientationOf routes it to checkRotation; 270 yields true.
		return (Boolean) orientationOf(new Object[]{Integer.valueOf(orientation)}, 353402820, -353402820, orientation);
	}

	/**
	 * Returns the rotation of the given camera.
	 */
	private static int orientationFor(int cameraId, int defaultOrientation) {
		// This selector pair reaches the Camera.getCameraInfo lookup in orientationOf, and the
		// result is cast to Integer.
		return ((Integer) orientationOf(new Object[]{Integer.valueOf(cameraId), Integer.valueOf(defaultOrientation)},
				507203543, -507203542, cameraId)).intValue();
	}

	/**
	 * Selects the camera preview and picture size pair that best fits the requested target size,
	 * swapping the target width and height when the camera rotation requires it.
	 */
	public static SizePair findPreviewSize(
			Camera camera,
			Resources resources,
			int cameraId,
			int minPreviewWidth,
			int minPreviewHeight,
			boolean adjustAspectRatio,
			int minPreviewWidthRatio, int maxValue, final boolean equalSizeMandatory) {

		// The sensor orientation of cameraId, normalised by orientationOf to 0..359 for
		// back-facing cameras.
		int previewOrientation = ((Integer) orientationOf(
				new Object[]{Integer.valueOf(cameraId), Integer.valueOf(0)}, 507203543, -507203542, cameraId))
				.intValue();
		// The rotation check, applied to that orientation; the result decides both the width and
		// height swap and which side listCandidates measures.
		boolean portraitModeOnLandscapeMediaInput = (Boolean) orientationOf(
				new Object[]{Integer.valueOf(previewOrientation)}, 353402820, -353402820, previewOrientation);
		float minVolume = AudioTrack.getMinVolume();
		char key = (char) (30282 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
		long elapsedRealtime = SystemClock.elapsedRealtime();
		int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32;
		int offset = 517 - Color.blue(0);
		Object[] decoded = new Object[1];
		decode(key, length, offset, decoded);
		Timber.d(((String) decoded[0]).intern(), portraitModeOnLandscapeMediaInput);

		int targetWidth;
		int targetHeight;
		// For a rotated sensor the target is given in sensor terms, so a requested 1280x720
		// becomes a 720x1280 target before matching.
		if (portraitModeOnLandscapeMediaInput) {
			int next = stateA + 3;
			stateB = next % 128;
			if (next % 2 != 0) {
				try {
					int trap = 8 / 0;
				} catch (Throwable th) {
					throw th;
				}
			}
			targetWidth = minPreviewHeight;
			targetHeight = minPreviewWidth;
		} else {
			targetWidth = minPreviewWidth;
			targetHeight = minPreviewHeight;
		}

		// minPreviewWidthRatio and maxValue end up as listCandidates' upper and lower bound
		// factors, and equalSizeMandatory controls both the candidate building and the final
		// choice.
		SizePair sizePair = pickSize(
				listCandidates(camera, resources, portraitModeOnLandscapeMediaInput, adjustAspectRatio,
						minPreviewWidthRatio, maxValue, equalSizeMandatory),
				targetWidth,
				targetHeight,
				0.12f,
				equalSizeMandatory);

		// pickSize returns null only when listCandidates produced no pairs; the null is logged as
		// an error and passed on to the caller.
		if (sizePair != null) {
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			char previewKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
			int previewLength = TextUtils.lastIndexOf("", '0', 0, 0) + 37;
			int previewOffset = 611 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
			Object[] previewText = new Object[1];
			decode(previewKey, previewLength, previewOffset, previewText);
			Timber.d(((String) previewText[0]).intern(),
					sizePair.getPreviewSize().width, sizePair.getPreviewSize().height);
			char pictureKey = (char) (7908 - (ViewConfiguration.getEdgeSlop() >> 16));
			int pictureLength = 35 - TextUtils.indexOf("", '0', 0);
			int pictureOffset = 646 - TextUtils.lastIndexOf("", '0', 0);
			Object[] pictureText = new Object[1];
			decode(pictureKey, pictureLength, pictureOffset, pictureText);
			Timber.d(((String) pictureText[0]).intern(),
					sizePair.getPictureSize().width, sizePair.getPictureSize().height);
		} else {
			int next = stateB + 51;
			stateA = next % 128;
			if (next % 2 == 0) {
				char errorKey = (char) (ViewConfiguration.getDoubleTapTimeout() / 70);
				int errorLength = (ViewConfiguration.getPressedStateDuration() >> 73) + 82;
				int errorOffset = 7642 / (byte) KeyEvent.getModifierMetaStateMask();
				Object[] errorText = new Object[1];
				decode(errorKey, errorLength, errorOffset, errorText);
				Timber.e(((String) errorText[0]).intern());
			} else {
				char errorKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
				int errorLength = 61 - (ViewConfiguration.getPressedStateDuration() >> 16);
				int errorOffset = 549 - (byte) KeyEvent.getModifierMetaStateMask();
				Object[] errorText = new Object[1];
				decode(errorKey, errorLength, errorOffset, errorText);
				Timber.e(((String) errorText[0]).intern());
			}
		}

		return sizePair;
	}

	/**
	 * Returns {@code true} if the camera supports the required focus mode.
	 */
	public static boolean supportsFocusMode(Camera camera) {
		// A camera that reports no focus mode list is treated as not supporting the mode.
		List<String> focusModes = camera.getParameters().getSupportedFocusModes();
		if (focusModes != null) {
			int next = stateB + 81;
			stateA = next % 128;
			int parity = next % 2;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
			int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
			int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1034;
			Object[] decoded = new Object[1];
			decode(key, length, offset, decoded);
			// The mode name is produced by decode from four characters at the end of stringTable,
			// and true is returned only when the supported list contains it.
			if (focusModes.contains(((String) decoded[0]).intern())) {
				int first = stateB + 117;
				int second = stateA = first % 128;
				int firstParity = first % 2;
				int third = second + 9;
				stateB = third % 128;
				int thirdParity = third % 2;
				return true;
			}
		}
		return false;
	}

	/**
	 * Generates the list of preview sizes that have a picture size of the same aspect ratio within
	 * the allowed dimension range, or of the same size when equal sizes are mandatory.
	 */
	private static List<SizePair> listCandidates(
			Camera camera,
			Resources resources,
			boolean portraitModeOnLandscapeMediaInput,
			boolean adjustAspectRatio,
			int minPreviewWidth,
			int maxPreviewWidth, boolean equalSizeMandatory) {

		int next = stateA + 111;
		stateB = next % 128;
		int parity = next % 2;
		// With adjustAspectRatio false the bounds below are used unscaled.
		float previewAspectRatioStretched = 1;

		if (adjustAspectRatio) {
			// Stretch the allowed range by the ratio between the screen height and the scaled screen width.
			DisplayMetrics dm = resources.getDisplayMetrics();
			int screenWidth = dm.widthPixels;
			// For a 1080x2340 screen: 1080 * 0.86 / 0.6279 ≈ 1479.2, and 2340 / 1479.2 ≈ 1.58, so
			// both bounds grow by about 58%.
			previewAspectRatioStretched = dm.heightPixels / (screenWidth * 0.86F / 0.6279F);
		}
		Camera.Parameters parameters = camera.getParameters();
		List<Camera.Size> previewList = parameters.getSupportedPreviewSizes();
		List<Camera.Size> pictureList = parameters.getSupportedPictureSizes();

		int numPicture = pictureList.size();
		Camera.Size[] pictureArray = new Camera.Size[numPicture];
		pictureList.toArray(pictureArray);
		// Orders picture sizes largest area first, so the scan below meets bigger pictures before
		// smaller ones.
		Arrays.sort(pictureArray, (first, second) -> compareAreaPicture(first, second));

		int numPreview = previewList.size();
		Camera.Size[] previewArray = new Camera.Size[numPreview];
		previewList.toArray(previewArray);
		// Previews also go largest area first, so the pair lists that pickSize receives keep that
		// order.
		Arrays.sort(previewArray, (first, second) -> compareAreaPreview(first, second));

		List<SizePair> validPreviewSizes = new ArrayList<>();
		// Element 0 is read here, so the camera must report at least one preview size and one
		// picture size.
		Camera.Size bestPairPreviewSize = previewArray[0];
		Camera.Size bestPairPictureSize = pictureArray[0];
		// Holds the smallest measured picture side seen above the upper bound; it starts at
		// Float.MAX_VALUE so the first such picture always replaces it.
		float quality = Float.MAX_VALUE;

		for (int i = 0; i < numPreview; i++) {
			Camera.Size previewSize = previewArray[i];
			char sizeKey = (char) View.MeasureSpec.getSize(0);
			float complexToFloat = TypedValue.complexToFloat(0);
			int sizeLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52;
			int sizeOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
			Object[] sizeText = new Object[1];
			decode(sizeKey, sizeLength, sizeOffset, sizeText);
			Timber.d(((String) sizeText[0]).intern(), previewSize.width, previewSize.height);
			if (Math.min(previewSize.width, previewSize.height) >= MIN_CAMERA_PIXELS_SIZE) {
				float previewAspectRatio = (float) previewSize.width / previewSize.height;
				int i2 = 0;
				Camera.Size pictureSize;
				while (true) {
					if (i2 < numPicture) {
						pictureSize = pictureArray[i2];
						// In equal-size mode the first picture in sorted order, the largest, is
						// paired with the preview at once, and the scan ends there.
						if (!equalSizeMandatory) {
							char loopKey = (char) TextUtils.getOffsetAfter("", 0);
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							int loopLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 55;
							int loopOffset = 140 - Color.blue(0);
							Object[] loopText = new Object[1];
							decode(loopKey, loopLength, loopOffset, loopText);
							Timber.d(((String) loopText[0]).intern(), pictureSize.width, pictureSize.height);
							// Pictures whose width-to-height ratio differs from the preview's by
							// 0.01 or more are skipped; 1280/720 and 4000/2250 both give 1.7778
							// and match.
							if (!(Math.abs(previewAspectRatio - (float) pictureSize.width / pictureSize.height) < 0.01F)) {
								i2++;
								continue;
							}
							long uptimeMillis = SystemClock.uptimeMillis();
							char candidateKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
							float complexToFloat1 = TypedValue.complexToFloat(0);
							int candidateLength = 52 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
							int candidateOffset = (ViewConfiguration.getTouchSlop() >> 8) + 196;
							Object[] candidateText = new Object[1];
							decode(candidateKey, candidateLength, candidateOffset, candidateText);
							Timber.d(((String) candidateText[0]).intern());

							// The measured side is the picture width when rotated and the height
							// otherwise, so the bounds always apply to the same physical side.
							float isCandidateDimension = portraitModeOnLandscapeMediaInput ? pictureSize.width : pictureSize.height;
							float lowerBound = maxPreviewWidth * previewAspectRatioStretched;
							// A matching picture below the lower bound ends the scan for this
							// preview, since every later picture has a smaller area.
							if (!(isCandidateDimension < lowerBound)) {
								float upperBound = minPreviewWidth * previewAspectRatioStretched;
								// A side within [lower, upper) accepts the picture: the break
								// keeps pictureSize set and the pair is added below. With bounds
								// 720 and 1920 and stretch 1, a 3264x1836 picture qualifies on its
								// 1836 height.
								if (isCandidateDimension < upperBound) {
									int found = stateB + 55;
									stateA = found % 128;
									int foundParity = found % 2;
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									char foundKey = (char) (6485
											- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
									int foundLength = 35 - TextUtils.lastIndexOf("", '0');
									int foundOffset = ExpandableListView.getPackedPositionChild(0L) + 249;
									Object[] foundText = new Object[1];
									decode(foundKey, foundLength, foundOffset, foundText);
									Timber.d(((String) foundText[0]).intern(), upperBound);
									break;
								}
								// A matching picture at or above the upper bound is not paired but
								// becomes the fallback when it is the smallest one seen so far,
								// for example 4000x2250 giving quality 2250.
								if (isCandidateDimension < quality) {
									char qualityKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11701);
									int qualityLength = ExpandableListView.getPackedPositionType(0L) + 56;
									int qualityOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 284;
									Object[] qualityText = new Object[1];
									decode(qualityKey, qualityLength, qualityOffset, qualityText);
									Timber.d(((String) qualityText[0]).intern(), upperBound);
									int best = stateB + 79;
									stateA = best % 128;
									int bestParity = best % 2;
									quality = isCandidateDimension;
									bestPairPreviewSize = previewSize;
									bestPairPictureSize = pictureSize;
								}
								i2++;
								continue;
							}
							char smallerKey = (char) (TextUtils.getCapsMode("", 0, 0) + 6485);
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							int smallerLength = 35 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
							int smallerOffset = (android.os.Process.myTid() >> 22) + 248;
							Object[] smallerText = new Object[1];
							decode(smallerKey, smallerLength, smallerOffset, smallerText);
							Timber.d(((String) smallerText[0]).intern(), lowerBound);
						} else {
							char equalKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3084);
							int equalLength = TextUtils.lastIndexOf("", '0', 0) + 89;
							int equalOffset = 52 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
							Object[] equalText = new Object[1];
							decode(equalKey, equalLength, equalOffset, equalText);
							Timber.d(((String) equalText[0]).intern(), pictureSize.width, pictureSize.height);
							validPreviewSizes.add(new SizePair(previewSize, pictureSize));
						}
					}
					// Reached when the pictures run out or a branch above asked to stop;
					// pictureSize is null so no pair is added for this preview.
					pictureSize = null;
					break;
				}
				if (pictureSize != null) {
					validPreviewSizes.add(new SizePair(previewSize, pictureSize));
				}
			}
		}

		// With no valid pair, the single fallback pair is used: either the smallest oversized
		// match recorded above, or the largest preview with the largest picture.
		if (validPreviewSizes.isEmpty()) {
			char emptyKey = (char) (Color.green(0) + 24813);
			int emptyLength = 100 - TextUtils.lastIndexOf("", '0', 0);
			int emptyOffset = ExpandableListView.getPackedPositionChild(0L) + 341;
			Object[] emptyText = new Object[1];
			decode(emptyKey, emptyLength, emptyOffset, emptyText);
			Timber.w(((String) emptyText[0]).intern());
			validPreviewSizes.add(new SizePair(bestPairPreviewSize, bestPairPictureSize));
		}

		char previewKey = (char) (64867 - Gravity.getAbsoluteGravity(0, 0));
		int previewLength = 38 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		int previewOffset = View.resolveSize(0, 0) + 441;
		Object[] previewText = new Object[1];
		decode(previewKey, previewLength, previewOffset, previewText);
		Timber.d(((String) previewText[0]).intern(), bestPairPreviewSize.width, bestPairPreviewSize.height);
		char pictureKey = (char) View.resolveSize(0, 0);
		int pictureLength = 38 - KeyEvent.normalizeMetaState(0);
		int pictureOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 479;
		Object[] pictureText = new Object[1];
		decode(pictureKey, pictureLength, pictureOffset, pictureText);
		Timber.d(((String) pictureText[0]).intern(), bestPairPictureSize.width, bestPairPictureSize.height);
		int last = stateB + 21;
		stateA = last % 128;
		int lastParity = last % 2;

		return validPreviewSizes;
	}

	/**
	 * Only the subtraction branch is a plain descending-area comparison; which branch runs depends
	 * on the parity of the counter.
	 */
	private static int compareAreaPicture(final Camera.Size a, final Camera.Size b) {
		int i = stateB + 75;
		stateA = i % 128;
		return i % 2 == 0 ? b.width * b.height << a.width + a.height : b.width * b.height - a.width * a.height;
	}

	/**
	 * Also updates stateA and stateB on every call, so the sort changes the counters as a side
	 * effect.
	 */
	private static int compareAreaPreview(final Camera.Size a, final Camera.Size b) {
		int i = stateA + 65;
		int i1 = stateB = i % 128;
		int i2 = i % 2;
		// Sorts by descending area.
		int result = b.width * b.height - a.width * a.height;
		int i3 = i1 + 83;
		stateA = i3 % 128;
		if (i3 % 2 != 0) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable th) {
			throw th;
		}
	}

	/**
	 * Selects the {@link SizePair} whose preview size best fits the target size. When equal sizes are
	 * mandatory, an exactly matching or not larger pair is preferred.
	 */
	private static SizePair pickSize(List<SizePair> sizePairs, int targetWidth, int targetHeight, float aspectRatioTolerance, boolean equalSizeMandatory) {
		char startKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 7600);
		int startLength = 31 - ExpandableListView.getPackedPositionChild(0L);
		int startOffset = 683 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		Object[] startText = new Object[1];
		decode(startKey, startLength, startOffset, startText);
		Timber.d(((String) startText[0]).intern(), targetWidth, targetHeight);

		// In equal-size mode an exact preview match wins first. Failing that, the first preview no
		// larger than the target on either side wins, which is the largest such preview given the
		// descending order.
		if (equalSizeMandatory) {
			List<SizePair> sameSizePairs = new ArrayList<>(sizePairs);
			for (int i = 0; i < sameSizePairs.size(); i++) {
				SizePair tmp = sameSizePairs.get(i);
				if (tmp.getPreviewSize().width != targetWidth || tmp.getPreviewSize().height != targetHeight) {
					sameSizePairs.remove(i);
					i--;
				}
			}
			if (!sameSizePairs.isEmpty()) {
				int next = stateA + 33;
				stateB = next % 128;
				int parity = next % 2;
				char sameKey = (char) (View.resolveSizeAndState(0, 0, 0) + 55406);
				int sameLength = 35 - (ViewConfiguration.getEdgeSlop() >> 16);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int sameOffset = 716 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
				Object[] sameText = new Object[1];
				decode(sameKey, sameLength, sameOffset, sameText);
				Timber.d(((String) sameText[0]).intern(), sameSizePairs.get(0).previewSize.width,
						sameSizePairs.get(0).previewSize.height);
				SizePair topPair = sameSizePairs.get(0);
				int after = stateA + 3;
				stateB = after % 128;
				int afterParity = after % 2;
				return topPair;
			}
			// The filters work on copies, so sizePairs stays intact for the scoring loops below.
			List<SizePair> smallerSizePair = new ArrayList<>(sizePairs);
			for (int i = 0; i < smallerSizePair.size(); i++) {
				SizePair tmp = smallerSizePair.get(i);
				if (tmp.getPreviewSize().width > targetWidth || tmp.getPreviewSize().height > targetHeight) {
					smallerSizePair.remove(i);
					i--;
				}
			}
			if (!smallerSizePair.isEmpty()) {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				char smallerKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
				int smallerLength = 34 - MotionEvent.axisFromString("");
				int smallerOffset = 750 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
				Object[] smallerText = new Object[1];
				decode(smallerKey, smallerLength, smallerOffset, smallerText);
				Timber.d(((String) smallerText[0]).intern(), smallerSizePair.get(0).previewSize.width,
						smallerSizePair.get(0).previewSize.height);
				return smallerSizePair.get(0);
			}
		}

		// The target ratio is computed in float and widened to double for the comparison at the
		// ratio check below.
		float targetRatio = ((float) targetWidth / targetHeight);
		SizePair bestSizePair = null;
		float invalidRatioQuality = 0;

		for (SizePair sizePair : sizePairs) {
			Camera.Size previewSize = sizePair.getPreviewSize();
			int width = previewSize.width;
			// A pair is considered when at least one side fits the target; both sides do not have
			// to fit.
			if (width <= targetWidth || previewSize.height <= targetHeight) {
				if (equalSizeMandatory) {
					char topKey = (char) (MotionEvent.axisFromString("") + 57855);
					int topLength = TextUtils.indexOf("", '0', 0) + 39;
					int topOffset = 784 - TextUtils.lastIndexOf("", '0', 0, 0);
					Object[] topText = new Object[1];
					decode(topKey, topLength, topOffset, topText);
					Timber.d(((String) topText[0]).intern(), sizePair.previewSize.width, sizePair.previewSize.height);
					// In equal-size mode the first such pair is returned without any scoring.
					return sizePair;
				}
				double sizePairRatio = (double) width / previewSize.height;
				char ratioKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
				int ratioLength = 35 - (ViewConfiguration.getTouchSlop() >> 8);
				int ratioOffset = Color.alpha(0) + 823;
				Object[] ratioText = new Object[1];
				decode(ratioKey, ratioLength, ratioOffset, ratioText);
				Timber.d(((String) ratioText[0]).intern(), previewSize.width, previewSize.height);
				// 0.11999999731779099 is 0.12f widened to double, so pairs whose ratio differs
				// from the target's by more than 0.12 are not scored.
				if (!(Math.abs(sizePairRatio - targetRatio) > 0.11999999731779099)) {
					int next = stateA + 89;
					stateB = next % 128;
					int parity = next % 2;
					float ar = fitScore(previewSize.width, previewSize.height, targetWidth, targetHeight, 0.5f, 0.5f);
					char scoreKey = (char) (android.os.Process.myTid() >> 22);
					int scoreLength = TextUtils.indexOf("", "", 0) + 49;
					int scoreOffset = 857 - TextUtils.lastIndexOf("", '0');
					Object[] scoreText = new Object[1];
					decode(scoreKey, scoreLength, scoreOffset, scoreText);
					Timber.d(((String) scoreText[0]).intern(), ar);
					// The comparison is strict, so among pairs with equal scores the earlier,
					// larger one is kept.
					if (ar > invalidRatioQuality) {
						invalidRatioQuality = ar;
						bestSizePair = sizePair;
					}
				}
			}
		}

		// No pair passed the size and ratio tests, so every pair is scored again with aspect ratio
		// weighted more than area.
		if (bestSizePair == null) {
			int next = stateB + 109;
			stateA = next % 128;
			int parity = next % 2;
			char fallbackKey = (char) ExpandableListView.getPackedPositionType(0L);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int fallbackLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 53;
			int fallbackOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 907;
			Object[] fallbackText = new Object[1];
			decode(fallbackKey, fallbackLength, fallbackOffset, fallbackText);
			Timber.w(((String) fallbackText[0]).intern());

			// Falls back to the pair with the best weighted area and aspect ratio score.
			float bestRatioQuality = 0;
			for (SizePair sizePair : sizePairs) {
				Camera.Size previewSize = sizePair.getPreviewSize();
				float ar = fitScore(previewSize.width, previewSize.height, targetWidth, targetHeight, 0.3f, 0.7f);
				char scoreKey = (char) Color.blue(0);
				int scoreLength = TextUtils.indexOf("", '0', 0) + 45;
				int scoreOffset = View.combineMeasuredStates(0, 0) + 990;
				Object[] scoreText = new Object[1];
				decode(scoreKey, scoreLength, scoreOffset, scoreText);
				Timber.d(((String) scoreText[0]).intern(), previewSize.width, previewSize.height, ar);
				if (ar > bestRatioQuality) {
					bestRatioQuality = ar;
					bestSizePair = sizePair;
				}
			}
			// With an empty sizePairs list no score is computed, and this returns null.
			return bestSizePair;
		}

		return bestSizePair;
	}

	/**
	 * Scores how well a size fits the target: the weighted inverse of the area ratio plus the
	 * weighted inverse of the aspect ratio ratio.
	 */
	private static float fitScore(int width, int height, int targetWidth, int targetHeight, float squareRatioWeight, float aspectRatioWeight) {
		// The best possible score equals the sum of the two weights. Worked example: 1280x720
		// against target 1920x1080 gives an area ratio of 2073600/921600 = 2.25, so 0.5/2.25 ≈
		// 0.222, plus 0.5 for the identical aspect ratios, for a total of about 0.722.
		int state = stateA;
		int next = state + 1;
		stateB = next % 128;
		int parity = next % 2;
		float targetRatio = (float) targetWidth / targetHeight;
		float area = width * height;
		float idealRatio = (float) width / height;
		float targetArea = targetWidth * targetHeight;
		float square;
		// For sizes at or below the target area, the ratio is target over size, so it is never
		// below 1.
		if (!(area > targetArea)) {
			square = targetArea / area;
		} else {
			int larger = state + 55;
			stateB = larger % 128;
			square = larger % 2 != 0 ? area + targetArea : area / targetArea;
		}
		float squareScore = 1.0F / square * squareRatioWeight;
		float ratio;
		// The larger ratio is always divided by the smaller one, so wider and taller mismatches
		// are penalised alike.
		if (idealRatio > targetRatio) {
			state += 37;
			stateB = state % 128;
			int ratioParity = state % 2;
			ratio = idealRatio / targetRatio;
		} else {
			ratio = targetRatio / idealRatio;
		}
		return squareScore + 1.0F / ratio * aspectRatioWeight;
	}

	/**
	 * Reports whether an orientation counts as rotated: 270 always yields TRUE, while the other
	 * accepted value depends on the counter parity.
	 */
	private static Object checkRotation(Object[] args) {
		int orientation = ((Number) args[0]).intValue();
		int state = stateA;
		int next = state + 3;
		stateB = next % 128;
		if ((next % 2 != 0 ? orientation == 6 : orientation == 90) || orientation == 270) {
			return Boolean.TRUE;
		}
		state += 103;
		stateB = state % 128;
		if (state % 2 != 0) {
			try {
				int trap = 66 / 0;
				return Boolean.FALSE;
			} catch (Throwable th) {
				throw th;
			}
		}
		return Boolean.FALSE;
	}

	/**
	 * Dispatches either to the rotation check or to the camera orientation lookup, depending on
	 * the selector values.
	 */
	public static Object orientationOf(Object[] args, int selector, int salt, int value) {
		// The selector, salt and value are combined in one integer expression, and only a result
		// of 1 selects the camera lookup. The two selector pairs used in this class split the
		// calls between the Boolean check and the Integer lookup.
		int inverted = ~selector;
		Object result;
		if (selector * 236 + salt * 471 + (~(~value | inverted) | salt) * -235 + (~(inverted | value) | salt) * -470
				+ (~(selector | ~salt) | ~(salt | inverted | value)) * 235 != 1) {
			result = checkRotation(args);
		} else {
			int zero = 0;
			int cameraId = ((Number) args[0]).intValue();
			((Number) args[1]).intValue();
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(cameraId, info);
			int rotation;
			// facing 1 is Camera.CameraInfo.CAMERA_FACING_FRONT.
			if (info.facing == 1) {
				int next = stateB + 121;
				stateA = next % 128;
				int flag = next % 2 == 0 ? 1 : zero;
				int orientation = info.orientation;
				rotation = flag != 1 ? orientation % 360 : orientation << 29133;
			} else {
				// Adding 360 before taking the remainder keeps the result in 0..359; for example
				// 90 gives 450 % 360 = 90.
				rotation = (info.orientation + 360) % 360;
				int next = stateA + 123;
				stateB = next % 128;
				int parity = next % 2;
			}
			result = rotation;
		}
		return result;
	}

	/**
	 * Once the container is laid out, reports the frame size derived from its inner width and the
	 * camera preview size and scales.
	 */
	public static void calculateFrameSize(@NonNull View container, @NonNull CameraPreview cameraPreview,
			@NonNull Consumer<Float> callback) {
		// The value can only be computed after layout, when the measured width is known, so the
		// callback runs asynchronously.
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private static int listenerStateA = 1;
			private static int listenerStateB;

			@Override
			public void onGlobalLayout() {
				int next = listenerStateA + 37;
				listenerStateB = next % 128;
				float frameWidth;
				float previewDimension;
				if (next % 2 == 0) {
					// The listener removes itself first, so the callback fires once per
					// calculateFrameSize call even though global layout events repeat.
					container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					// The frame takes 55% of the container's width inside its padding; 1000 px
					// inside the padding gives 550.
					frameWidth = (container.getMeasuredWidth() - container.getPaddingLeft() - container.getPaddingRight())
							* 0.55F;
					int cameraRotation = cameraPreview.getCameraRotation();
					if (!(Boolean) CameraPreviewUtils.orientationOf(new Object[]{Integer.valueOf(cameraRotation)}, 353402820,
							-353402820, cameraRotation)) {
						previewDimension = cameraPreview.getPreviewSize().width;
						// The preview side cancels out of the first term, leaving frameWidth /
						// (previewScale * cameraScale), capped at 90% of that side. With both
						// scales at 1 and a 720 side: min(550, 648) = 550.
						float min = Math.min(frameWidth * previewDimension
								/ (cameraPreview.getCameraPreviewScale() * previewDimension * cameraPreview.getCameraScale()),
								previewDimension * 0.9F);
						callback.accept(min);
						return;
					}
				} else {
					container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					frameWidth = (container.getMeasuredWidth() << container.getPaddingLeft() << container.getPaddingRight())
							* 0.55F;
					int cameraRotation = cameraPreview.getCameraRotation();
					if (!(Boolean) CameraPreviewUtils.orientationOf(new Object[]{Integer.valueOf(cameraRotation)}, 353402820,
							-353402820, cameraRotation)) {
						previewDimension = cameraPreview.getPreviewSize().width;
						float min = Math.min(frameWidth * previewDimension
								/ (cameraPreview.getCameraPreviewScale() * previewDimension * cameraPreview.getCameraScale()),
								previewDimension * 0.9F);
						callback.accept(min);
						return;
					}
				}
				// Rotated previews use the height as the capped side instead of the width.
				previewDimension = cameraPreview.getPreviewSize().height;
				int after = listenerStateA + 57;
				listenerStateB = after % 128;
				int afterParity = after % 2;
				float min = Math.min(frameWidth * previewDimension
						/ (cameraPreview.getCameraPreviewScale() * previewDimension * cameraPreview.getCameraScale()),
						previewDimension * 0.9F);
				callback.accept(min);
			}
		});
		int next = stateB + 83;
		stateA = next % 128;
		int parity = next % 2;
	}

	/**
	 * Decodes {@code length} characters of the string table starting at {@code offset} with the given
	 * key and stores the resulting string in {@code out[0]}.
	 */
	private static void decode(char key, int length, int offset, Object[] out) {
		// Builds the string in two passes: first each encoded character is turned into a long,
		// then all of them are narrowed to chars. Any reflective failure leaves the loops with
		// error set, and a wrapped cause is thrown in its place.
		try {
			IndexHolder holder = new IndexHolder();
			long[] decodedChars = new long[length];
			holder.index = 0;
			Throwable error;
			while (true) {
				// holder.index is changed only by the reflective increment call below, so that
				// call is what moves both loops forward.
				int position = holder.index;
				if (position >= length) {
					char[] chars = new char[length];
					holder.index = 0;
					int counter = decodeCounter + 11;
					decodeFlag = counter % 128;
					int parity = counter % 2;
					while (true) {
						int charIndex = holder.index;
						if (charIndex >= length) {
							out[0] = new String(chars);
							return;
						}
						chars[charIndex] = (char) (int) decodedChars[charIndex];
						try {
							Object[] incrementArgs = new Object[2];
							incrementArgs[1] = holder;
							incrementArgs[0] = holder;
							// Reflective methods are cached in ReflectionCache.methodCache under
							// fixed integer keys, so each class load and getMethod lookup happens
							// at most once per key.
							Map methodCache = ReflectionCache.methodCache;
							Object method = methodCache.get(1597948195);
							if (method == null) {
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class target = (Class) ReflectionCache.loadClass((char) (1
										- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
										45 - TextUtils.lastIndexOf("", '0', 0, 0),
										2071 - android.os.Process.getGidForName(""));
								byte first = (byte) 0;
								byte second = (byte) (first + 1);
								Object[] name = new Object[1];
								decodeName(first, second, (byte) (second - 1), name);
								method = target.getMethod((String) name[0], Object.class, Object.class);
								methodCache.put(1597948195, method);
							}
							((Method) method).invoke(null, incrementArgs);
						} catch (Throwable thrown) {
							error = thrown;
							break;
						}
					}
					break;
				}
				int counter = decodeCounter + 119;
				decodeFlag = counter % 128;
				int parity = counter % 2;
				// offset + length must not exceed stringTable's length, or this read throws.
				char encoded = stringTable[offset + position];
				Map methodCache;
				long transformed;
				try {
					Object[] transformArgs = {(int) encoded};
					methodCache = ReflectionCache.methodCache;
					Object method = methodCache.get(1694590816);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass((char) (-1
								- TextUtils.indexOf("", '0', 0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 84,
								3754 - TextUtils.indexOf("", ""))).getMethod("", int.class);
						methodCache.put(1694590816, method);
					}
					// The per-character result is then combined with the position, stringKey and
					// key by a second reflective method.
					transformed = (Long) ((Method) method).invoke(null, transformArgs);
				} catch (Throwable thrown) {
					error = thrown;
					break;
				}
				long index = holder.index;
				long tableKey = stringKey;
				long mixed;
				try {
					Object[] mixArgs = new Object[4];
					mixArgs[3] = (int) key;
					mixArgs[2] = tableKey;
					mixArgs[1] = index;
					mixArgs[0] = transformed;
					Object method = methodCache.get(1489347031);
					if (method == null) {
						char classKey = (char) (52701 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
						long uptimeMillis = SystemClock.uptimeMillis();
						Class target = (Class) ReflectionCache.loadClass(classKey,
								(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 83,
								(ViewConfiguration.getPressedStateDuration() >> 16) + 1002);
						byte first = (byte) 0;
						byte second = (byte) first;
						Object[] name = new Object[1];
						decodeName(first, second, (byte) second, name);
						String methodName = (String) name[0];
						Class[] parameterTypes = new Class[4];
						Class<Long> longType = long.class;
						parameterTypes[0] = longType;
						parameterTypes[1] = longType;
						parameterTypes[2] = longType;
						parameterTypes[3] = int.class;
						method = target.getMethod(methodName, parameterTypes);
						methodCache.put(1489347031, method);
					}
					mixed = (Long) ((Method) method).invoke(null, mixArgs);
				} catch (Throwable thrown) {
					error = thrown;
					break;
				}
				decodedChars[position] = mixed;
				try {
					Object[] incrementArgs = new Object[2];
					incrementArgs[1] = holder;
					incrementArgs[0] = holder;
					Object method = methodCache.get(1597948195);
					if (method == null) {
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class target = (Class) ReflectionCache.loadClass((char) (1
								- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
								46 - View.resolveSizeAndState(0, 0, 0),
								(ViewConfiguration.getWindowTouchSlop() >> 8) + 2072);
						byte first = (byte) 0;
						byte second = (byte) (first + 1);
						Object[] name = new Object[1];
						decodeName(first, second, (byte) (second - 1), name);
						method = target.getMethod((String) name[0], Object.class, Object.class);
						methodCache.put(1597948195, method);
					}
					((Method) method).invoke(null, incrementArgs);
					continue;
				} catch (Throwable thrown) {
					error = thrown;
				}
				break;
			}
			// Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause is
			// rethrown when present to surface the real failure.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a method name from the name table and stores it in {@code out[0]}.
	 */
	private static void decodeName(short lengthKey, short startKey, short indexKey, Object[] out) {
		// Produces lengthKey * 4 + 1 bytes, starting from 99 - startKey * 2 and adding one table
		// delta per further byte. With lengthKey 0, the only value the calls here pass, one byte
		// is written and the table is never read.
		int length = lengthKey * 4 + 1;
		int index = 3 - indexKey * 4;
		int value = 99 - startKey * 2;
		byte[] table = nameTable;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			position = 0;
			value = last + value;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			index++;
			int next = position + 1;
			if (position == last) {
				// The String(byte[], int) constructor maps each byte to a char with 0 as the high
				// byte.
				out[0] = new String(result, 0);
				return;
			}
			byte delta = table[index];
			position = next;
			value += delta;
		}
	}

	/**
	 * Public and callable again at any time, which resets the name table.
	 */
	public static void initTables() {
		nameTable = new byte[]{};
		nameTableSeed = 66;
	}

	/**
	 * Throws any Throwable, checked or not, without declaring it, because the cast to T is
	 * unchecked at runtime. The RuntimeException return type exists only so callers can write
	 * throw rethrow(e); the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
