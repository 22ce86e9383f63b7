/*
 * Turns a stream of 16 kHz mono 16-bit PCM into sentences and has a remote service recognise each
 * one. start sets the language and clears the state. feed cuts the stream into 20 ms frames and
 * fills a byte buffer with voiced frames and the quiet around them. flush hands each finished
 * sentence to a single worker thread, which wraps it in a WAV header, posts it with the account of
 * this engine's type and reports the text or an error to the listener. The buffer, the counters
 * and the lead-in share the buffer's lock, and subclasses only supply a type, a name and a
 * language table.
 */
package com.mg.translation.speed.base;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.vo.SpeedVoiceVO;
import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import language.LanguageItem;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One speech-recognition engine, as SpeedFactory.createSpeed returns it. It takes 16 kHz mono
 * 16-bit PCM, cuts it into sentences at pauses, and sends each sentence as a WAV to its recognition
 * service at the server_url setting, with the account (SpeedVoiceVO) of its type.
 */
public abstract class BaseSpeed {
    public static final int SAMPLE_RATE = 16000;
    /** Mean absolute amplitude above which a 20 ms frame counts as speech. */
    private static final int VOICE_LEVEL = 400;
    /**
     * 320 samples: one frame is 20 ms.
     */
    private static final int FRAME = SAMPLE_RATE / 50;
    /**
     * 9600 samples: 600 ms of quiet after speech ends a sentence.
     */
    private static final int END_SILENCE = SAMPLE_RATE * 6 / 10;
    /**
     * 3200 samples: flush drops a sentence with under 200 ms of voiced frames.
     */
    private static final int MIN_VOICE = SAMPLE_RATE / 5;
    /**
     * 240000 samples: a sentence is sent at 15 s even without a pause.
     */
    private static final int MAX_SENTENCE = SAMPLE_RATE * 15;
    /** The quiet heard just before a sentence's first voiced frame, kept at its head: 300 ms. */
    private static final int LEAD_IN = SAMPLE_RATE * 3 / 10;

    protected final Context context;
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * One thread, so sentences are recognised and reported in the order they were flushed.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    /**
     * Little-endian 16-bit PCM of the current sentence; its lock also guards the counters and the
     * lead-in.
     */
    private final ByteArrayOutputStream sentence = new ByteArrayOutputStream();
    private final short[] leadIn = new short[LEAD_IN];
    private int leadInLength;
    private SpeedListener listener;
    private String languageAlias;
    /**
     * Voiced samples in the current sentence; zero means no speech yet, so quiet frames go to the
     * lead-in instead.
     */
    private int voicedSamples;
    /**
     * Quiet samples since the last voiced frame; each voiced frame resets it.
     */
    private int silentSamples;

    protected BaseSpeed(Context context) {
        this.context = context;
    }

    public abstract int getType();

    public abstract String getName();

    /** The languages this engine recognises: {key stored in the prefs, ISO code}. */
    protected abstract String[][] getLanguages();

    public List<LanguageItem> getSupportLanguage() {
        List<LanguageItem> list = new ArrayList<>();
        for (String[] language : getLanguages()) {
            list.add(new LanguageItem(language[0], 0, language[1], 0, getType()));
        }
        return list;
    }

    /**
     * Index of the language in getSupportLanguage(); -1 when absent, or 0 when flag is set.
     */
    public int getIndexByLanguage(String code, boolean flag) {
        // The match is whatever LanguageItem.equals decides for a probe holding only the key.
        int index = getSupportLanguage().indexOf(new LanguageItem(code, 0, ""));
        return (flag && index == -1) ? 0 : index;
    }

    /** The supported language of that key (the first one when absent and flag is set), or null. */
    public LanguageItem findLanguage(String code, boolean flag) {
        int index = getIndexByLanguage(code, flag);
        return index == -1 ? null : getSupportLanguage().get(index);
    }

    /** Begins a session in the language of that key; results go to the listener. */
    public void start(String languageCode, SpeedListener listener) {
        LanguageItem item = findLanguage(languageCode, false);
        // An unknown key is sent to the service unchanged.
        this.languageAlias = item != null ? item.getAlias() : languageCode;
        this.listener = listener;
        synchronized (sentence) {
            sentence.reset();
            voicedSamples = 0;
            silentSamples = 0;
            leadInLength = 0;
        }
    }

    /** Takes captured samples; a pause after speech ends the sentence and sends it. */
    public void feed(short[] pcm, int length) {
        // The last frame is shorter than FRAME when length is not a multiple of 320, and its mean
        // uses its real size.
        for (int offset = 0; offset < length; offset += FRAME) {
            int end = Math.min(length, offset + FRAME);
            long sum = 0;
            for (int i = offset; i < end; i++) {
                sum += Math.abs(pcm[i]);
            }
            // Example: a full frame whose absolute values sum to 160000 has a mean of 500, which
            // is above 400, so the frame is voiced.
            boolean voiced = sum / Math.max(1, end - offset) > VOICE_LEVEL;
            synchronized (sentence) {
                if (voicedSamples == 0) {
                    if (!voiced) {
                        keepLeadIn(pcm, offset, end - offset);
                        continue;
                    }
                    // The quiet kept from before the speech goes first, so the start of the
                    // sentence is not clipped.
                    write(leadIn, 0, leadInLength);
                    leadInLength = 0;
                }
                // Quiet frames after speech are written too, so pauses inside a sentence stay in
                // the audio.
                write(pcm, offset, end - offset);
                if (voiced) {
                    voicedSamples += end - offset;
                    silentSamples = 0;
                } else {
                    silentSamples += end - offset;
                }
                // size()/2 turns bytes into samples.
                if (silentSamples >= END_SILENCE || sentence.size() / 2 >= MAX_SENTENCE) {
                    flush();
                }
            }
        }
    }

