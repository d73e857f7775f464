/*
 * Singleton that applies one accept flag to the shared CookieManager, for both first-party and
 * third-party cookies.
 */
package com.uzmap.pkg.webconfig;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class WebViewManager {

    private static final WebViewManager sInstance = new WebViewManager();

    public static WebViewManager getInstance() {
        return sInstance;
    }

    public void setup(WebView webView, boolean accept) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(accept);
        // The per-WebView third-party cookie setting only exists from API 21 onward.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webView, accept);
        }
    }

}
