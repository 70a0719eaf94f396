/*
 * A plain mutable holder of five recognition kits: each setter replaces one field and each getter
 * returns what was last set, or null before any set; it neither creates nor releases the kits.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;

/**
 * Holds the recognition kits that the face-recognition module sets up (written from its callers):
 * each kit stays null until its model is loaded, and the camera screens read them from here.
 */
public class RecogManager {
    /**
     * The fields start null and nothing here checks them, so a reader must handle a kit that has
     * not been set yet.
     */
    private RecogKitAndroid recogKitAndroid;
    private FacePadKitAndroid facePadKitAndroid;
    private SelfieFaceDetectorKit selfieFaceDetectorKit;
    private IdFaceDetectorKit idFaceDetectorKit;
    private FaceAttributesDetectorKitAndroid faceAttributesDetectorKit;

    /**
     * Returns the same reference on each call, not a copy, so all callers share the one kit
     * object.
     */
    public RecogKitAndroid getRecogKitAndroid() {
        return recogKitAndroid;
    }

    /**
     * Passing null clears the kit, and the getter then returns null again.
     */
    public void setRecogKitAndroid(RecogKitAndroid recogKitAndroid) {
        this.recogKitAndroid = recogKitAndroid;
    }

    public FacePadKitAndroid getFacePadKitAndroid() {
        return facePadKitAndroid;
    }

    public void setFacePadKitAndroid(FacePadKitAndroid facePadKitAndroid) {
        this.facePadKitAndroid = facePadKitAndroid;
    }

    public SelfieFaceDetectorKit getSelfieFaceDetectorKit() {
        return selfieFaceDetectorKit;
    }

    public void setSelfieFaceDetectorKit(SelfieFaceDetectorKit selfieFaceDetectorKit) {
        this.selfieFaceDetectorKit = selfieFaceDetectorKit;
    }

    public IdFaceDetectorKit getIdFaceDetectorKit() {
        return idFaceDetectorKit;
    }

    public void setIdFaceDetectorKit(IdFaceDetectorKit idFaceDetectorKit) {
        this.idFaceDetectorKit = idFaceDetectorKit;
    }

    public void setFaceAttributesDetectorKit(FaceAttributesDetectorKitAndroid faceAttributesDetectorKit) {
        this.faceAttributesDetectorKit = faceAttributesDetectorKit;
    }
}
