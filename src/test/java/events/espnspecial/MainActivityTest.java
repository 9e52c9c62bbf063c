package events.espnspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
  @Test
  public void launchServesTheWebApp() {
    // The bridge is built while the activity is set up, so the current WebView package is
    // registered before that.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "120.0.0.0";
    ShadowWebView.setCurrentWebViewPackage(webView);

    // setup() drives the activity through create, start and resume, so the bridge exists once
    // get() returns.
    Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
    assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());

    // A hand-built request for the root path: a main-frame GET with no headers, no gesture and no
    // redirect.
    WebResourceRequest request = new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse("https://localhost/"); }
      public boolean isForMainFrame() { return true; }
      public boolean isRedirect() { return false; }
      public boolean hasGesture() { return false; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
    // With the "\\A" delimiter, next() returns the whole stream as one token, and an empty body
    // would throw NoSuchElementException.
    String page = new Scanner(bridge.getWebViewClient().shouldInterceptRequest(bridge.getWebView(), request).getData())
        .useDelimiter("\\A").next();
    // The page is passed as the failure message, so a failed assertion prints the content that was
    // actually served.
    assertTrue(page, page.contains("<p>The web app goes here.</p>"));
  }
}
