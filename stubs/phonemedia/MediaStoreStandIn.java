// Stand-in for the phone's media storage and its gallery app, which a JVM host does not have. The media storage is
// MediaStore's provider (authority "media"): an inserted image gets a row (its id, its display name with the extension
// of its MIME type, its relative path ending in "/", and its _data path under the phone's primary storage,
// Environment.getExternalStorageDirectory(), here a folder of the host); a query answers the row of an item's URI (or
// the table's rows) in the columns asked for; an item's URI opens its file (the content resolver's input and output
// streams, which MediaStore.Images.Media.getBitmap reads too). The gallery holds one picture (a plain 640x480 JPEG
// made when the stand-in is installed) and answers an ACTION_PICK or ACTION_GET_CONTENT of images with that picture's
// content:// URI, as the gallery app hands back the one picked. The host's phone (src/test/java/.../start/Phone)
// installs it and hands the gallery's answer to the activity that asked.
package phonemedia;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

public final class MediaStoreStandIn extends ContentProvider {
    private static final ComponentName GALLERY = new ComponentName("phone.gallery", "phone.gallery.PickActivity");
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED};
    /** The gallery's picture. */
    private static Uri picture;
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();

    /** Puts a new, empty media storage and the gallery app on the phone, and the gallery's picture in the storage. */
    public static void install() {
        try {
            install(RuntimeEnvironment.getApplication());
        } catch (Exception e) {
            throw new IllegalStateException("the phone's media storage did not start", e);
        }
    }

    private static void install(Application app) throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.exported = true;
        MediaStoreStandIn store = new MediaStoreStandIn();
        store.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(GALLERY);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addAction(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addDataType("image/*");
        packages.addIntentFilterForActivity(GALLERY, pick);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_0001");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        picture = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (OutputStream out = app.getContentResolver().openOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The gallery's answer to [request]: the picked picture for a pick of images; null for any other request. */
    public static Intent pick(Intent request) {
        boolean picks = Intent.ACTION_PICK.equals(request.getAction()) || Intent.ACTION_GET_CONTENT.equals(request.getAction());
        if (!picks || request.getType() == null || !request.getType().startsWith("image/")) {
            return null;
        }
        return new Intent().setData(picture).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = rows.size() + 1;
        String mime = values.containsKey(MediaStore.MediaColumns.MIME_TYPE) ? values.getAsString(MediaStore.MediaColumns.MIME_TYPE) : "image/jpeg";
        String name = values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : String.valueOf(System.currentTimeMillis());
        if (!name.contains(".")) {
            name += "." + mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg");
        }
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        folder = folder.endsWith("/") ? folder : folder + "/";
        File file = new File(Environment.getExternalStorageDirectory(), folder + name);
        file.getParentFile().mkdirs();
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        rows.put(id, row);
        // The item's URI opens its file (the resolver's streams for a URI, as the provider's open does on a phone).
        Uri item = ContentUris.withAppendedId(uri, id);
        ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
        resolver.registerInputStreamSupplier(item, open(() -> new FileInputStream(file)));
        resolver.registerOutputStreamSupplier(item, open(() -> new FileOutputStream(file)));
        return item;
    }

    private static <T> Supplier<T> open(Callable<T> stream) {
        return () -> {
            try {
                return stream.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        ContentValues item = item(uri);
        Collection<ContentValues> found = item != null ? List.of(item)
                : uri.getLastPathSegment().matches("\\d+") ? List.of() : rows.values();
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues item = item(uri);
        return item == null ? null : item.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    /** The app deletes and updates no media item. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private ContentValues item(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? rows.get(Long.parseLong(last)) : null;
    }
}
