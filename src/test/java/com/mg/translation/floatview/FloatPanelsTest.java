/*
 * Exercises the floating panels reached from the result window that MicrophoneSpeedVoiceService
 * puts up. Each test opens the settings panel, drives a sub-panel, then checks the stored
 * preference and which windows remain, and often that the running service acts on the new setting.
 * setUp resets every preference the panels change, allows overlays and the microphone, feeds the
 * recorder from the heard field, and starts the service; tearDown destroys the service and stops
 * the server. Windows are found through the window manager's shadow and laid out by window()
 * before use. await polls the main looper for results that arrive later.
 */
package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.AppUtils;
import com.app.base.BaseApplication;
import com.app.base.NetworkStateMonitor;
import com.app.base.PreferenceHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.LanguageRepository;
import com.mg.translation.R;
import com.mg.translation.adapter.LanguageAdapter;
import com.mg.translation.service.MicrophoneSpeedVoiceService;
import com.mg.translation.service.SpeedVoiceService;
import com.mg.translation.speed.vo.SpeedTypeVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The floating panels as the running live translation opens them from its result window. */
@RunWith(RobolectricTestRunner.class)
public class FloatPanelsTest {
    private Application app;
    private PreferenceHelper prefs;
    private StandInServer server;
    private SpeedVoiceService service;
    private SpeedResultView resultWindow;
    /**
     * Null means silence; a test assigns a WAV's bytes once to make the microphone hear them. It
     * is volatile because the recorder source reads it, possibly from another thread than the
     * test's.
     */
    private volatile byte[] heard;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        prefs = PreferenceHelper.getInstance(app);
        prefs.putBoolean(NetworkStateMonitor.PRIVACY_AGREED_KEY, true);
        new NetworkStateMonitor(app).start();
        // Queues a no-op on the diskIO executor and blocks on it, so setup goes on only once that
        // executor has reached it.
        FutureTask<Void> flush = new FutureTask<>(() -> null);
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(flush);
        flush.get();
        // English to French is what the settings panel test expects to see before anything is
        // picked.
        prefs.putString("speed_source_country_language", "English");
        prefs.putString("speed_translate_country_language", "French");
        // The helper outlives each test's application, so the settings the panels change start over.
        prefs.putInt("speed_type", 3);
        prefs.putBoolean("SUBTITLE_RESULT_SHOW_KEY", false);
        prefs.putBoolean("SPEED_HIDE_OPTION_KEY", false);
        prefs.putBoolean("SPEED_AUTO_SPEED_KEY", false);
        prefs.putInt("SPEED_QUEUE_KEY", 0);
        prefs.putFloat("SPEED_RATE_KEY", 1f);
        // Starts fully opaque, so the alpha test can see the drop to 127.
        AppUtils.setResultAlpha(app, 255);
        // Panels are overlay windows and the service records audio, so both are allowed before the
        // service starts.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears silence, or once the sentence a test gives it (a WAV's samples after its header).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // 44 skips the WAV header; position persists across reads, so each sample is handed
            // out once.
            private int position = 44;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                byte[] wav = heard;
                // Counts the samples still unread, capped at the buffer size; null or used-up
                // input gives 0. With 1000 bytes left and size 320 it gives 320; with 100 bytes
                // left it gives 50.
                int count = wav == null ? 0 : Math.max(0, Math.min(size, (wav.length - position) / 2));
                for (int i = 0; i < size; i++) {
                    // Reads little-endian 16-bit samples: the low byte is masked to stay unsigned
                    // and the high byte keeps its sign. Bytes 0x34, 0x12 give 0x1234, and bytes
                    // 0x00, 0xFF give -256. Slots past count are filled with zero.
                    buffer[offset + i] = i < count ? (short) ((wav[position + 2 * i] & 0xff) | (wav[position + 2 * i + 1] << 8)) : 0;
                }
                position += 2 * count;
                if (count == 0) {
                    try {
                        // Silent reads are paced rather than returned at once: a 3200-sample read
                        // sleeps 200 ms, so the reading loop does not spin.
                        Thread.sleep(size / 16);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                // Reports a full buffer every time, so the reader never sees a short read.
                return size;
            }
        });
        // Runs onStartCommand with no flags and start id 1 on an empty intent; the result window
        // the service opens is kept for the tests.
        service = Robolectric.buildService(MicrophoneSpeedVoiceService.class, new Intent()).create().startCommand(0, 1).get();
        resultWindow = window(SpeedResultView.class);
    }

    @After
    public void tearDown() {
        // Null only when setUp failed before the service was built.
        if (service != null) {
            service.onDestroy();
        }
        server.stop();
    }

    /**
     * Lists every view added to the window manager; a closed panel is absent from it, which is how
     * the tests check closing.
     */
    private List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    /** The newest window of that class, laid out as the screen would. */
    private <T extends View> T window(Class<T> type) {
        // Idles the main looper first, so windows added by posted work are present.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = windows();
        for (int i = views.size() - 1; i >= 0; i--) {
            if (type.isInstance(views.get(i))) {
                View view = views.get(i);
                // Lays the window out at 1080 wide and at most 1920 tall, since RecyclerView
                // creates view holders only during layout.
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                return type.cast(view);
            }
        }
        throw new AssertionError("no window " + type.getSimpleName());
    }

    private TranslationSettingView openSettings() {
        // Settings opens from the result window's option button, and its panel is the newest
        // TranslationSettingView.
        resultWindow.findViewById(R.id.option_setting_view).performClick();
        return window(TranslationSettingView.class);
    }

    private static String text(View window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    private static void clickRow(View window, int listId, int position) {
        RecyclerView list = window.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers fetch the
        // window through window() first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Polls up to 1500 rounds of 20 ms, about 30 s, idling the main looper each round so work
        // posted from other threads reaches the views.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The translation the result window shows last. */
    private String lastTranslation() {
        RecyclerView list = window(SpeedResultView.class).findViewById(R.id.recyclerView);
        int count = list.getAdapter().getItemCount();
        // Null while the list is empty or the last row has no holder yet, which lets await keep
        // polling.
        RecyclerView.ViewHolder holder = count == 0 ? null : list.findViewHolderForAdapterPosition(count - 1);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.result_translate_text)).getText().toString();
    }

    @Test
    public void settingsPanelShowsTheSettingsStoresOneLineAndClosesOnOutsideTap() {
        TranslationSettingView panel = openSettings();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("English", text(panel, R.id.translation_source_textview));
        assertEquals("French", text(panel, R.id.translation_to_textview));
        // The speed_type 3 from setUp must show under its repository name.
        assertEquals(LanguageRepository.getInstance(app).findSpeedType(3).getName(), text(panel, R.id.speed_type_textview));

        // The one-line switch stores SUBTITLE_RESULT_SHOW_KEY; with it on, two added results leave
        // a single row holding the newer one, "dos".
        panel.findViewById(R.id.subtitle_oneline_switch).performClick();
        assertTrue(prefs.getBoolean("SUBTITLE_RESULT_SHOW_KEY", false));
        TranslateResultVO first = new TranslateResultVO();
        first.setToContent("uno");
        TranslateResultVO second = new TranslateResultVO();
        second.setToContent("dos");
        resultWindow.addResult(first);
        resultWindow.addResult(second);
        assertEquals("dos", lastTranslation());
        assertEquals(1, ((RecyclerView) resultWindow.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ((View) panel.findViewById(R.id.translation_setting_root_layout).getParent()).performClick();
        assertFalse(windows().contains(panel));
        assertTrue(shadowOf(voice).isShutdown());
    }

    @Test
    public void languagePickerSearchesStoresTheTargetTheServiceTranslatesToAndSwaps() throws Exception {
        TranslationSettingView settings = openSettings();
        settings.findViewById(R.id.translation_to_textview).performClick();
        ToolbarView picker = window(ToolbarView.class);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Before filtering, the picker lists more than 10 languages.
        assertTrue(list.getAdapter().getItemCount() > 10);

        ((TextView) picker.findViewById(R.id.edittext)).setText("spa");
        // Fetching the window again idles the looper and lays out the filtered list, which "spa"
        // cuts down to one row.
        picker = window(ToolbarView.class);
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(picker, R.id.recyclerView, 0);
        assertEquals("Spanish", prefs.getString("speed_translate_country_language", null));
        assertFalse(windows().contains(picker));
        assertEquals("Spanish", text(settings, R.id.translation_to_textview));

        // The running service translates the next sentence to the new target.
        service.onResult("good morning");
        // onResult hands a recognised sentence straight to the service, skipping the microphone;
        // await waits for the translation row.
        await(() -> "buenos días".equals(lastTranslation()));

        // The target side now lists the pick among its recents, above every language.
        settings.findViewById(R.id.translation_to_textview).performClick();
        ToolbarView again = window(ToolbarView.class);
        LanguageAdapter adapter = (LanguageAdapter) ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter();
        // Row 0 is the recents header, titled by the resource string, and row 1 is the language
        // just picked.
        assertEquals(app.getString(R.string.language_recently_tips_str), adapter.getItem(0).getTitle());
        assertEquals("Spanish", adapter.getItem(1).getCode());
        // main_center_view swaps source and target, storing both and updating the settings panel's
        // source text.
        again.findViewById(R.id.main_center_view).performClick();
        assertEquals("Spanish", prefs.getString("speed_source_country_language", null));
        assertEquals("English", prefs.getString("speed_translate_country_language", null));
        assertEquals("Spanish", text(settings, R.id.translation_source_textview));
    }

    @Test
    public void recognitionTypePickStoresTheTypeAndTheServiceRecognisesWithIt() throws Exception {
        TranslationSettingView settings = openSettings();
        settings.findViewById(R.id.speed_type_textview).performClick();
        SpeedTypeView panel = window(SpeedTypeView.class);
        // Row 1 of the type list is expected to be the repository's second type, whose flag is
        // what gets stored.
        SpeedTypeVO picked = LanguageRepository.getInstance(app).getSpeedTypes().get(1);
        clickRow(panel, R.id.speed_type_list, 1);
        assertEquals(picked.getFlag(), prefs.getInt("speed_type", 3));
        assertFalse(windows().contains(panel));
        assertEquals(picked.getName(), text(settings, R.id.speed_type_textview));

        // The running service now hears with the engine of the new type.
        SecretPrefs.getInstance(app).putString("voiceAccountList", "[{\"type\":" + picked.getFlag() + ",\"appId\":\"a\",\"appKey\":\"k\"}]");
        prefs.putString("speed_translate_country_language", "Spanish");
        // Posting the change event, as a picker does, makes the service pick up Spanish from the
        // preferences.
        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post("");
        try (InputStream in = getClass().getResourceAsStream("/speech/thank_you_very_much.wav")) {
            // From here the microphone hears the sentence once; the check below ignores case.
            heard = in.readAllBytes();
        }
        await(() -> "muchas gracias".equalsIgnoreCase(lastTranslation()));
    }

    @Test
    public void theCurrentTypeKeepsItsPanelOpenAndTheBackKeyClosesAPanel() {
        TranslationSettingView settings = openSettings();
        settings.findViewById(R.id.speed_type_textview).performClick();
        SpeedTypeView panel = window(SpeedTypeView.class);
        // Row 0 is expected to hold the current type 3, so the click stores nothing and the panel
        // stays open.
        clickRow(panel, R.id.speed_type_list, 0);
        assertTrue(windows().contains(panel));
        assertEquals(3, prefs.getInt("speed_type", 3));

        // The back key removes only the type panel; the settings panel beneath it stays.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(windows().contains(panel));
        assertTrue(windows().contains(settings));
    }

    @Test
    public void speechSettingsAreStoredAndTheServiceSpeaksWithThem() throws Exception {
        TranslationSettingView settings = openSettings();
        TextToSpeech panelVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Completes the panel's TextToSpeech initialisation with SUCCESS before the speech panel
        // is opened.
        shadowOf(panelVoice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        settings.findViewById(R.id.speed_auto_view).performClick();
        SpeechSettingView panel = window(SpeechSettingView.class);
        ((Spinner) panel.findViewById(R.id.queque_spanner)).setSelection(1);
        ((Spinner) panel.findViewById(R.id.rate_spanner)).setSelection(3);
        // Fetching the window again idles the looper, so the spinners' selection listeners run
        // before the switch is clicked.
        panel = window(SpeechSettingView.class);
        panel.findViewById(R.id.speed_auto_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt("SPEED_QUEUE_KEY", 0));
        assertEquals(2f, prefs.getFloat("SPEED_RATE_KEY", 1f), 0f);
        assertTrue(prefs.getBoolean("SPEED_AUTO_SPEED_KEY", false));

        // With auto-speak on, the service is expected to have made its own TextToSpeech, newer
        // than the panel's; that one is also initialised by hand.
        TextToSpeech serviceVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(serviceVoice != panelVoice);
        shadowOf(serviceVoice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The target a picker stores and posts.
        prefs.putString("speed_translate_country_language", "Spanish");
        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post("");
        shadowOf(Looper.getMainLooper()).idle();
        service.onResult("good morning");
        // The translation is what gets spoken, and the queue mode follows the stored 1.
        await(() -> "buenos días".equals(shadowOf(serviceVoice).getLastSpokenText()));
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(serviceVoice).getQueueMode());
    }

    @Test
    public void resultStyleChangesAreStoredAndTheResultWindowFollows() {
        openSettings().findViewById(R.id.result_setting).performClick();
        SpeedSettingView panel = window(SpeedSettingView.class);
        // Row 4 of the colour list stores background colour 4.
        clickRow(panel, R.id.font_color_list, 4);
        assertEquals(4, AppUtils.getResultBackgroundColor(app));
        ((SeekBar) panel.findViewById(R.id.alpha_seekbar)).setProgress(50);
        assertEquals(127, AppUtils.getResultAlpha(app));
        assertEquals(127, resultWindow.findViewById(R.id.recyclerView).getBackground().getAlpha());

        // Hiding options takes the option row off the result window itself, not only the stored
        // flag.
        panel.findViewById(R.id.hide_option_switch).performClick();
        assertEquals(View.GONE, resultWindow.findViewById(R.id.option_view).getVisibility());
        panel.findViewById(R.id.dismiss_btn).performClick();
        assertFalse(windows().contains(panel));
    }

    @Test
    public void aPanelsTipShowsAsAToastUntilThreeSecondsPassOrItIsTapped() {
        openSettings().findViewById(R.id.translation_source_textview).performClick();
        ToolbarView picker = window(ToolbarView.class);
        // showTip opens a separate TranslationToastView window holding the message.
        picker.showTip("tip one");
        TranslationToastView toast = window(TranslationToastView.class);
        assertEquals("tip one", text(toast, R.id.toast_message));
        // Three seconds of looper time are enough for the toast to remove itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(windows().contains(toast));

        picker.showTip("tip two");
        TranslationToastView tapped = window(TranslationToastView.class);
        // A tap removes the toast before its timer runs out.
        tapped.performClick();
        assertFalse(windows().contains(tapped));
        // Its own timer still fires later and must leave the other windows alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(windows().contains(picker));
    }
}
