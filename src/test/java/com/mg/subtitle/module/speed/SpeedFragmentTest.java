/*
 * Tests SpeedFragment, the main speech-translation screen, hosted in a bare AppCompatActivity.
 * start writes known language, engine and audio-source prefs, empties the four translation keys
 * and sets voice time to exactly 60 before adding the fragment, so each test begins with no keys
 * and some time left. Tests click the screen's views and check the dialogs that open, the prefs
 * written, the services stopped and the activities started. A few tests also need a StandInServer
 * or a signed-in user, and they undo these in finally blocks.
 */
package com.mg.subtitle.module.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.app.base.AppUtils;
import com.app.base.CryptoUtils;
import com.app.base.PreferenceHelper;
import com.google.gson.JsonObject;
import com.mg.subtitle.BasicApp;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.dialog.ErrorDialog;
import com.mg.subtitle.dialog.VipDialog;
import com.mg.subtitle.dialog.TipsDialog;
import com.mg.subtitle.module.pop.LanguageSelectDialog;
import com.mg.subtitle.module.pop.SpeedSourceDialog;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.service.CaptureService;
import com.mg.translation.service.SpeedVoiceService;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;
import com.mg.yurao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import language.LanguageItem;
import localdata.LocalDataManager;
import standin.StandInServer;

