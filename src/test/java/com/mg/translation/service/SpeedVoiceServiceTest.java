/*
 * Runs live translation end to end. setUp starts StandInServer, agrees to privacy, stores a type-3
 * speech account, 60 seconds of voice time and English-to-Spanish languages, and makes the
 * recorder play a recorded sentence once. A service is started from the main screen's button or
 * from SpeedVoiceLauncher: the test builds the TranslationActivity it queues, reads the service
 * intent that activity starts, marks that service as running and builds it. Every built service is
 * kept in services so tearDown destroys it. Tests then await the result window, the saved history,
 * a toast or the service stopping itself.
 */
package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.app.base.BaseApplication;
import com.app.base.NetworkStateMonitor;
import com.app.base.PreferenceHelper;
import com.mg.base.data.TranslateRepository;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.module.speed.SpeedFragment;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.R;
import com.mg.translation.floatview.SpeedResultView;
import com.mg.translation.main.SpeedVoiceLauncher;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedVoiceServiceTest {
    private Application app;
    private StandInServer server;
    /** How many times the recorder was read. */
    private final int[] reads = {0};
    /**
     * Holds every controller built through started(); a test that destroys one itself removes it
     * first, so it is not destroyed twice.
     */
    private final List<ServiceController<? extends SpeedVoiceService>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        prefs.putBoolean(NetworkStateMonitor.PRIVACY_AGREED_KEY, true);
        new NetworkStateMonitor(app).start();
        // Waits until the diskIO executor has reached a no-op queued after the monitor started.
        flushDiskIO();
        // Only speech type 3 gets an account, matching speed_type 3 below.
        SecretPrefs.getInstance(app).putString(SecretPrefs.VOICE_ACCOUNT_LIST, "[{\"type\":3,\"appId\":\"speech-app\",\"appKey\":\"speech-key\"}]");
        // The app's stores outlive a test, so every setting the service reads is put here.
        setVoiceTime(60);
        prefs.putInt("speed_type", 3);
        prefs.putBoolean("SUBTITLE_RESULT_SHOW_KEY", false);
        prefs.putBoolean("SPEED_AUTO_SPEED_KEY", false);
        prefs.putString("speed_source_country_language", "English");
        prefs.putString("speed_translate_country_language", "Spanish");
        prefs.putBoolean("SPEED_SOURCE_SHOW_KEY", true);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        byte[] wav;
        try (InputStream in = getClass().getResourceAsStream("/speech/thank_you_very_much.wav")) {
            wav = in.readAllBytes();
        }
        // The recorder hears the sentence once (the WAV's samples after its 44-byte header), then silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int position = 44;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Counted on every read, silent or not, so a running capture keeps raising it.
                reads[0]++;
                // Drops to 0 once the sentence is used up, after which only zeros are returned.
                int count = Math.min(size, (wav.length - position) / 2);
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = i < count ? (short) ((wav[position + 2 * i] & 0xff) | (wav[position + 2 * i + 1] << 8)) : 0;
                }
                position += 2 * Math.max(count, 0);
                if (count <= 0) {
                    try {
                        // Silent reads are paced: 3200 samples sleep 200 ms, so the capture loop
                        // neither spins nor ends.
                        Thread.sleep(size / 16);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // A service left running would go on reading the next test's recorder.
        for (ServiceController<? extends SpeedVoiceService> service : services) {
            service.destroy();
        }
        server.stop();
    }

    /**
     * Sets the balance to exactly seconds by charging or adding the difference. With 75 left and
     * 60 wanted it reduces by 15; with 0 left it adds 60.
     */
    private void setVoiceTime(long seconds) {
        SecretPrefs time = SecretPrefs.getInstance(app);
        long left = time.getVoiceTime();
        if (left >= seconds) {
            time.reduceVoiceTime(left - seconds);
        } else {
            time.addVoiceTime(seconds - left);
        }
    }

    private static void flushDiskIO() throws Exception {
        FutureTask<Void> flush = new FutureTask<>(() -> null);
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(flush);
        flush.get();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Adds the newest toast to the failure message, since errors reach the user as toasts.
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** The floating result windows on screen. */
    private List<View> resultWindows() {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // Keeps only the result windows, ignoring any other overlay.
        return views.stream().filter(v -> v instanceof SpeedResultView).collect(Collectors.toList());
    }

    /** Starts live translation from the launcher, as the main screen does, with the given audio source. */
    private ServiceController<? extends SpeedVoiceService> start(int source, Class<? extends SpeedVoiceService> expected) {
        // Source 1 is expected to start MicrophoneSpeedVoiceService and source 2
        // SpeedVoiceService.
        PreferenceHelper.getInstance(app).putInt("SPEED_SOURCE_VALUE", source);
        SpeedVoiceLauncher.startCapture(app, Constants.SPEED_MODE_CAPTURE);
        return launched(expected);
    }

    /** TranslationActivity, opened by the launcher, starts the service; the system then lists it as running. */
    private <T extends SpeedVoiceService> ServiceController<T> launched(Class<T> expected) {
        // Building the activity lets it start the service; idling runs a start that may be posted.
        Robolectric.buildActivity(TranslationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Lists the service as running before it is built, for code that asks ActivityManager
        // which services run.
        setRunning(expected);
        return started(Robolectric.buildService(expected, intent).create().startCommand(0, 1));
    }

    private void setRunning(Class<?>... running) {
        // With no arguments it sets an empty list, as after the system ends a service.
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (Class<?> service : running) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, service);
            list.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    /** The main screen, hosted as MainActivity hosts it, with the config keys in place. */
    private View mainScreen() {
        // Each key gets a non-empty value made from its own name, so the screen finds every one
        // set.
        for (String key : new String[]{SecretPrefs.BAIDU_ID_APP_KEY, SecretPrefs.YOUDAO_ID_APP_KEY, SecretPrefs.YOUDAO_SECRET, SecretPrefs.GOOGLE_KEY}) {
            SecretPrefs.getInstance(app).putString(key, key + "-value");
        }
        PreferenceHelper.getInstance(app).putInt("SPEED_SOURCE_VALUE", 1);
        // A plain AppCompatActivity hosts the fragment, and commitNow attaches it before the view
        // is read.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpeedFragment fragment = SpeedFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static int buttonIcon(View screen) {
        ImageView button = screen.findViewById(com.mg.yurao.R.id.voice_start_btn);
        // The icon is compared by the resource id its drawable was created from.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private <T extends SpeedVoiceService> ServiceController<T> started(ServiceController<T> service) {
        services.add(service);
        return service;
    }

    /** The window's text of that id, laid out as the screen would. */
    private static String text(View window, int id) {
        // Layout binds the list's rows; the result is null while no row holds that id, such as
        // before any translation.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        TextView view = window.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static <T> T value(LiveData<T> data) throws Exception {
        // The array lets the lambda write the value. The first non-null value is returned, and
        // nulls keep the wait going.
        Object[] holder = new Object[1];
        Observer<T> observer = v -> holder[0] = v;
        data.observeForever(observer);
        await(() -> holder[0] != null);
        data.removeObserver(observer);
        return (T) holder[0];
    }

    @Test
    public void microphoneSentenceIsRecognisedTranslatedShownAndSaved() throws Exception {
        View screen = mainScreen();
        screen.findViewById(com.mg.yurao.R.id.voice_start_btn).performClick();
        launched(MicrophoneSpeedVoiceService.class);
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap the button shows open_n and exactly one result window is up.
        assertEquals(com.mg.yurao.R.mipmap.open_n, buttonIcon(screen));
        assertEquals(1, resultWindows().size());
        View window = resultWindows().get(0);
        await(() -> text(window, R.id.result_translate_text) != null);
        assertEquals("thank you very much", text(window, R.id.result_source_text));
        assertEquals("muchas gracias", text(window, R.id.result_translate_text));

        // Waits for disk work so the saved session is there before the history is read.
        flushDiskIO();
        TranslateRepository history = TranslateRepository.getInstance(app);
        // The newest session comes first.
        List<TranslateClassifyVO> sessions = value(history.getClassifies(Constants.HISTORY_FLAG));
        // Reads the results of that newest session; its first result must be the sentence just
        // translated.
        List<TranslateResultVO> results = value(history.getResults(Constants.HISTORY_FLAG, sessions.get(0).get_id()));
        assertEquals("thank you very much", results.get(0).getFromContent());
        assertEquals("muchas gracias", results.get(0).getToContent());
    }

    @Test
    public void tappingAgainStopsRemovesTheWindowAndEndsTheCapture() throws Exception {
        View screen = mainScreen();
        screen.findViewById(com.mg.yurao.R.id.voice_start_btn).performClick();
        ServiceController<MicrophoneSpeedVoiceService> service = launched(MicrophoneSpeedVoiceService.class);
        // More than 20 reads show the capture loop running before the stop.
        await(() -> reads[0] > 20);

        screen.findViewById(com.mg.yurao.R.id.voice_start_btn).performClick();
        // The first tap stopped a screen capture before starting; this tap stops the microphone service.
        shadowOf(app).getNextStoppedService();
        assertEquals(MicrophoneSpeedVoiceService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The system ends the stopped service.
        setRunning();
        // Removed from services before destroying, so tearDown does not destroy it again.
        services.remove(service);
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resultWindows().isEmpty());
        assertEquals(com.mg.yurao.R.mipmap.close_n, buttonIcon(screen));
        // An unchanged count over 300 ms shows the recorder is no longer read after the stop.
        int readsAtStop = reads[0];
        Thread.sleep(300);
        assertEquals(readsAtStop, reads[0]);
    }

    @Test
    public void stopsItselfWhenTheTimeRunsOutAndChargesTheSecondsUsed() {
        // Leaves 2 seconds of balance, so the limit is reached during the test.
        setVoiceTime(2);
        SecretPrefs time = SecretPrefs.getInstance(app);
        ServiceController<? extends SpeedVoiceService> service = start(1, MicrophoneSpeedVoiceService.class);
        // Still running after 1 s; after 2 s it has stopped itself and the balance is 0, so both
        // seconds were charged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, time.getVoiceTime());
        services.remove(service);
        service.destroy();

        // With no time left it stops at once, before any window shows.
        ServiceController<? extends SpeedVoiceService> again = start(1, MicrophoneSpeedVoiceService.class);
        assertTrue(shadowOf(again.get()).isStoppedBySelf());
        assertTrue(resultWindows().isEmpty());
    }

    /** The system's audio policy service, which playback capture registers with: it accepts the policy. */
    @Implements(AudioManager.class)
    public static class ShadowAudioPolicyService extends ShadowAudioManager {
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            // Marks the policy registered and reports SUCCESS, so playback capture can register
            // its policy under Robolectric.
            policy.setRegistration("playback-capture");
            return AudioManager.SUCCESS;
        }
    }

    @Test
    @Config(shadows = ShadowAudioPolicyService.class)
    public void deviceAudioStartsWithTheConsentAndReachesTheSameWindow() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION);
        // Marks the explanation as already shown, so the activity asks for consent at once.
        PreferenceHelper.getInstance(app).putBoolean("is_show_screen_permission", true);
        PreferenceHelper.getInstance(app).putInt("SPEED_SOURCE_VALUE", 2);
        SpeedVoiceLauncher.startCapture(app, Constants.SPEED_MODE_CAPTURE);
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent consentRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The system's consent: a projection that may capture audio.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);
        Intent consent = new Intent();
        // queryLocalInterface returns the proxy, so turning this binder into an IMediaProjection
        // yields the proxy locally.
        consent.putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        });
        shadowOf(activity).receiveResult(consentRequest, Activity.RESULT_OK, consent);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(SpeedVoiceService.class.getName(), intent.getComponent().getClassName());
        started(Robolectric.buildService(SpeedVoiceService.class, intent).create().startCommand(0, 1));

        View window = resultWindows().get(0);
        await(() -> text(window, R.id.result_translate_text) != null);
        // Device audio yields the same recognised sentence in the same result window as the
        // microphone does.
        assertEquals("thank you very much", text(window, R.id.result_source_text));
    }

    @Test
    public void speedTypeWithoutAnAccountReportsTheMissingKey() throws Exception {
        // Only type 3 has an account; type 2's engine is picked and finds none.
        PreferenceHelper.getInstance(app).putInt("speed_type", 2);
        start(1, MicrophoneSpeedVoiceService.class);
        // The key error reaches the user only as a toast, which await watches for.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.speed_key_error_str), ShadowToast.getTextOfLatestToast());
        // No translation row appears, because nothing was recognised.
        assertEquals(null, text(resultWindows().get(0), R.id.result_translate_text));
    }

    @Test
    public void aLanguageTheRecognitionServiceRefusesIsReported() throws Exception {
        // The stand-in's recogniser knows English only, so the service answers with its error.
        PreferenceHelper.getInstance(app).putString("speed_source_country_language", "Japanese");
        start(1, MicrophoneSpeedVoiceService.class);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The service's error text is shown as the toast as it came back.
        assertEquals("language not supported", ShadowToast.getTextOfLatestToast());
    }
}
