// Stand-in for the Sardine SDK's update options (see MobileIntelligence): the flow the wrapper names.
package com.sardine.ai.mdisdk;

public final class UpdateOptions {

    private final String flow;

    private UpdateOptions(String flow) {
        this.flow = flow;
    }

    public String getFlow() {
        return flow;
    }

    public static final class Builder {
        private String flow;

        public Builder setFlow(String flow) {
            this.flow = flow;
            return this;
        }

        public UpdateOptions build() {
            return new UpdateOptions(flow);
        }
    }
}
