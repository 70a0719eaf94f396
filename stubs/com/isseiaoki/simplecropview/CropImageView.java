// Stand-in for com.isseiaoki.simplecropview.CropImageView (the SimpleCropView library, not served
// by any registry here): an image view with the members the app calls. load() decodes the image
// of a content/file URI and shows it; rotateImage() turns it; crop() cuts the centred frame of the
// crop mode (SQUARE: the largest centred square, FREE: the whole image) and scales it down to the
// output's maximum size. Compress format and quality are taken and kept; the app compresses the
// bitmap itself.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;

public class CropImageView extends AppCompatImageView {

    public enum CropMode { SQUARE, FREE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270),
        ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface LoadRequest {
        void execute(LoadCallback callback);
    }

    public interface CropRequest {
        void execute(CropCallback callback);
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;
    private int outputMaxWidth;
    private int outputMaxHeight;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadRequest load(final Uri uri) {
        return callback -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap decoded = in == null ? null : BitmapFactory.decodeStream(in);
                if (decoded == null) throw new IllegalArgumentException("No image at " + uri);
                bitmap = decoded;
                setImageBitmap(decoded);
                if (callback != null) callback.onSuccess();
            } catch (Exception e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    /** The source URI is not read again: the frame is cut from the image that load() shows. */
    public CropRequest crop(final Uri sourceUri) {
        return callback -> {
            if (bitmap == null) {
                if (callback != null) callback.onError(new IllegalStateException("No image loaded"));
                return;
            }
            Bitmap cropped = bitmap;
            if (cropMode == CropMode.SQUARE) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
            }
            if (outputMaxWidth > 0 && outputMaxHeight > 0
                    && (cropped.getWidth() > outputMaxWidth || cropped.getHeight() > outputMaxHeight)) {
                float scale = Math.min((float) outputMaxWidth / cropped.getWidth(),
                        (float) outputMaxHeight / cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            if (callback != null) callback.onSuccess(cropped);
        };
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    public void setOutputMaxSize(int maxWidth, int maxHeight) {
        outputMaxWidth = maxWidth;
        outputMaxHeight = maxHeight;
    }
}
