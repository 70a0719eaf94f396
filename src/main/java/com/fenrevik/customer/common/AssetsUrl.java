/*
 * Builds a full asset CDN URL from an image path and swaps the size list written between double
 * underscores for one chosen width such as "w400". getAssetUrl first scales the requested width by
 * screen density, then passes it to getConvertedAssetUrl.
 */
package com.fenrevik.customer.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssetsUrl {
    private static AssetsUrl assetsUrl = null;

    public static AssetsUrl getInstance() {
        if (null == assetsUrl) {
            assetsUrl = new AssetsUrl();
        }
        return assetsUrl;
    }

    private AssetsUrl() {
    }

    public String getConvertedAssetUrl(String url, int width) {
        // The greedy match runs from the first "__" to the last "__", and group 1 keeps the
        // leading "__", so "__100-200-400" splits into "", "", "100", "200", "400"; a non-numeric
        // segment makes parseInt throw.
        Pattern pattern = Pattern.compile("(__.*)__");
        String convertedImageUrl = "https://assets.cdn.example/images/" + url;
        Matcher matcher = pattern.matcher(convertedImageUrl);
        if (matcher.find()) {
            String size = matcher.group(1);
            String[] ws = size.split("[-,_]");

            int select = 0;
            // A negative width means "use the first listed size", which is 100 in the example
            // above.
            if (width < 0) {
                for (String first : ws) {
                    if (!TextUtils.isEmpty(first)) {
                        width = Integer.parseInt(first);
                        break;
                    }
                }
            }
            // Scans from the last entry and stops at the first value at least as large as width,
            // while empty entries keep the previous select: width 150 stops at 400, and width 500
            // finds nothing and ends with 100.
            for (int i = ws.length - 1; i >= 0; i--) {
                String w = ws[i];
                if (!TextUtils.isEmpty(w)){
                    select = Integer.parseInt(w);
                }
                if (select >= width) {
                    break;
                }
            }

            // The whole match is replaced, so "shoe__100-200-400__.jpg" becomes "shoew400.jpg"; if
            // no digits were found, select stays 0 and the URL is left unchanged.
            if (select > 0) {
                String replacement = "w" + select;
                convertedImageUrl = matcher.replaceFirst(replacement);
            }
        }
        return convertedImageUrl;
    }

    /**
     * XHIGH and 280 dpi scale the width by 1.5, densities from 360 to XXXHIGH scale it by 2, and
     * all others leave it as is; the cast truncates, so 101 at XHIGH gives 151.
     */
    private int convertToDensity(Context context, int width) {
        int deviceType = context.getResources().getDisplayMetrics().densityDpi;
        switch (deviceType) {
            case DisplayMetrics.DENSITY_XHIGH:
            case DisplayMetrics.DENSITY_280:
                return (int) (width * 1.5);
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_XXHIGH:
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                return (int) (width * 2.0);
            default:
                return width;
        }
    }

    public String getAssetUrl(Context context, String url, int width) {
        return getConvertedAssetUrl(url, convertToDensity(context, width));
    }
}
