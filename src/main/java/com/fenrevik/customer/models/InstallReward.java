/*
 * Parse-backed row holding key names for a reward flag and a phone number.
 */
package com.fenrevik.customer.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Registers the Parse class under the same constant that callers can use.
 */
@ParseClassName(InstallReward.INSTALL_REWARD)
public class InstallReward extends ParseObject {
    public static final String INSTALL_REWARD = "Install_reward";
    public static final String REWARDED = "rewarded";
    public static final String PHONE = "phone";

}
