// Stand-in for the Algolia search client (com.algolia:algoliasearch-android), which is not served:
// an index of the client's application. A search posts the query to the service
// (1/indexes/<name>/query, with the application id and key headers) on the index's one background
// thread, in the order they were asked, and hands the answer ({"hits": [...], ...}) or the failure
// to the handler on the main thread, as the client does.
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public class Index {
    private final Client client;
    private final String indexName;
    private final ExecutorService searches = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "algolia-search");
        thread.setDaemon(true);
        return thread;
    });

    Index(Client client, String indexName) {
        this.client = client;
        this.indexName = indexName;
    }

    public String getIndexName() {
        return indexName;
    }

    public void searchAsync(Query query, CompletionHandler handler) {
        searches.execute(() -> {
            JSONObject content = null;
            AlgoliaException error = null;
            try {
                content = search(query);
            } catch (IOException | JSONException e) {
                error = new AlgoliaException(e.getMessage());
            }
            JSONObject answer = content;
            AlgoliaException failure = error;
            if (handler != null) {
                new Handler(Looper.getMainLooper()).post(() -> handler.requestCompleted(answer, failure));
            }
        });
    }

    private JSONObject search(Query query) throws IOException, JSONException {
        URL url = new URL(client.getHost() + "1/indexes/" + URLEncoder.encode(indexName, "UTF-8") + "/query");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.setRequestProperty("X-Algolia-Application-Id", client.getApplicationID());
        connection.setRequestProperty("X-Algolia-API-Key", client.getApiKey());
        String params = "query=" + URLEncoder.encode(query.getQuery(), "UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("params", params).toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[4096];
            for (int n; stream != null && (n = stream.read(buffer)) > 0; ) body.write(buffer, 0, n);
        }
        JSONObject answer = new JSONObject(body.toString("UTF-8"));
        if (status >= 400) {
            throw new IOException(answer.optString("message", "HTTP " + status));
        }
        return answer;
    }
}
