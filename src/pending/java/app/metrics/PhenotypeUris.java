package app.metrics;

import android.net.Uri;

import app.collection.Cache;
import app.collection.CacheMap;

public final class PhenotypeUris {
    public static final CacheMap uriCache = new CacheMap<>();

    // The argument is not consulted; the URI is always the one for the measurement package.
    public static synchronized Uri getUri(String key) {
        Cache cache = uriCache;
        Uri value = (Uri) cache.get("com.google.android.gms.measurement");
        if (value == null) {
            Uri uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
            cache.put("com.google.android.gms.measurement", uri);
            return uri;
        }
        return value;
    }
}
