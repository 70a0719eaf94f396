package com.telrofen.welcome_sdk.data.local;

/**
 * A face the SDK keeps for face login: the recognition template of a captured selfie and the
 * customer it belongs to (stored through FaceInfoDao). Written from its callers: the selfie
 * presenter builds it as (id 0, template, template version, customer id).
 */
public class FaceInfo {
    private final long id;
    private final String template;
    private final String templateVersion;
    private final String customerId;

    public FaceInfo(long id, String template, String templateVersion, String customerId) {
        this.id = id;
        this.template = template;
        this.templateVersion = templateVersion;
        this.customerId = customerId;
    }

    public long getId() {
        return id;
    }

    public String getTemplate() {
        return template;
    }

    public String getTemplateVersion() {
        return templateVersion;
    }

    public String getCustomerId() {
        return customerId;
    }
}
