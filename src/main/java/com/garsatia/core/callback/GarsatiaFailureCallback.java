package com.garsatia.core.callback;

/**
 * A callback that only needs to hear of failures; success does nothing unless overridden.
 */
public abstract class GarsatiaFailureCallback<T> extends GarsatiaCallback<T> {
    @Override
    public void success(T response) {
    }
}
