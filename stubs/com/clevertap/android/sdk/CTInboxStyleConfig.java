// Stand-in for the CleverTap SDK's inbox style (see CleverTapAPI.java).
package com.clevertap.android.sdk;

public class CTInboxStyleConfig {
    private String navBarTitle;

    public void setNavBarTitle(String navBarTitle) { this.navBarTitle = navBarTitle; }

    public String getNavBarTitle() { return navBarTitle; }
}
