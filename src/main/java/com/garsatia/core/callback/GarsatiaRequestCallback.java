package com.garsatia.core.callback;

import com.garsatia.core.model.GarsatiaError;
import com.garsatia.core.model.ResponsePayload;

/**
 * Result of a request sent to the Garsatia server: success, with the payloads it answered with
 * (none when the server sent no body), or failure with the error.
 */
public abstract class GarsatiaRequestCallback {
    public void success() {
        success(new ResponsePayload[0]);
    }

    public void success(ResponsePayload[] response) {
    }

    public abstract void failure(GarsatiaError error);
}