    /** Keeps the newest LEAD_IN samples of the quiet before a sentence. */
    private void keepLeadIn(short[] pcm, int offset, int count) {
        // Moves the newest kept samples to the front and appends the frame. Example: with 4800
        // kept and a 320-sample frame, keep is 4480, samples 320..4799 move to 0..4479 and the
        // frame fills 4480..4799. count must not exceed LEAD_IN; a frame is at most 320 samples.
        int keep = Math.min(leadInLength, LEAD_IN - count);
        System.arraycopy(leadIn, leadInLength - keep, leadIn, 0, keep);
        System.arraycopy(pcm, offset, leadIn, keep, count);
        leadInLength = keep + count;
    }

    private void write(short[] pcm, int offset, int count) {
        for (int i = offset; i < offset + count; i++) {
            // Low byte then high byte, the little-endian order the WAV data chunk needs.
            sentence.write(pcm[i] & 0xff);
            sentence.write((pcm[i] >> 8) & 0xff);
        }
    }

    /** Sends what was heard since the last pause. */
    public void stop() {
        synchronized (sentence) {
            flush();
        }
    }

    public void close() {
        listener = null;
        // Queued sentences are dropped and a running recognition is interrupted.
        sender.shutdownNow();
    }

    private void flush() {
        // Copies the buffer and then resets it under the caller's lock, so feed keeps filling
        // while the worker sends the copy.
        final byte[] pcm = sentence.toByteArray();
        boolean enough = voicedSamples >= MIN_VOICE;
        sentence.reset();
        voicedSamples = 0;
        silentSamples = 0;
        // Checking isShutdown keeps execute from being called after close.
        if (enough && !sender.isShutdown()) {
            sender.execute(() -> recognize(pcm));
        }
    }

    private SpeedVoiceVO getAccount() {
        // Looked up for each sentence, so a changed account applies to the next one; the first
        // account whose type equals getType() is used.
        List<SpeedVoiceVO> accounts = TranslateUtils.getSpeedVoiceList(context);
        if (accounts != null) {
            for (SpeedVoiceVO vo : accounts) {
                if (vo.getType() == getType()) {
                    return vo;
                }
            }
        }
        return null;
    }

    private void recognize(byte[] pcm) {
        // Read once, so a close during the call does not change where this call reports.
        SpeedListener callback = listener;
        if (callback == null) {
            return;
        }
        SpeedVoiceVO account = getAccount();
        // Without an account or an app key nothing is sent, and the listener gets 401.
        if (account == null || TextUtils.isEmpty(account.getAppKey())) {
            callback.onError(401, context.getString(R.string.speed_key_error_str));
            return;
        }
        // lang is the alias chosen in start, and engine is getType().
        String url = context.getString(R.string.server_url) + "/speech/recognize?lang=" + languageAlias + "&engine=" + getType();
        Request request = new Request.Builder().url(url)
                .header("X-App-Id", account.getAppId() == null ? "" : account.getAppId())
                .header("X-App-Key", account.getAppKey())
                .post(RequestBody.create(MediaType.parse("audio/wav"), toWav(pcm)))
                .build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // A missing code counts as -1, which is an error.
            int code = json.optInt("code", -1);
            String text = json.optString("text").trim();
            if (code != 0) {
                callback.onError(code, json.optString("message"));
            } else if (!text.isEmpty()) {
                callback.onResult(text);
            }
        } catch (Exception e) {
            callback.onError(-1, context.getString(R.string.speed_net_error_str));
        }
    }

    private static byte[] toWav(byte[] pcm) {
        // A 44-byte header, then the data. Example: one second is 32000 bytes, so the RIFF size is
        // 32036 and the file is 32044 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + pcm.length);
        writeText(out, "RIFF");
        writeInt(out, 36 + pcm.length, 4);
        writeText(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        // Format 1 is PCM, followed by 1 channel.
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, SAMPLE_RATE, 4);
        // Byte rate 32000 at 2 bytes per sample; block align 2 and 16 bits per sample follow.
        writeInt(out, SAMPLE_RATE * 2, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        writeText(out, "data");
        writeInt(out, pcm.length, 4);
        out.write(pcm, 0, pcm.length);
        return out.toByteArray();
    }

    private static void writeText(ByteArrayOutputStream out, String text) {
        for (int i = 0; i < text.length(); i++) {
            // Each char is written as one byte, which is enough for these ASCII tags.
            out.write(text.charAt(i));
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Lowest byte first, which is little-endian.
            out.write((value >> (8 * i)) & 0xff);
        }
    }
}
