/*
 * Starts MainActivity under Robolectric and checks the main screen's wiring. This covers the speed
 * fragment in its container, the genuine-copy warning shown for a build without the release
 * certificate, the help and sister-app entries, and the update check. Each test builds a fresh
 * activity through start. MobclickAgent's recorded events show which analytics events fired.
 */
package com.mg.subtitle.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mg.subtitle.dialog.AdListDialog;
import com.mg.subtitle.module.speed.SpeedFragment;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted start-up work so that the warning dialog is showing before tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheSpeedScreenAndTheGenuineCopyWarning() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SpeedFragment);
        // This build is not signed with the release certificate, so the warning shows.
        assertTrue(activity.warningDialog.isShowing());
        assertTrue(MobclickAgent.getEvents().contains("not_true_version"));
    }

    @Test
    public void warningDownloadOpensTheMarketAndClosingFinishes() {
        MainActivity activity = start();
        activity.warningDialog.findViewById(R.id.comfirm_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + AppConstants.appPackageName, market.getDataString());
        // Download dismisses the dialog, and any dismissal ends the activity.
        assertTrue(activity.isFinishing());

        // A fresh activity for each way of leaving the warning: the cancel button here, then
        // cancel() on the dialog itself.
        MainActivity second = start();
        second.warningDialog.findViewById(R.id.cancel_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());

        MainActivity third = start();
        third.warningDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(third.isFinishing());
    }

    @Test
    public void helpOpensTheHelpPage() {
        MainActivity activity = start();
        activity.findViewById(R.id.layout_help).performClick();
        Intent web = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("https://www.youtube.com/shorts/nVqjDN6cdUo"));
        assertTrue(MobclickAgent.getEvents().contains("my_help"));
    }

    @Test
    public void sisterAppRowsOpenTheirAppLogAndClose() {
        MainActivity activity = start();
        activity.findViewById(R.id.layout_app).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdListDialog);
        assertTrue(dialog.isShowing());

        // Clicks the first sister app's row; the started intent, the logged event and the closed
        // dialog are all checked below.
        dialog.findViewById(R.id.subtitle_view_layout).performClick();
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Not installed here, so the app's market page opens.
        assertEquals("market://details?id=com.mg.subtitle.google", open.getDataString());
        assertTrue(MobclickAgent.getEvents().contains("ad_subtitle_click"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateCheckDoesNothingWithoutAnOfferedUpdate() {
        MainActivity activity = start();
        // Called directly, not through a click; with no update offered it starts no activity for
        // result.
        activity.checkAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
