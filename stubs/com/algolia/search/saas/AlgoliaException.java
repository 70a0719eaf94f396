// Stand-in for the Algolia search client (com.algolia:algoliasearch-android), which is not served:
// the error a search answers with.
package com.algolia.search.saas;

public class AlgoliaException extends Exception {
    public AlgoliaException(String message) {
        super(message);
    }
}
