/*
 * Keeps a process-wide custom user-agent suffix and appends it, after one space, to the platform's
 * default user agent.
 */
package com.deepe.core.util;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class UserAgentUtil {

    static String sCustomUserAgent;

    public static void setCustomUserAgent(String userAgent) {
        sCustomUserAgent = userAgent;
    }

    public static boolean hasCustomUserAgent() {
        // Null and empty both count as no custom suffix.
        return !TextUtils.isEmpty(sCustomUserAgent);
    }

    public static String getUserAgent(WebView webView) {
        return WebSettings.getDefaultUserAgent(webView.getContext()) + " " + sCustomUserAgent;
    }

}
