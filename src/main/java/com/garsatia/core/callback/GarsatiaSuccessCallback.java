package com.garsatia.core.callback;

import com.garsatia.core.model.GarsatiaError;

/**
 * A callback that only needs to hear of success; failure does nothing unless overridden.
 */
public abstract class GarsatiaSuccessCallback<T> extends GarsatiaCallback<T> {
    @Override
    public void failure(GarsatiaError error) {
    }
}
