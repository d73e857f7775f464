/*
 * Static helpers that apply WebSettings to a WebView. configure sets the full baseline: JavaScript
 * and DOM storage on, file and content access on but cross access from file URLs off, cache and
 * database storage in app-private directories, default cache mode and 100% text zoom. It then
 * passes the view to the WebViewManager singleton's setup before setting the mixed content mode.
 * The other public methods each adjust one aspect afterwards: user agent, file-URL access, zoom
 * and wide-viewport overview.
 */
package com.uzmap.pkg.webconfig;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.deepe.core.util.UserAgentUtil;

public class WebSettingsConfig {

    static int sFlagA;
    static int sFlagB;

    public static void setUserAgent(WebView webView, String userAgent) {
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(userAgent);

    }

    public static void configure(WebView webView, boolean isAssetOnly) {
        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setLightTouchEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(isNonZero(1));
	settings.setAllowContentAccess(isNonZero(1));
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setUseWideViewPort(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setDefaultTextEncodingName("UTF-8");
        final Context context = webView.getContext();
        settings.setAppCacheEnabled(true);
        // getDir returns the app-private directory of that name and creates it if absent.
        settings.setAppCachePath(context.getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        // One database directory is shared by the geolocation and web database stores.
        String dbPath = context.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(dbPath);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(dbPath);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(false);
        settings.setDisplayZoomControls(false);
        int cacheMode = settings.getCacheMode();
        if (WebSettings.LOAD_DEFAULT != cacheMode) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        int curSize = settings.getTextZoom();
        if (100 != curSize) {
            settings.setTextZoom(100);
        }

        // The agent string is replaced only when UserAgentUtil reports a custom one; otherwise the
        // WebView's default remains.
        if (UserAgentUtil.hasCustomUserAgent()) {
            settings.setUserAgentString(UserAgentUtil.getUserAgent(webView));
        }

        // Those setters exist from API 16 on; isNonZero(0) yields false, so file URLs can reach
        // neither other files nor any other origin unless enableUniversalFileAccess is called
        // later.
        if (Build.VERSION.SDK_INT >= 16) {
            boolean crossDomain = isNonZero(0);
            settings.setAllowFileAccessFromFileURLs(crossDomain);
            settings.setAllowUniversalAccessFromFileURLs(crossDomain);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        WebViewManager.getInstance().setup(webView, true);
        // Applied after setup, on API 21+ only, where this setter exists.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    //int 0 false 非0 true
    private static boolean isNonZero(int var) {
        return var != 0;
    }

    /**
     * 跨域访问开关
     */
    public static void enableUniversalFileAccess(WebView webView, boolean enable) {
        // Passing false does nothing, so this call can only turn access on and never turns it back
        // off.
        if (enable) {
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccessFromFileURLs(enable);
            settings.setAllowUniversalAccessFromFileURLs(enable);
        }

    }

    public static void enableZoom(WebView webView, boolean isEnable) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(isEnable);
        settings.setBuiltInZoomControls(isEnable);
    }

    public static void setOverviewMode(WebView webView, boolean isOverview) {
        WebSettings settings = webView.getSettings();
        // The wide-viewport flag stands for the current overview state. For example, with the flag
        // false, a call with true sets both settings to true, and a second call with true returns
        // early.
        boolean isCurOverview = settings.getUseWideViewPort();
        if (isOverview == isCurOverview) {
            return;
        }
        settings.setUseWideViewPort(isOverview);
        settings.setLoadWithOverviewMode(isOverview);
    }

}
