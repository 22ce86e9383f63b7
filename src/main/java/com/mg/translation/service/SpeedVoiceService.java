/*
 * Runs as a foreground service whose state is set up by onStartCommand and torn down by onDestroy,
 * with the volatile capturing flag switching between them. Audio flows from the AudioRecord
 * through a worker thread into the speech engine. The engine's sentences are posted to the main
 * thread before translation, and translated results are posted there again, so the window, history
 * and panels are handled on the main thread. A one-second tick on the main looper meters the time
 * used, and floating panels change prefs that restartRecognition reads again.
 */
package com.mg.translation.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.app.base.AppDataProvider;
import com.app.base.BaseApplication;
import com.app.base.PreferenceHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.data.TranslateRepository;
import com.mg.base.vo.TranslateResultVO;
import com.mg.translation.LanguageRepository;
import com.mg.translation.R;
import com.mg.translation.floatview.SpeechSettingView;
import com.mg.translation.floatview.SpeedResultView;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.floatview.SpeedTypeView;
import com.mg.translation.floatview.ToolbarView;
import com.mg.translation.floatview.TranslationSettingView;
import com.mg.translation.floatview.TranslationToastView;
import com.mg.translation.speed.base.BaseSpeed;
import com.mg.translation.speed.base.SpeedFactory;
import com.mg.translation.speed.base.SpeedListener;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.translate.BaseTranslator;
import app.translate.TranslateCallback;
import app.translate.TranslateRequest;
import language.LanguageItem;

/**
 * Live translation of the device's audio (MediaProjection playback capture). Captures 16-bit PCM,
 * feeds the speech engine of speed_type, translates each sentence to
 * speed_translate_country_language, shows it in the floating result window, saves it to the
 * history, speaks it when the speech settings say so, and charges the seconds used until the time
 * runs out or the service is stopped.
 */
public class SpeedVoiceService extends Service implements SpeedListener {
    /**
     * Channel of the notification that keeps the service in the foreground.
     */
    private static final String CHANNEL_ID = "speed_voice";
    private static final int NOTIFICATION_ID = 1001;
    /** Seconds charged at a time while running; the rest is charged on stop. */
    private static final int CHARGE_SECONDS = 10;

    /**
     * Engine, translator and tick callbacks are all posted here, so the window and fields are
     * changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Results that arrive before the history classify id is known; they are saved once
     * createClassify's observer gets the id.
     */
    private final List<TranslateResultVO> unsaved = new ArrayList<>();
    /**
     * A single Runnable instance, so removeCallbacks in onDestroy cancels the pending tick.
     */
    private final Runnable tick = this::onTick;
    private MediaProjection mediaProjection;
    private AudioRecord audioRecord;
    private Thread captureThread;
    /**
     * Written on the main thread and read by the capture thread, hence volatile. Clearing it ends
     * the read loop and makes pending translations and results drop out.
     */
    private volatile boolean capturing;
    private BaseSpeed speed;
    private SpeedResultView resultView;
    private TextToSpeech textToSpeech;
    private boolean ttsReady;
    private boolean autoSpeak;
    private MediatorLiveData<Long> classifyData;
    private Observer<Long> classifyObserver;
    /**
     * -1 means the classify row has no id yet; save queues results until it does.
     */
    private long classId = -1;
    /**
     * Seconds counted since the last charge; charge resets it to 0.
     */
    private int unchargedSeconds;
    private String sourceLanguage;
    private String targetLanguage;

