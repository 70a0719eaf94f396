// Stand-in for the Algolia search client (com.algolia:algoliasearch-android), which is not served:
// a full-text query.
package com.algolia.search.saas;

public class Query {
    private final String query;

    public Query(CharSequence query) {
        this.query = query == null ? "" : query.toString();
    }

    public String getQuery() {
        return query;
    }
}
