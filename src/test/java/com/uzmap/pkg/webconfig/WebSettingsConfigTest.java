/*
 * Robolectric tests that drive WebSettingsConfig against a real WebView's settings and the shared
 * CookieManager. They check the settings it writes in page and asset modes, the user-agent suffix
 * it takes from UserAgentUtil, and the separate toggles for file access, zoom and overview mode.
 */
package com.uzmap.pkg.webconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.deepe.core.util.UserAgentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebSettingsConfigTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh WebView, but the static
     * UserAgentUtil suffix is shared, so tests that depend on it set it first.
     */
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    private final WebSettings settings = webView.getSettings();

    @Test
    public void configureForPages() {
        UserAgentUtil.setCustomUserAgent("Shop/2.1");
        // Zoom is preset to 150 so the check below proves configure resets it to 100, and
        // configure runs twice to show that repeating it still yields a single suffix, not two.
        settings.setTextZoom(150);
        WebSettingsConfig.configure(webView, false);
        WebSettingsConfig.configure(webView, false);
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled());
        assertEquals(100, settings.getTextZoom());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertEquals(WebSettings.getDefaultUserAgent(webView.getContext()) + " Shop/2.1",
                settings.getUserAgentString());
    }

    @Test
    public void configureForAssets() {
        // An empty suffix means no custom agent, so configure must leave the preset "Before"
        // string untouched.
        UserAgentUtil.setCustomUserAgent("");
        settings.setUserAgentString("Before");
        WebSettingsConfig.configure(webView, true);
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertEquals("Before", settings.getUserAgentString());
    }

    @Test
    public void setUserAgent() {
        WebSettingsConfig.setUserAgent(webView, "Agent/1");
        assertEquals("Agent/1", settings.getUserAgentString());
    }

    @Test
    public void enableUniversalFileAccess() {
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Passing false must not turn file-URL access on, while true turns on both flags.
        WebSettingsConfig.enableUniversalFileAccess(webView, false);
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        WebSettingsConfig.enableUniversalFileAccess(webView, true);
        assertTrue(settings.getAllowFileAccessFromFileURLs());
        assertTrue(settings.getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void enableZoom() {
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        WebSettingsConfig.enableZoom(webView, true);
        assertTrue(settings.supportZoom() && settings.getBuiltInZoomControls());
    }

    @Test
    public void setOverviewMode() {
        WebSettingsConfig.setOverviewMode(webView, true);
        assertTrue(settings.getUseWideViewPort() && settings.getLoadWithOverviewMode());
        WebSettingsConfig.setOverviewMode(webView, false);
        // False must clear both the wide-viewport and overview-mode flags set by the true call.
        assertFalse(settings.getUseWideViewPort() || settings.getLoadWithOverviewMode());
    }
}
