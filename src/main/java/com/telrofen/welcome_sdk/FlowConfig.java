package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The modules of an onboarding section, in the order the host added them. */
@Keep
public final class FlowConfig {
    private final List<BaseModule> modules;
    private String flowTag;

    private FlowConfig(List<BaseModule> modules) {
        this.modules = Collections.unmodifiableList(new ArrayList<>(modules));
    }

    public List<BaseModule> getAllModules() {
        return modules;
    }

    /** The tag a delayed onboarding stores with this flow (none is set yet). */
    public String getFlowTag() {
        return flowTag;
    }

    @Keep
    public static final class Builder {
        private final List<BaseModule> modules = new ArrayList<>();

        public Builder addID(IdScan idScan) {
            modules.add(idScan);
            return this;
        }

        public Builder addSelfieScan(SelfieScan selfieScan) {
            modules.add(selfieScan);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(modules);
        }
    }
}
