/*
 * Reuses the whole live-translation flow of its parent and changes only the audio source. It
 * records the microphone instead of other apps' playback, so no projection consent is read from
 * the intent. It also declares the microphone foreground type.
 */
package com.mg.translation.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.mg.translation.speed.base.BaseSpeed;

/**
 * Live translation of what the microphone hears; everything else as SpeedVoiceService.
 */
public class MicrophoneSpeedVoiceService extends SpeedVoiceService {

    @Override
    protected int getForegroundType() {
        return ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected AudioRecord createAudioRecord(Intent intent) {
        return new AudioRecord(MediaRecorder.AudioSource.MIC, BaseSpeed.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, getBufferSize());
    }
}
