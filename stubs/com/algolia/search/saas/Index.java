// Stand-in for the Algolia search client (com.algolia:algoliasearch-android), which is not served:
// an index held in memory instead of on the search service. Records are JSON objects added with
// addObject; a search answers {"hits": [...]} with every record whose text fields hold all the
// words of the query, ignoring case. The service itself is not rebuilt: nothing fills the index
// unless the app or a test adds records.
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Index {
    private final String indexName;
    private final List<JSONObject> records = new ArrayList<>();

    public Index(String indexName) {
        this.indexName = indexName;
    }

    public String getIndexName() {
        return indexName;
    }

    public synchronized void addObject(JSONObject record) {
        records.add(record);
    }

    /** Answers on the main thread, as the client does. */
    public void searchAsync(Query query, CompletionHandler handler) {
        JSONObject content = null;
        AlgoliaException error = null;
        try {
            content = search(query);
        } catch (JSONException e) {
            error = new AlgoliaException(e.getMessage());
        }
        final JSONObject answer = content;
        final AlgoliaException failure = error;
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.requestCompleted(answer, failure));
        }
    }

    private synchronized JSONObject search(Query query) throws JSONException {
        String[] words = query.getQuery().toLowerCase(Locale.ROOT).trim().split("\\s+");
        JSONArray hits = new JSONArray();
        for (JSONObject record : records) {
            String text = collectText(record, new StringBuilder()).toString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                if (!text.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) hits.put(record);
        }
        return new JSONObject().put("hits", hits).put("nbHits", hits.length()).put("query", query.getQuery());
    }

    private static StringBuilder collectText(Object value, StringBuilder out) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                collectText(object.get(keys.next()), out);
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) collectText(array.get(i), out);
        } else if (value instanceof String) {
            out.append(value).append(' ');
        }
        return out;
    }
}
