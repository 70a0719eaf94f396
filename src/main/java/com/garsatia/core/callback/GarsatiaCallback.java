package com.garsatia.core.callback;

import com.garsatia.core.model.GarsatiaError;

/**
 * Receives the result of an SDK call: success with its value, or failure with the error.
 */
public abstract class GarsatiaCallback<T> {
    public abstract void success(T response);

    public abstract void failure(GarsatiaError error);
}
