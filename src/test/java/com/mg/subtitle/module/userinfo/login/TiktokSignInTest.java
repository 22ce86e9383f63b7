/*
 * Robolectric tests of LoginActivity's sign-in paths. A local HTTP server runs on
 * StandInServer.DEFAULT_PORT for the whole class. authorize ticks the terms box, taps TikTok,
 * requests the URL the app opened and returns the 302 Location, which a test hands back to the
 * activity with controller.newIntent, as a browser would. Results are read from LocalDataManager,
 * the latest toast and whether the activity is finishing, and setUp builds a fresh LoginActivity
 * for every test.
 */
package com.mg.subtitle.module.userinfo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.module.userinfo.UserActivity;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import localdata.LocalDataManager;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TiktokSignInTest {
    /**
     * Shared by all tests; startServer starts it once and stopServer stops it after the last test.
     */
    private static StandInServer server;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and idling the main looper each round, about 10 s in
     * all. It never fails on its own, so the assertions that follow report a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Taps TikTok and plays the browser: opens the authorization page and follows it back. */
    private Uri authorize() throws Exception {
        // The terms box is ticked first, because without it the TikTok tap starts nothing, as the
        // last test shows.
        activity.findViewById(R.id.privacy_check).performClick();
        activity.findViewById(R.id.tvTiktok).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getData().toString()).openConnection();
        // Redirects are not followed, so the Location header holding the callback URI with its
        // code can be read.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return Uri.parse(connection.getHeaderField("Location"));
    }

    @Test
    public void tiktokSignInStoresTheUser() throws Exception {
        // The callback is delivered as a new intent to the running activity, and the test waits
        // for the activity to finish.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, authorize()));
        await(() -> activity.isFinishing());

        PhoneUser user = LocalDataManager.getInstance(activity).getUser();
        assertNotNull(user);
        assertEquals("tt-open-1001", user.getUserId());
        assertEquals("TikTok Tester", user.getNickName());
        // Besides the id and nickname, the stored user also carries an object id.
        assertNotNull(user.getObjectId());
        UserActivity centre = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("TikTok Tester", ((TextView) centre.findViewById(R.id.tv_login)).getText().toString());
    }

    @Test
    public void tiktokErrorAnswerStoresNoUser() throws Exception {
        Uri redirect = authorize();
        // Only the code value is swapped, e.g. "code=abc" becomes "code=expired-code", and every
        // other part of the callback URI is kept.
        String wrongCode = redirect.toString().replace(redirect.getQueryParameter("code"), "expired-code");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(wrongCode)));
        String failed = activity.getString(R.string.login_fail_str);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        // Asserted again after the wait, because await never fails by itself.
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertNull(LocalDataManager.getInstance(activity).getUser());
        // On failure the activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signInWaitsForTheTermsAndGoogleWithoutAnAccountFails() {
        // With the terms box unticked, the TikTok tap starts no activity and only shows the
        // agree-to-privacy toast.
        activity.findViewById(R.id.tvTiktok).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.login_agree_privacy_str), ShadowToast.getTextOfLatestToast());

        // The privacy link works before the terms are agreed and opens WebActivity.
        activity.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.privacy_check).performClick();
        // With the terms now ticked, Google sign-in in this environment ends in the login-failed
        // toast once the looper is idled, and no user is stored.
        activity.findViewById(R.id.tvGoogle).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.login_fail_str), ShadowToast.getTextOfLatestToast());
        assertNull(LocalDataManager.getInstance(activity).getUser());
    }
}
