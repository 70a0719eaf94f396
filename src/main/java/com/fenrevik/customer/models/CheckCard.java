/*
 * Holds a card range as start and end strings, an id and two flags, each with plain accessors.
 */
package com.fenrevik.customer.models;

public class CheckCard {
    private String cc_start;
    private String cc_end;
    private String id;
    private Boolean enabled;
    private Boolean generated_id;

    /**
     * Defaults are "" for all three strings, enabled true and generated_id false, so the getters
     * return null only after a setter has been given null.
     */
    public CheckCard() {
        this.cc_start = "";
        this.cc_end = "";
        this.id = "";
        this.enabled = true;
        this.generated_id = false;
    }


    public String getCc_end() {
        return cc_end;
    }

    public String getCc_start() {
        return cc_start;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getGenerated_id() {
        return generated_id;
    }

    public String getId() {
        return id;
    }

    public void setCc_end(String cc_end) {
        this.cc_end = cc_end;
    }

    public void setCc_start(String cc_start) {
        this.cc_start = cc_start;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setGenerated_id(Boolean generated_id) {
        this.generated_id = generated_id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
