package app.resources;

import com.bravirex.metamap_sdk.R;

/**
 * Attribute resource IDs of the SDK's own drawable states, read through the generated R.
 */
public final class AttrRes {
    public static final int state_error = R.attr.state_error;
    public static final int cl_state_error = R.attr.cl_state_error;

    private AttrRes() {
    }
}
