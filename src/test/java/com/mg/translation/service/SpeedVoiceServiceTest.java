package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.app.base.BaseApplication;
import com.app.base.NetworkStateMonitor;
import com.app.base.PreferenceHelper;
import com.mg.base.data.TranslateRepository;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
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
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedVoiceServiceTest {
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        prefs.putBoolean(NetworkStateMonitor.PRIVACY_AGREED_KEY, true);
        new NetworkStateMonitor(app).start();
        flushDiskIO();
        SecretPrefs.getInstance(app).putString("voiceAccountList", "[{\"type\":3,\"appId\":\"speech-app\",\"appKey\":\"speech-key\"}]");
        prefs.putString("speed_source_country_language", "English");
        prefs.putString("speed_translate_country_language", "Spanish");
        prefs.putBoolean("SPEED_SOURCE_SHOW_KEY", true);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        byte[] wav;
        try (InputStream in = getClass().getResourceAsStream("/speech/good_morning.wav")) {
            wav = in.readAllBytes();
        }
        // The recorder hears the sentence once (the WAV's samples after its 44-byte header), then silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int position = 44;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int count = Math.min(size, (wav.length - position) / 2);
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = i < count ? (short) ((wav[position + 2 * i] & 0xff) | (wav[position + 2 * i + 1] << 8)) : 0;
                }
                position += 2 * Math.max(count, 0);
                if (count <= 0) {
                    try {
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
        server.stop();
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
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** The floating result windows on screen. */
    private List<View> resultWindows() {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        return views.stream().filter(v -> v instanceof SpeedResultView).collect(Collectors.toList());
    }

    /** Starts live translation from the launcher, as the main screen does, with the given audio source. */
    private ServiceController<? extends SpeedVoiceService> start(int source, Class<? extends SpeedVoiceService> expected) {
        PreferenceHelper.getInstance(app).putInt("SPEED_SOURCE_VALUE", source);
        SpeedVoiceLauncher.startCapture(app, Constants.SPEED_MODE_CAPTURE);
        Robolectric.buildActivity(TranslationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(expected, intent).create().startCommand(0, 1);
    }

    /** The window's text of that id, laid out as the screen would. */
    private static String text(View window, int id) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        TextView view = window.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static <T> T value(LiveData<T> data) throws Exception {
        Object[] holder = new Object[1];
        Observer<T> observer = v -> holder[0] = v;
        data.observeForever(observer);
        await(() -> holder[0] != null);
        data.removeObserver(observer);
        return (T) holder[0];
    }

    @Test
    public void microphoneSentenceIsRecognisedTranslatedShownAndSaved() throws Exception {
        start(1, MicrophoneSpeedVoiceService.class);
        assertEquals(1, resultWindows().size());
        View window = resultWindows().get(0);
        await(() -> text(window, R.id.result_translate_text) != null);
        assertEquals("good morning everyone", text(window, R.id.result_source_text));
        assertEquals("buenos días Todo el mundo", text(window, R.id.result_translate_text));

        flushDiskIO();
        TranslateRepository history = TranslateRepository.getInstance(app);
        List<TranslateClassifyVO> sessions = value(history.getClassifies(Constants.HISTORY_FLAG));
        assertEquals(1, sessions.size());
        List<TranslateResultVO> results = value(history.getResults(Constants.HISTORY_FLAG, sessions.get(0).get_id()));
        assertEquals("good morning everyone", results.get(0).getFromContent());
        assertEquals("buenos días Todo el mundo", results.get(0).getToContent());
    }
}
