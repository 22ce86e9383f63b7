/*
 * Drives WebActivity under Robolectric. One test starts it through WebActivity.start and checks
 * the loaded address, the title, and that navigating up finishes it. The other builds the intent
 * by hand and feeds the page's WebViewClient errors to check the error view and the refresh
 * button.
 */
package com.mg.subtitle.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenAddressUnderItsTitleAndUpLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        WebActivity.start(app, "Help", "https://help.app.example/start.html");
        // WebActivity.start only asks the application to start an activity, so the intent it built
        // is taken from the shadow's queue and handed to buildActivity.
        Intent intent = shadowOf(app).getNextStartedActivity();

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.webview);
        assertEquals("https://help.app.example/start.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Help", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedPageShowsErrorViewAndRefreshReloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("start_web_url", "https://help.app.example/missing.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.webview);
        View errorView = activity.findViewById(R.id.net_error_layout);

        // An error with isForMainFrame false must leave the error view hidden; only the main-frame
        // error below shows it.
        shadowOf(page).getWebViewClient().onReceivedError(page, request(false), null);
        assertEquals(View.GONE, errorView.getVisibility());
        shadowOf(page).getWebViewClient().onReceivedError(page, request(true), null);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        // Refresh is expected to hide the error view again and to call reload on the page exactly
        // once.
        activity.findViewById(R.id.refresh_btn).performClick();
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    /**
     * Builds a minimal WebResourceRequest whose only varying answer is isForMainFrame; every other
     * method returns a fixed value for the same missing page.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://help.app.example/missing.html"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
