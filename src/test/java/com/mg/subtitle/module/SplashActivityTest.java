/*
 * Checks SplashActivity's start-up against a StandInServer that answers LeanCloud requests on the
 * default port. Start-up seeds the language prefs from the system locale, loads the app config and
 * the stored user's server row, and hands over to MainActivity on a timer. setUp gives the package
 * a known signing certificate and starts the server; tearDown stops it unless a test already did.
 * Answers arrive on the main looper, so waitFor keeps idling it in real time until the expected
 * state shows.
 */
package com.mg.subtitle.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;


import com.app.base.AppUtils;
import com.app.base.CryptoUtils;
import com.app.base.PreferenceHelper;
import com.google.gson.JsonObject;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.module.main.MainActivity;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SecretPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import localdata.LocalDataManager;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final BasicApp app = (BasicApp) RuntimeEnvironment.getApplication();
    /**
     * Set to null by the test that stops the server early, which is why tearDown checks it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The host signs every installed app; this certificate is not the release one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100c0ffee")};
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "es")
    public void startSeedsLanguagesFetchesConfigAndOpensMainAfterTwoSeconds() {
        String name = CryptoUtils.encryptName(AppUtils.getAppSignature(app));
        JsonObject config = new JsonObject();
        config.addProperty("youDaoAppId", "yd-app");
        config.addProperty("isUpdate", true);
        config.addProperty("appSign", "release-certificate-only");
        // The config row is keyed by the encrypted certificate name, with an "a" prefix when that
        // name starts with a digit, the same rule SpeedFragmentTest uses.
        server.leanCloud.put(Character.isDigit(name.charAt(0)) ? "a" + name : name, config);
        JsonObject row = new JsonObject();
        row.addProperty("userId", "u-100");
        row.addProperty("nickname", "Ann");
        row.addProperty("subtitleDuration", 900);
        // The server row adds a nickname and subtitleDuration to a user stored locally with only
        // its id, so seeing the nickname locally shows the row was fetched and merged.
        server.leanCloud.put("PhoneUser", row);
        PhoneUser stored = new PhoneUser();
        stored.setUserId("u-100");
        LocalDataManager.getInstance(app).saveUser(stored);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for both the config and the user sync, since either answer may arrive first.
        waitFor(() -> BasicApp.getInstance().getApiKeyInfo() != null
                && "Ann".equals(LocalDataManager.getInstance(app).getUser().getNickName()));

        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        // The system language is Spanish: translation goes into it, from English.
        assertEquals("Spanish", prefs.getString("speed_translate_country_language", null));
        assertEquals("English", prefs.getString("speed_source_country_language", null));
        assertTrue(BasicApp.getInstance().getApiKeyInfo().isUpdate());
        assertEquals(900, LocalDataManager.getInstance(app).getUser().getSubtitleDuration());
        // The signature gate keeps the keys out of storage: the row was not made for this certificate.
        assertNull(SecretPrefs.getInstance(app).getString("youdaoIdAppKey"));

        // Looper time does not move during waitFor's real-time sleeps, so the two-second handover
        // still counts from start: at 1000 ms nothing has started, and at 1000 + 1100 = 2100 ms
        // MainActivity has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withoutTheConfigTheSplashStillReachesMainWithinItsTimeout() {
        // With the server gone, the config request gets no answer.
        server.stop();
        server = null;
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The condition never holds, so this always spends the full 1500 ms of real time, letting
        // the failed request come back before looper time is moved.
        waitFor(() -> false, 1500);
        // 7100 ms of looper time passes the splash's own timeout, after which it opens
        // MainActivity without the config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7100));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void waitFor(BooleanSupplier condition) {
        // Default real-time limit of ten seconds.
        waitFor(condition, 10000);
    }

    /** Runs the main looper (where LeanCloud's answers arrive) until the condition holds. */
    private static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time; on timeout the loop simply ends without failing, and
        // the caller's asserts report what is missing.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads time to post their answers between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting at once.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