    /**
     * Reads the auto-speak pref again whenever the speech setting broadcast arrives.
     */
    private final BroadcastReceiver speechSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSpeech();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before any early return, so each start command puts the service in the foreground
        // even when it then stops.
        startForeground();
        // A second start while running is ignored, keeping the one capture, engine and window.
        if (capturing) {
            return START_NOT_STICKY;
        }
        // No time left: stop before anything is opened.
        if (getConfig().getAppSize(this, false) <= 0) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Subclasses choose the audio source; a null intent gives no recorder and the service
        // stops.
        audioRecord = intent == null ? null : createAudioRecord(intent);
        // A recorder that failed to initialise cannot record, so the service stops before opening
        // the engine or window.
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The languages must be read before the engine starts with the source and before
        // translations use the target.
        readLanguages();
        speed = SpeedFactory.createSpeed(getApplicationContext(), PreferenceHelper.getInstance(this).getInt("speed_type", LanguageRepository.SPEED_TYPE_DEFAULT));
        // The engine reports to this service through onResult and onError.
        speed.start(sourceLanguage, this);
        resultView = new SpeedResultView(this, this::onSettingClick);
        resultView.show();
        // The classify row is requested before capture starts; results that come before its id
        // wait in unsaved.
        createClassify();
        startCapture();
        updateSpeech();
        // Android 13 adds the exported flag; NOT_EXPORTED means only this app's own broadcasts
        // reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(speechSwitchReceiver, new IntentFilter("SPEECH_SWITCH_VALUE_CHANGE"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(speechSwitchReceiver, new IntentFilter("SPEECH_SWITCH_VALUE_CHANGE"));
        }
        // The first tick fires after one second and then posts itself again.
        mainHandler.postDelayed(tick, 1000);
        // Tells other screens that live translation is running; onDestroy posts false.
        LiveEventBus.get(EventKeys.speedRecordStateKey, Boolean.class).post(true);
        observeLanguageChanges();
        return START_NOT_STICKY;
    }

    /** The foreground service type this service is declared with. */
    protected int getForegroundType() {
        return ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
    }

    /** Playback capture of other apps' audio through the consent result TranslationActivity passes. */
    @SuppressLint("MissingPermission")
    protected AudioRecord createAudioRecord(Intent intent) {
        // The consent result comes from the intent. Without it, or below Android 10 where playback
        // capture does not exist, null is returned and the service stops.
        Intent data = intent.getParcelableExtra("PARAMETER_MEDIAPROJECTION_DATA_STR");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || data == null) {
            return null;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // The result code sent with the consent; 0 when the extra is absent.
        mediaProjection = manager.getMediaProjection(intent.getIntExtra("PARAMETER_MEDIAPROJECTION_CODE_STR", 0), data);
        if (mediaProjection == null) {
            return null;
        }
        // Captures media, game and untagged audio of other apps. This app's own uid is excluded,
        // so the spoken translations are not captured and translated again.
        AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .excludeUid(Process.myUid())
                .build();
        return new AudioRecord.Builder()
                .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(BaseSpeed.SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_IN_MONO).build())
                .setBufferSizeInBytes(getBufferSize())
                .setAudioPlaybackCaptureConfig(config)
                .build();
    }

    /**
     * Never less than the platform minimum; SAMPLE_RATE bytes of 16-bit mono audio hold half a
     * second.
     */
    protected static int getBufferSize() {
        int min = AudioRecord.getMinBufferSize(BaseSpeed.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        return Math.max(min, BaseSpeed.SAMPLE_RATE);
    }

    private AppDataProvider getConfig() {
        return BaseApplication.getInstance().getConfigProvider();
    }

    private void startForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed from Android O; creating the same channel again on a later start
            // is allowed.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.speed_notification_channel_str), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.speed_option_setting)
                .setContentTitle(getString(R.string.speed_notification_channel_str))
                .setContentText(getString(R.string.speed_notification_text_str))
                .setOngoing(true)
                .build();
        // From Android 10 the foreground type is passed, taken from getForegroundType so a
        // subclass can change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, getForegroundType());
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    private void startCapture() {
        // Set before the thread starts, so its loop does not exit at once.
        capturing = true;
        audioRecord.startRecording();
        // The thread keeps its own references, so restartRecognition and onDestroy can replace or
        // clear the fields without the loop seeing null.
        final AudioRecord record = audioRecord;
        final BaseSpeed engine = speed;
        captureThread = new Thread(() -> {
            // A tenth of SAMPLE_RATE samples is 100 ms of audio per read.
            short[] buffer = new short[BaseSpeed.SAMPLE_RATE / 10];
            while (capturing) {
                int read = record.read(buffer, 0, buffer.length);
                // A negative count is an error code, not a length, so the loop ends.
                if (read < 0) {
                    break;
                }
                // Feeds only the samples read, which may be fewer than the buffer holds.
                engine.feed(buffer, read);
            }
        }, "speed-capture");
        captureThread.start();
    }

    /** Counts a second; charges every CHARGE_SECONDS, and stops when no time is left. */
    private void onTick() {
        // Example: ticks 1 to 10 charge 10 seconds. If getAppSize then returns 3, the third tick
        // after that gives 3 - 3 = 0, charges 3 and stops.
        unchargedSeconds++;
        // Uncharged seconds are subtracted, so the check counts time used since the last charge.
        boolean timeUp = getConfig().getAppSize(this, false) - unchargedSeconds <= 0;
        if (timeUp || unchargedSeconds >= CHARGE_SECONDS) {
            charge();
        }
        if (timeUp) {
            // stopSelf leads to onDestroy; the tick is not posted again.
            stopSelf();
        } else {
            mainHandler.postDelayed(tick, 1000);
        }
    }

    /**
     * Does nothing when no seconds are pending, so calls from both onTick and onDestroy charge
     * each second once.
     */
    private void charge() {
        if (unchargedSeconds > 0) {
            getConfig().scheduleUpdate(getApplicationContext(), false, unchargedSeconds);
            unchargedSeconds = 0;
        }
    }

    private void createClassify() {
        // Requests a history classify entry whose id arrives later through LiveData.
        classifyData = TranslateRepository.getInstance(getApplicationContext()).createClassify(Constants.HISTORY_FLAG);
        classifyObserver = id -> {
            // No id yet; keep observing.
            if (id == null) {
                return;
            }
            classId = id;
            // The id is needed once, so the observer detaches itself, then saves every result that
            // waited for it.
            classifyData.removeObserver(classifyObserver);
            for (TranslateResultVO vo : unsaved) {
                save(vo);
            }
            unsaved.clear();
        };
        classifyData.observeForever(classifyObserver);
    }

    private void save(TranslateResultVO vo) {
        // Until the id arrives the result is queued instead of saved without a class.
        if (classId == -1) {
            unsaved.add(vo);
            return;
        }
        vo.setClassId(classId);
        TranslateRepository.getInstance(getApplicationContext()).saveResult(vo);
    }

    /** A sentence from the speech engine (its worker thread). */
    @Override
    public void onResult(String text) {
        // Moved to the main thread, where translate reads capturing and the language fields.
        mainHandler.post(() -> translate(text));
    }

    @Override
    public void onError(int code, String message) {
        // Shown only while running, so errors from a closing engine or a late translation do not
        // appear after stop.
        mainHandler.post(() -> {
            if (capturing) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void translate(final String text) {
        // Sentences that arrive after stop are not translated.
        if (!capturing) {
            return;
        }
        TranslateRequest request = new TranslateRequest(sourceLanguage, targetLanguage, text);
        // The callback's result is posted to the main thread before it touches the window.
        new BaseTranslator().translateWithFallback(getApplicationContext(), request, new TranslateCallback() {
            @Override
            public void onResult(TranslateRequest result, boolean cancel) {
                // A cancelled request shows nothing.
                if (!cancel) {
                    mainHandler.post(() -> showResult(text, result.getResult()));
                }
            }

            @Override
            public void onFail(int error, String message) {
                // Failures share the engine's error path and toast.
                SpeedVoiceService.this.onError(error, message);
            }
        });
    }

    private void showResult(String source, String translation) {
        // A result that arrives after stop is dropped, since the window may be gone.
        if (!capturing) {
            return;
        }
        TranslateResultVO vo = new TranslateResultVO();
        vo.setFromCountry(sourceLanguage);
        vo.setFromContent(source);
        vo.setToCountry(targetLanguage);
        // A null translation is stored as empty, which speak then skips.
        vo.setToContent(translation == null ? "" : translation);
        vo.setCurTime(System.currentTimeMillis());
        vo.setFlag(Constants.HISTORY_FLAG);
        // The window shows the sentence first, then the history gets it, then it is spoken.
        resultView.addResult(vo);
        save(vo);
        speak(vo.getToContent());
    }

    /** Re-reads the speech switch; the voice is made when it is first turned on. */
    private void updateSpeech() {
        autoSpeak = PreferenceHelper.getInstance(this).getBoolean("SPEED_AUTO_SPEED_KEY", false);
        // The engine is created once and kept when the switch goes off; autoSpeak alone then
        // silences speak.
        if (autoSpeak && textToSpeech == null) {
            // ttsReady turns true only when initialisation succeeds; until then speak does
            // nothing.
            textToSpeech = new TextToSpeech(getApplicationContext(), status -> ttsReady = status == TextToSpeech.SUCCESS);
        }
    }

    private void speak(String text) {
        if (!autoSpeak || !ttsReady || TextUtils.isEmpty(text)) {
            return;
        }
        // The voice speaks the current target language, which a panel may have changed.
        List<LanguageItem> languages = LanguageRepository.getInstance(this).getLanguageItems();
        int index = languages.indexOf(new LanguageItem(targetLanguage, 0, ""));
        // When the target is not in the list, the voice keeps its previous language.
        if (index != -1) {
            textToSpeech.setLanguage(Locale.forLanguageTag(languages.get(index).getAlias()));
        }
        PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        // Defaults to 1.0, normal speed.
        textToSpeech.setSpeechRate(prefs.getFloat("SPEED_RATE_KEY", 1.0f));
        // Queue pref 1 appends to what is being spoken; any other value interrupts it.
        int queueMode = prefs.getInt("SPEED_QUEUE_KEY", 0) == 1 ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH;
        // A timestamp serves as the utterance id.
        textToSpeech.speak(text, queueMode, null, String.valueOf(System.currentTimeMillis()));
    }

    /** The result window's settings option opens the settings panel. */
    protected void onSettingClick() {
        showSettingPanel();
    }

    @Override
    public void onDestroy() {
        // True only if onStartCommand passed its checks, since only then were the receiver
        // registered and time counted.
        boolean wasRunning = capturing;
        // Cleared first so the capture thread, pending posts and panel callbacks stop acting.
        capturing = false;
        mainHandler.removeCallbacks(tick);
        if (audioRecord != null) {
            // stop is only called while the recorder is still recording.
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
            if (captureThread != null) {
                try {
                    // Waits at most a second for the loop, so release does not come during a
                    // running read.
                    captureThread.join(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            audioRecord.release();
            audioRecord = null;
        }
        if (mediaProjection != null) {
            // Ends the projection that backed the playback capture.
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (speed != null) {
            speed.close();
            speed = null;
        }
        // Takes off the panels and the language observers before the result window.
        removePanels();
        if (resultView != null) {
            resultView.dismiss();
            resultView = null;
        }
        if (classifyData != null) {
            classifyData.removeObserver(classifyObserver);
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        if (wasRunning) {
            // unregisterReceiver throws for a receiver that was never registered, hence the
            // wasRunning guard.
            unregisterReceiver(speechSwitchReceiver);
            // Charges the seconds counted since the last charge.
            charge();
        }
        // true also removes the notification.
        stopForeground(true);
        LiveEventBus.get(EventKeys.speedRecordStateKey, Boolean.class).post(false);
        super.onDestroy();
    }

    // Floating panels: the settings panel from the result window, and what its rows open.

    private static final String[] LANGUAGE_EVENTS = {EventKeys.SPEED_SOURCE_LANGUAGE_CHANGE,
            "SPEED_TRANSLATE_VALUE_CHANGE", EventKeys.SPEED_TYPE_CHANGE};
    /**
     * Every panel currently added, so removePanels can take them all off when the service ends.
     */
    private final List<View> panels = new ArrayList<>();
    /**
     * One observer for all language events, so removePanels can remove it from each.
     */
    private final Observer<String> languageObserver = value -> restartRecognition();

    private void observeLanguageChanges() {
        for (String event : LANGUAGE_EVENTS) {
            LiveEventBus.get(event, String.class).observeForever(languageObserver);
        }
    }

    /** The source and target languages the main screen or a panel stored last. */
    private void readLanguages() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        // Null when nothing was stored yet.
        sourceLanguage = prefs.getString("speed_source_country_language", null);
        targetLanguage = prefs.getString("speed_translate_country_language", null);
    }

    /** A panel changed a language or the recognition type: recognise and translate with the new ones. */
    private void restartRecognition() {
        // Events after stop are ignored.
        if (!capturing) {
            return;
        }
        readLanguages();
        int type = PreferenceHelper.getInstance(this).getInt("speed_type", LanguageRepository.SPEED_TYPE_DEFAULT);
        // Same type: the running engine starts again with the new source language.
        if (speed.getType() == type) {
            speed.start(sourceLanguage, this);
            return;
        }
        // The capture thread feeds the engine it started with, so it is restarted with the new one.
        capturing = false;
        try {
            captureThread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Closed only after the join, so the old loop has stopped feeding it.
        speed.close();
        speed = SpeedFactory.createSpeed(getApplicationContext(), type);
        speed.start(sourceLanguage, this);
        // Starts a new thread on the same recorder, which is still recording.
        startCapture();
    }

    /** Adds a panel over other apps; focusable ones get the back key and text input. */
    private void addPanel(View panel, int height, int gravity, boolean focusable) {
        // Focusable panels get flags 0 so they take key input; the others get FLAG_NOT_FOCUSABLE.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, android.graphics.PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(panel, params);
        // Tracked so removePanel and removePanels can find it.
        panels.add(panel);
    }

    /** Removes a panel; a second call for the same one does nothing. */
    private void removePanel(View panel) {
        // Leaving the list first makes a repeated close a no-op, and the parent check skips views
        // the window manager no longer holds.
        if (panels.remove(panel) && panel.getParent() != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeViewImmediate(panel);
        }
    }

    private void removePanels() {
        for (String event : LANGUAGE_EVENTS) {
            LiveEventBus.get(event, String.class).removeObserver(languageObserver);
        }
        // Iterates a copy because removePanel changes the list.
        for (View panel : new ArrayList<>(panels)) {
            removePanel(panel);
        }
    }

    private void showSettingPanel() {
        // A one-element array lets the listener, built before the view exists, refer to the view
        // when it asks to be closed.
        final View[] panel = new View[1];
        panel[0] = new TranslationSettingView(this, Constants.TYPE_TRANSLATE, new TranslationSettingView.TranslationSettingListener() {
            @Override
            public void onLanguageClick(boolean source, int type, int top) {
                showLanguagePanel(source, type, top);
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onTtsClick() {
                showSpeechPanel();
            }

            @Override
            public void onSpeedTypeClick() {
                showSpeedTypePanel();
            }

            @Override
            public void onResultText(String text) {
            }

            @Override
            public void onResultSettingClick() {
                showStylePanel();
            }

            @Override
            public void onDestroy() {
                // The panel's own close removes it from the window and from the list.
                removePanel(panel[0]);
            }
        });
        // Fills the screen and takes focus, so its rows and the back key work.
        addPanel(panel[0], WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER, true);
    }

    private void showLanguagePanel(boolean sourceSelected, int type, int top) {
        final View[] panel = new View[1];
        panel[0] = new ToolbarView(this, sourceSelected, type, top, new ToolbarView.LanguageSelectListener() {
            @Override
            public void onTip(String message) {
                showToast(message);
            }

            @Override
            public void close() {
                removePanel(panel[0]);
            }
        });
        addPanel(panel[0], WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
    }

    private void showSpeedTypePanel() {
        final View[] panel = new View[1];
        panel[0] = new SpeedTypeView(this, () -> removePanel(panel[0]));
        addPanel(panel[0], WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, true);
    }

    private void showSpeechPanel() {
        final View[] panel = new View[1];
        panel[0] = new SpeechSettingView(this, 0, () -> removePanel(panel[0]));
        addPanel(panel[0], WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER, true);
    }

    private void showStylePanel() {
        final View[] panel = new View[1];
        panel[0] = new SpeedSettingView(this, 0, () -> removePanel(panel[0]));
        addPanel(panel[0], WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, true);
    }

    /** A panel's tip, over everything, until it goes away by itself or is tapped. */
    private void showToast(String message) {
        final View[] toast = new View[1];
        toast[0] = new TranslationToastView(this, message, () -> removePanel(toast[0]));
        // Not focusable, so the tip does not take key input from the panel below.
        addPanel(toast[0], WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, false);
    }
}
