/*
 * Holds how the ID scan module runs: the document type, which sides to scan, whether tutorials
 * show, and two checks for one side being shown in place of the other. The host sets these values
 * on Builder, whose setters each return that same Builder so calls can chain. build copies them
 * into a new IdScan whose fields are final. Of these values, the class exposes only the scan step.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

/** The ID scan module of a flow, as the host configures it through its Builder. */
@Keep
public final class IdScan extends BaseModule {

    /** The kind of document scanned. */
    @Keep
    public enum IdType {
        ID,
        PASSPORT
    }

    /** Which side of the document a scan takes. */
    @Keep
    public enum ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    private final boolean showIdTutorials;
    private final IdType idType;
    private final ScanStep scanStep;
    private final boolean frontShownAsBackCheck;
    private final boolean backShownAsFrontCheck;

    /**
     * Copies each setting when build runs, so changing the Builder afterwards leaves an IdScan
     * that was already built as it was.
     */
    private IdScan(Builder builder) {
        showIdTutorials = builder.showIdTutorials;
        idType = builder.idType;
        scanStep = builder.scanStep;
        frontShownAsBackCheck = builder.frontShownAsBackCheck;
        backShownAsFrontCheck = builder.backShownAsFrontCheck;
    }

    /** Which sides of the document the flow scans. */
    public ScanStep getScanStep() {
        return scanStep;
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults are tutorials shown and both sides scanned; idType stays null and both checks
         * stay off until they are set.
         */
        private boolean showIdTutorials = true;
        private IdType idType;
        private ScanStep scanStep = ScanStep.BOTH;
        private boolean frontShownAsBackCheck;
        private boolean backShownAsFrontCheck;

        public Builder setShowIdTutorials(boolean showIdTutorials) {
            this.showIdTutorials = showIdTutorials;
            return this;
        }

        public Builder setIdType(IdType idType) {
            this.idType = idType;
            return this;
        }

        public Builder setScanStep(ScanStep scanStep) {
            this.scanStep = scanStep;
            return this;
        }

        public Builder setEnableFrontShownAsBackCheck(boolean enabled) {
            this.frontShownAsBackCheck = enabled;
            return this;
        }

        public Builder setEnableBackShownAsFrontCheck(boolean enabled) {
            this.backShownAsFrontCheck = enabled;
            return this;
        }

        public IdScan build() {
            return new IdScan(this);
        }
    }
}
