/*
 * Exercises AdActivity's rewarded-video flow with RewardedVideoAds.setNetwork replaced by lambdas
 * that call the load and reward listener directly, so the outcome is settled during the activity's
 * setup. It checks three cases: no ad grants no time, a reward adds subtitle time and starts a
 * stored cooldown, and a signed-in user's reward is applied to the server row and synced back.
 * After each test the network is reset to one that reports no ad.
 */
package com.mg.subtitle.module.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.base.PreferenceHelper;
import com.google.gson.JsonObject;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.yurao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import adservice.RewardedVideoAds;
import localdata.LocalDataManager;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noAds() {
        // RewardedVideoAds holds the network statically, so a rewarding network would otherwise
        // carry over into the next test.
        RewardedVideoAds.setNetwork((activity, listener) -> listener.onAdLoaded(false, "no ad available"));
    }

    private AdActivity open() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void withoutAnAdNoTimeIsGranted() {
        // Time is compared with the value read first, so the test does not depend on how much time
        // is already stored.
        long before = SecretPrefs.getInstance(app).getSubtitleTime();
        AdActivity activity = open();

        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.video_load_ad_error_two_str), ShadowToast.getTextOfLatestToast());
        assertEquals(before, SecretPrefs.getInstance(app).getSubtitleTime());
    }

    @Test
    public void aRewardGrantsTimeAndStartsTheFiveMinuteGap() {
        RewardedVideoAds.setNetwork((activity, listener) -> {
            listener.onAdLoaded(true, "");
            // Load and reward fire one after the other, inside the activity's setup.
            listener.onRewarded(true);
        });
        long before = SecretPrefs.getInstance(app).getSubtitleTime();
        open();

        assertEquals(before + 1200, SecretPrefs.getInstance(app).getSubtitleTime());
        assertEquals(app.getString(R.string.watch_video_to_add_time_successfull_new), ShadowToast.getTextOfLatestToast());

        // Opening again right after a reward falls inside the gap: the activity toasts the wait
        // message and finishes without granting more, and the gap's start is kept under
        // new_load_ad_data.
        AdActivity again = open();
        assertTrue(again.isFinishing());
        assertEquals(app.getString(R.string.task_space_time_str), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1200, SecretPrefs.getInstance(app).getSubtitleTime());
        assertTrue(PreferenceHelper.getInstance(app).getLong("new_load_ad_data", 0L) > 0);
    }

    @Test
    public void aRewardForASignedInUserIsGrantedOnTheServerAndSynced() throws Exception {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        try {
            JsonObject row = new JsonObject();
            row.addProperty("userId", "tt-open-4004");
            row.addProperty("subtitleDuration", 300);
            PhoneUser user = new PhoneUser();
            user.setUserId("tt-open-4004");
            // put returns the new row's object id, and the local user is saved with it so the
            // reward is tied to that server row.
            user.setObjectId(server.leanCloud.put("PhoneUser", row));
            LocalDataManager.getInstance(app).saveUser(user);
            RewardedVideoAds.setNetwork((activity, listener) -> {
                listener.onAdLoaded(true, "");
                listener.onRewarded(true);
            });
            AdActivity activity = open();
            // Polls up to 200 times, 50 ms apart (about ten seconds), because the server round
            // trip runs on another thread and its result reaches the activity through the main
            // looper.
            for (int i = 0; i < 200 && !app.getString(R.string.watch_video_to_add_time_successfull_new).equals(ShadowToast.getTextOfLatestToast()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            // 300 on the server plus the 1200 reward gives 1500, and it is read from the local
            // copy, so the updated row came back.
            assertEquals(1500, LocalDataManager.getInstance(app).getUser().getSubtitleDuration());
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
