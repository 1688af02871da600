package il.talroren.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchLoadsTheWebApp() {
    // Fakes an installed WebView package, which becomes what WebView.getCurrentWebViewPackage
    // reports in this test.
    PackageInfo provider = new PackageInfo();
    provider.packageName = "com.android.webview";
    provider.versionName = "120";
    ShadowWebView.setCurrentWebViewPackage(provider);

    // setupActivity runs the activity through create, start and resume before returning.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
