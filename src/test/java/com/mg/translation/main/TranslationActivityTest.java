/*
 * Checks TranslationActivity, which SpeedVoiceLauncher.startCapture opens, for both audio sources.
 * With source 1 it asks for overlay permission through FloatPermissionDialog and then starts
 * MicrophoneSpeedVoiceService. With source 2 it explains through ScreenPermissionDialog, asks for
 * capture consent, and passes the result code and data on to SpeedVoiceService. In the microphone
 * tests the activity finishes once the service starts or the tip is refused.
 */
package com.mg.translation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.app.base.PreferenceHelper;
import com.mg.translation.R;
import com.mg.translation.service.MicrophoneSpeedVoiceService;
import com.mg.translation.service.SpeedVoiceService;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.FloatPermissionDialog;
import com.mg.translation.utils.ScreenPermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The permission trampoline that SpeedVoiceLauncher.startCapture opens. */
@RunWith(RobolectricTestRunner.class)
public class TranslationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The source is stored before startCapture because it decides which path the activity takes;
     * the launcher only queues the activity's intent, which is taken from the shadow and built.
     */
    private TranslationActivity launch(int source) {
        PreferenceHelper.getInstance(app).putInt("SPEED_SOURCE_VALUE", source);
        SpeedVoiceLauncher.startCapture(app, Constants.SPEED_MODE_CAPTURE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
    }

    private Intent startedService() {
        // Idles first in case the service start is posted; returns null if none was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void microphoneAsksForTheOverlayThenStartsTheMicrophoneService() {
        ShadowSettings.setCanDrawOverlays(false);
        TranslationActivity activity = launch(1);
        FloatPermissionDialog tip = (FloatPermissionDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.comfirm_textview).performClick();
        // Confirming starts the system overlay settings for a result, and the activity waits for
        // that result instead of finishing.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertFalse(activity.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // With the overlay now granted, the returned result lets the activity go on to start the
        // service.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        Intent service = startedService();
        assertEquals(MicrophoneSpeedVoiceService.class.getName(), service.getComponent().getClassName());
        // The microphone path carries no projection: the code is 0, there is no data, and the
        // from-service flag is false.
        assertEquals(0, service.getIntExtra("PARAMETER_MEDIAPROJECTION_CODE_STR", -1));
        assertNull(service.getParcelableExtra("PARAMETER_MEDIAPROJECTION_DATA_STR"));
        assertFalse(service.getBooleanExtra("PARAMETER_FROM_SERVICE_KEY", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingTheOverlayTipEndsWithoutAService() {
        ShadowSettings.setCanDrawOverlays(false);
        TranslationActivity activity = launch(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_textview).performClick();
        assertNull(startedService());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceAudioExplainsAsksForCaptureConsentAndHandsItToTheService() {
        // The overlay is already allowed, so only the capture explanation shows.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION);
        TranslationActivity activity = launch(2);
        ScreenPermissionDialog tip = (ScreenPermissionDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.comfirm_textview).performClick();
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;

        // Any Intent serves as consent data; its action marks it, so the service intent can be
        // checked for it.
        Intent granted = new Intent("projection-token");
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, granted);
        Intent service = startedService();
        assertEquals(SpeedVoiceService.class.getName(), service.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, service.getIntExtra("PARAMETER_MEDIAPROJECTION_CODE_STR", 0));
        assertEquals("projection-token", ((Intent) service.getParcelableExtra("PARAMETER_MEDIAPROJECTION_DATA_STR")).getAction());

        // The explanation shows on the first run only.
        TranslationActivity second = launch(2);
        // A consent request starts at once, with no tip to confirm.
        assertTrue(shadowOf(second).getNextStartedActivityForResult() != null);
    }
}
