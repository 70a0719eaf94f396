/*
 * Holds the seven settings of one session as final fields that only the nested Builder can fill.
 * Callers chain the Builder's setters, each of which returns the same Builder, and then call
 * build, which copies the Builder's current values into a new instance. A setter that is never
 * called leaves its field null, and no value is checked, so any getter may return null.
 */
package com.telrofen.welcome_sdk;

import java.util.List;

/**
 * The settings of one onboarding session, as the repository persists it in its local store and
 * hands it back (persistSessionConfig / getPersistedSessionConfig). A delayed onboarding stores
 * them with its session config entity and builds them again when it is synced.
 */
public class SessionConfig {
    private final String interviewId;
    private final String configurationId;
    private final List<OnboardingValidationModule> validationModuleList;
    private final String queueName;
    private final String externalId;
    private final String externalCustomerId;
    private final String externalToken;

    /**
     * Reads the builder field by field when build runs, so setter calls made on the same Builder
     * afterwards change only the instances built after them.
     */
    private SessionConfig(Builder builder) {
        interviewId = builder.interviewId;
        configurationId = builder.configurationId;
        // Keeps the caller's list object itself rather than a copy, so later changes to that list
        // show through getValidationModuleList.
        validationModuleList = builder.validationModuleList;
        queueName = builder.queueName;
        externalId = builder.externalId;
        externalCustomerId = builder.externalCustomerId;
        externalToken = builder.externalToken;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public List<OnboardingValidationModule> getValidationModuleList() {
        return validationModuleList;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public static final class Builder {
        private String interviewId;
        private String configurationId;
        private List<OnboardingValidationModule> validationModuleList;
        private String queueName;
        private String externalId;
        private String externalCustomerId;
        private String externalToken;

        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setValidationModuleList(List<OnboardingValidationModule> validationModuleList) {
            this.validationModuleList = validationModuleList;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setExternalCustomerId(String externalCustomerId) {
            this.externalCustomerId = externalCustomerId;
            return this;
        }

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        /**
         * Can be called repeatedly, and each call yields a separate instance reflecting the
         * setters applied so far. For example, build, then setQueueName with a new name, then
         * build again gives two configs that differ only in queue name.
         */
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
