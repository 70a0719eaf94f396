// Stand-in for the Algolia search client (com.algolia:algoliasearch-android), which is not served:
// the callback that receives a search answer.
package com.algolia.search.saas;

import org.json.JSONObject;

public interface CompletionHandler {
    void requestCompleted(JSONObject content, AlgoliaException error);
}