/** The main screen (SpeedFragment) in its host activity. */
@RunWith(RobolectricTestRunner.class)
public class SpeedFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private AppCompatActivity activity;
    /**
     * The fragment's root view; text() reads from it, so it must be pointed at the new view
     * whenever the view is rebuilt.
     */
    private View screen;

    @Before
    public void start() {
        // The prefs helpers are process-wide, so each test sets what it reads.
        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        prefs.putString("speed_source_country_language", "English");
        prefs.putString("speed_translate_country_language", "Japanese");
        prefs.putInt("speed_type", 3);
        // Source value 2 is the device-audio source shown as the phone title; the first test picks
        // row 0, which stores 1 and shows the microphone title.
        prefs.putInt("SPEED_SOURCE_VALUE", 2);
        SecretPrefs keys = SecretPrefs.getInstance(app);
        for (String key : new String[]{SecretPrefs.BAIDU_ID_APP_KEY, SecretPrefs.YOUDAO_ID_APP_KEY,
                SecretPrefs.YOUDAO_SECRET, SecretPrefs.GOOGLE_KEY}) {
            // Empty keys count as missing, so the start button stops at the key check until
            // putKeys runs.
            keys.putString(key, "");
        }
        // Reducing by the current amount brings voice time to zero whatever is already stored, so
        // after adding 60 every test starts from the same value.
        keys.reduceVoiceTime(keys.getVoiceTime());
        keys.addVoiceTime(60);
        // MainActivity adds SpeedFragment.newInstance() the same way (MainActivityTest).
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SpeedFragment.newInstance()).commitNow();
        idle();
        screen = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Dialog lists are not laid out by a window here: scrolling, then measuring and laying out
        // at 1080 × 1600 binds the target row, which findViewHolderForAdapterPosition would
        // otherwise return as null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void putKeys() {
        // Fills all four keys with non-empty values so the start button gets past the key check.
        SecretPrefs keys = SecretPrefs.getInstance(app);
        keys.putString(SecretPrefs.BAIDU_ID_APP_KEY, "baidu-id");
        keys.putString(SecretPrefs.YOUDAO_ID_APP_KEY, "youdao-id");
        keys.putString(SecretPrefs.YOUDAO_SECRET, "youdao-secret");
        keys.putString(SecretPrefs.GOOGLE_KEY, "bing-key");
    }

    @Test
    public void audioSourcePickStopsTheServiceStoresItAndRelabels() {
        assertEquals(app.getString(R.string.home_voice_phone_title), text(R.id.translation_type_textview));
        screen.findViewById(R.id.main_type_view).performClick();
        SpeedSourceDialog dialog = (SpeedSourceDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.home_select_voice_source_str),
                ((TextView) dialog.findViewById(R.id.title_textview)).getText().toString());

        clickRow(dialog.findViewById(R.id.recyclerView), 0);

        // The default passed is 2, the starting value, so this only passes if the pick wrote 1.
        assertEquals(1, PreferenceHelper.getInstance(app).getInt("SPEED_SOURCE_VALUE", 2));
        // The device-audio service that was the source is stopped before the switch.
        assertEquals(SpeedVoiceService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.home_voice_mic_title), text(R.id.translation_type_textview));
    }

    @Test
    public void languagePickStoresTheKeyAddsItToRecentsAndRelabels() {
        assertEquals("English", text(R.id.translation_source_textview));
        screen.findViewById(R.id.main_source_view).performClick();
        LanguageSelectDialog dialog = (LanguageSelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // indexOf finds German through LanguageItem's equality, so the test does not depend on its
        // row number.
        clickRow(list, rows.indexOf(new LanguageItem("German", 0, "")));

        assertEquals("German", PreferenceHelper.getInstance(app).getString("speed_source_country_language", null));
        assertTrue(SecretPrefs.getInstance(app).getHistoryList(true).contains("German"));
        assertFalse(dialog.isShowing());
        assertEquals("German", text(R.id.translation_source_textview));

        // The next picker lists the recent pick first, under its header.
        screen.findViewById(R.id.main_source_view).performClick();
        List<?> again = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getAdapter()).getData();
        // Row 0 is the recents header and row 1 the recent pick itself.
        assertEquals(app.getString(R.string.language_recently_tips_str), ((LanguageItem) again.get(0)).getTitle());
        assertEquals("German", ((LanguageItem) again.get(1)).getCode());
    }

    @Test
    public void anUnknownStoredLanguageClearsTheLabelAndThePickerFallsBackToEnglish() {
        PreferenceHelper.getInstance(app).putString("speed_source_country_language", "Klingon");
        // Posting on speedSourceLanguageKey makes the fragment relabel from the stored name, and a
        // name it does not know leaves the label empty.
        LiveEventBus.get(EventKeys.speedSourceLanguageKey, String.class).post("");
        idle();
        assertEquals("", text(R.id.translation_source_textview));
        screen.findViewById(R.id.main_source_view).performClick();
        // The picker's source side shows English even though the stored name is unknown.
        assertEquals("English", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.source_textview)).getText().toString());
    }

    @Test
    public void pickerSearchFindsALanguageByItsOwnName() {
        screen.findViewById(R.id.main_to_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edittext)).setText("deutsch");
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter()).getData();
        assertEquals(Collections.singletonList(new LanguageItem("German", 0, "")), rows);
    }

    @Test
    public void pickerSwapButtonExchangesBothSidesAndItsTabs() {
        screen.findViewById(R.id.main_to_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker's swap button writes both prefs and relabels both the dialog and the main
        // screen, as the asserts below show.
        dialog.findViewById(R.id.main_center_view).performClick();
        idle();
        assertEquals("Japanese", PreferenceHelper.getInstance(app).getString("speed_source_country_language", null));
        assertEquals("Japanese", ((TextView) dialog.findViewById(R.id.source_textview)).getText().toString());
        assertEquals("English", ((TextView) dialog.findViewById(R.id.to_textview)).getText().toString());
        assertEquals("English", text(R.id.translation_to_textview));
    }

    @Test
    public void swapExchangesTheLanguages() {
        // Engine 4 recognises Japanese, the new source.
        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        prefs.putInt("speed_type", 4);
        screen.findViewById(R.id.main_center_view).performClick();
        idle();
        assertEquals("Japanese", prefs.getString("speed_source_country_language", null));
        assertEquals("English", prefs.getString("speed_translate_country_language", null));
        assertEquals("Japanese", text(R.id.translation_source_textview));
        assertEquals("English", text(R.id.translation_to_textview));
    }

    @Test
    public void swapIsRefusedWhenTheSourceEngineCannotRecogniseTheTarget() {
        // Engine 2 recognises Chinese and English, not Japanese.
        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        prefs.putInt("speed_type", 2);
        screen.findViewById(R.id.main_center_view).performClick();
        idle();
        // The refusal toast is the tips text plus the target's name, and both prefs keep the
        // values start wrote.
        assertEquals(app.getString(R.string.translate_unknow_tips) + " Japanese", ShadowToast.getTextOfLatestToast());
        assertEquals("English", prefs.getString("speed_source_country_language", null));
        assertEquals("Japanese", prefs.getString("speed_translate_country_language", null));
    }

    @Test
    public void tipsTurnEveryFiveSeconds() {
        assertEquals(app.getString(R.string.speed_tips_1), text(R.id.speed_tips_1));
        // 4900 ms keeps the first tip and 100 ms more reaches 5000, which turns it; the top and
        // bottom texts change together, and after 5 s and 10 s more the three tips have cycled
        // back to the first at 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(app.getString(R.string.speed_tips_1), text(R.id.speed_tips_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.speed_tips_2), text(R.id.speed_tips_1));
        assertEquals(app.getString(R.string.speed_tips_bottom_2), text(R.id.speed_tips_bottom_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(app.getString(R.string.speed_tips_3), text(R.id.speed_tips_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(app.getString(R.string.speed_tips_1), text(R.id.speed_tips_1));
    }

    @Test
    public void tipsKeepTheirPaceWhenTheViewIsMadeAgain() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Detach and attach rebuild the fragment's view while the fragment itself lives on.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        screen = fragment.requireView();
        // Five seconds on, the rebuilt view shows the second tip, the same pace as a fresh screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(app.getString(R.string.speed_tips_2), text(R.id.speed_tips_1));
    }

    @Test
    public void startWithKeysTimeAndMicrophoneOpensTheLauncherForAudio() {
        putKeys();
        // Granting before the click means no permission request comes between the click and the
        // launch.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.voice_start_btn).performClick();

        // A screen capture still running is stopped first, then audio capture is launched.
        assertEquals(CaptureService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        Intent launch = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), launch.getComponent().getClassName());
        // The launcher learns the capture type from the PARAMETER_TYPE_STR extra.
        assertEquals(Constants.CAPTURE_TYPE_AUDIO, launch.getIntExtra("PARAMETER_TYPE_STR", 0));
    }

    @Test
    public void startWithAKeyMissingFetchesTheConfigAgain() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100c0ffee")};
        String name = CryptoUtils.encryptName(AppUtils.getAppSignature(app));
        JsonObject config = new JsonObject();
        config.addProperty("youDaoAppId", "yd-app");
        config.addProperty("appSign", "release-certificate-only");
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        try {
            server.leanCloud.put(Character.isDigit(name.charAt(0)) ? "a" + name : name, config);
            screen.findViewById(R.id.voice_start_btn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ErrorDialog);
            // With a key empty, nothing is launched; only the error dialog shows.
            assertEquals(null, shadowOf(activity.getApplication()).getNextStartedActivity());

            // Cancelling the error dialog is followed by a new config fetch; the loop idles up to
            // ten seconds of real time until the success toast appears.
            dialog.findViewById(R.id.cancel_textview).performClick();
            String loaded = app.getString(R.string.main_get_success_str);
            long end = System.currentTimeMillis() + 10000;
            while (!loaded.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(20);
            }
            assertEquals(loaded, ShadowToast.getTextOfLatestToast());
            assertTrue(BasicApp.getInstance().getApiKeyInfo() != null);
        } finally {
            server.stop();
        }
    }

    @Test
    public void startWithNoTimeLeftLeadsToSignIn() {
        putKeys();
        // Voice time is brought to zero while the keys are present, so the time check is what
        // stops the start.
        SecretPrefs.getInstance(app).reduceVoiceTime(SecretPrefs.getInstance(app).getVoiceTime());
        screen.findViewById(R.id.voice_start_btn).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof TipsDialog);
        // With no saved user, the prompt's confirm button leads to sign-in.
        prompt.findViewById(R.id.comfirm_textview).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithNoTimeLeftOffersVipToASignedInUser() {
        putKeys();
        PhoneUser user = new PhoneUser();
        user.setUserId("u-7");
        LocalDataManager.getInstance(app).saveUser(user);
        try {
            screen.findViewById(R.id.voice_start_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.comfirm_textview).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        } finally {
            // Clearing in finally keeps the saved user from reaching later tests, since
            // LocalDataManager is shared.
            LocalDataManager.getInstance(app).clearUser();
        }
    }

    @Test
    public void startAsksForTheMicrophoneAndGoesOnWhenGranted() {
        putKeys();
        screen.findViewById(R.id.voice_start_btn).performClick();
        // Without the microphone grant the click requests RECORD_AUDIO instead of launching.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Only the system's permission screen opened so far.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer the request itself, so the result is passed back by hand
        // after granting.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(TranslationActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theButtonStopsARunningServiceAndFollowsTheRecordState() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, SpeedVoiceService.class);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The ActivityManager shadow lists SpeedVoiceService as running, and the posted record
        // state true makes the button show open_n before it is clicked.
        shadowOf(manager).setServices(Collections.singletonList(running));
        LiveEventBus.get(EventKeys.speedRecordStateKey, Boolean.class).post(true);
        idle();
        ImageView button = screen.findViewById(R.id.voice_start_btn);
        assertEquals(R.mipmap.open_n, shadowOf(button.getDrawable()).getCreatedFromResId());

        // Clicking while the service runs stops it and switches the button to close_n.
        button.performClick();
        assertEquals(SpeedVoiceService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.mipmap.close_n, shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
