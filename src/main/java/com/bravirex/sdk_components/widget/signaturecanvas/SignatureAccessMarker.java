package com.bravirex.sdk_components.widget.signaturecanvas;

/**
 * Marker type that selects the parcel constructor of {@link NotepadView.SavedState}.
 */
public final class SignatureAccessMarker {
}
