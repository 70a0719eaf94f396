// Stand-in for the phone's camera behind CameraView (the served com.otaliastudios:cameraview), a device that a JVM host
// does not have: a Robolectric shadow (registered in src/test/resources/robolectric.properties, the class among the
// instrumented ones) of the view's camera calls. The camera opens once the app holds the CAMERA permission, as the
// library asks; a picture is a plain frame (nothing stands before the lens on this host), a JPEG handed to the view's
// listeners on the main thread as the library hands its pictures; the preview draws nothing.
package phonecamera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = CameraView.class, isInAndroidSdk = false)
public class ShadowCameraView extends ShadowViewGroup {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @RealObject
    private CameraView view;
    private boolean opened;

    @Implementation
    protected boolean isOpened() {
        return opened;
    }

    @Implementation
    protected void open() {
        opened = view.getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Implementation
    protected void close() {
        opened = false;
    }

    @Implementation
    protected void destroy() {
        opened = false;
    }

    /** An open camera takes a picture of what is before it (a plain frame) and hands it to the view's listeners. */
    @Implementation
    protected void takePicture() throws ClassNotFoundException {
        if (!opened) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Object stub = ReflectionHelpers.callConstructor(stubClass);
        ReflectionHelpers.setField(stub, "data", jpeg.toByteArray());
        ReflectionHelpers.setField(stub, "size", new Size(WIDTH, HEIGHT));
        ReflectionHelpers.setField(stub, "facing", view.getFacing());
        ReflectionHelpers.setField(stub, "format", PictureFormat.JPEG);
        PictureResult picture = ReflectionHelpers.callConstructor(PictureResult.class, ClassParameter.from(stubClass, stub));
        List<CameraListener> listeners = new ArrayList<>(ReflectionHelpers.<List<CameraListener>>getField(view, "mListeners"));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : listeners) {
                listener.onPictureTaken(picture);
            }
        });
    }
}
