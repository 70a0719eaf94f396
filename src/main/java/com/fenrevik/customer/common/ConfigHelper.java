/*
 * Caches Parse remote config and reads the latest client version, the update flag and the beta
 * flag from it. Each reader answers only after a background fetch has succeeded; until then it
 * forces a fetch and returns null or false. The fetch time is static and so shared by all
 * instances, while each instance keeps its own config.
 */
package com.fenrevik.customer.common;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

import java.util.Map;

public class ConfigHelper {

    private ParseConfig config;
    /**
     * Zero means "no successful fetch yet" or "last fetch failed", and every reader treats it as
     * not ready.
     */
    private static long configLastFetchedTime = 0;

    private Integer getLatestVersion() {
        if (config != null && configLastFetchedTime != 0) {
            Map map = config.getMap("android_client_version");
            // A missing "version" key yields 0, so no update is ever reported from it.
            return map.get("version") != null ? (Integer) map.get("version") : 0;
        }

        fetchConfigIfNeeded(true);

        return null;
    }

    public String getLatestVersionString() {
        if (config != null && configLastFetchedTime != 0) {
            Map map = config.getMap("android_client_version");
            return map.get("app_version") != null ? (String) map.get("app_version") : null;
        }

        fetchConfigIfNeeded(true);

        return null;
    }

    public Boolean appNeedUpdate() {
        if (config != null && configLastFetchedTime != 0) {
            Integer latestVersionNumber = getLatestVersion();
            if (latestVersionNumber == null) {
                return false;
            }
            // Dots are stripped before parsing, so "2.10.3" becomes 2103; a remote version of 2110
            // then means an update is needed.
            Integer appVersionNumber = Integer.valueOf(Utils.getAppVersion().replace(".", ""));
            return latestVersionNumber > appVersionNumber;
        } else {
            fetchConfigIfNeeded(true);
        }

        return false;
    }

    public boolean isAndroidBeta() {
        if (config != null && configLastFetchedTime != 0) {
            return config.getBoolean("is_android_beta");
        }
        fetchConfigIfNeeded(true);
        return false;
    }

    public void fetchConfigIfNeeded() {
        fetchConfigIfNeeded(false);
    }

    public void fetchConfigIfNeeded(boolean forceFetch) {

        // currentTimeMillis is in milliseconds, so the 3600 threshold is 3.6 seconds.
        if (config == null || (System.currentTimeMillis() - configLastFetchedTime) > 3600 || forceFetch) {

            // The cached local config is used at once, but the fetch time stays unchanged until
            // the background call returns.
            config = ParseConfig.getCurrentConfig();
            ParseConfig.getInBackground(new ConfigCallback() {
                @Override
                public void done(ParseConfig config, ParseException e) {
                    try {
                        if (e == null) {
                            setConfig(ConfigHelper.this, config);
                            setLastFetchedTime(System.currentTimeMillis());
                        } else {
                            // Resetting to zero makes the next reader call force another fetch.
                            setLastFetchedTime(0);
                        }
                    } catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            });


        }
    }

    /**
     * Static so the anonymous callback can assign to the instance explicitly; it returns its
     * argument.
     */
    public static ParseConfig setConfig(ConfigHelper helper, ParseConfig config) {
        helper.config = config;
        return config;
    }

    public static long setLastFetchedTime(long lastFetchedTime) {
        configLastFetchedTime = lastFetchedTime;
        return lastFetchedTime;
    }
}
