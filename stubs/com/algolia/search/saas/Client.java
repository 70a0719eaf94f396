// Stand-in for the Algolia search client (com.algolia:algoliasearch-android), which is not served:
// the client of one application, with its search key. Its searches go to the search service's
// stand-in on the app's stand-in server (stubs/appservers/AlgoliaServer), whose address is the
// setting "algoliaHost" of stubs/keys/keys.properties (the real client derives its hosts from the
// application id).
package com.algolia.search.saas;

public class Client {
    private final String applicationID;
    private final String apiKey;

    public Client(String applicationID, String apiKey) {
        this.applicationID = applicationID;
        this.apiKey = apiKey;
    }

    public String getApplicationID() {
        return applicationID;
    }

    String getApiKey() {
        return apiKey;
    }

    String getHost() {
        return keys.ShadowKeys.value("algoliaHost");
    }

    public Index getIndex(String indexName) {
        return new Index(this, indexName);
    }
}
