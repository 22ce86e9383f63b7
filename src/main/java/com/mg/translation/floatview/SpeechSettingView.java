/*
 * Floating settings panel for speech playback: two spinners (play-queue mode and speech rate) and
 * an auto-speed switch, each restored from PreferenceHelper, with every change written back under
 * the same key it was read from. The constructor order matters: setupSpinners must install the
 * adapters before loadSettings calls setSelection on them. Tapping the background or the close
 * button, pressing back, or a configuration change all just ask the SpeechSettingListener to
 * dismiss the panel.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.translation.R;
import com.mg.translation.adapter.SpeedQueueAdapter;
import com.mg.translation.adapter.SpeedRateAdapter;
import com.mg.translation.databinding.TranslationSpeechSettingBinding;
import com.mg.translation.speed.vo.SpeechQueueVO;

import java.util.ArrayList;
import java.util.List;

public class SpeechSettingView extends BaseFloatView {
    private final Context context;
    private final TranslationSpeechSettingBinding binding;
    private final SpeechSettingListener listener;
    /**
     * A static list shared by all instances and filled once in the static block; its order defines
     * the rate spinner positions that restoreRateSelection maps back to.
     */
    private static final List<Float> speedRates = new ArrayList<>();

    public SpeechSettingView(Context context, int themeResId, SpeechSettingListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_speech_setting_view, this, true);
        bindListeners();
        setupSpinners();
        adjustWidth(context, binding.translationSettingRootLayout);
        loadSettings();
    }


    private void onBackgroundClick(View v) {
        if (listener != null) {
            listener.onDestroy();
        }
    }


    /**
     * Persists the switch state, then sends the SPEECH_SWITCH_VALUE_CHANGE broadcast with no
     * extras, so receivers must re-read the preference themselves.
     */
    private void onAutoSpeedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceHelper.getInstance(context).putBoolean("SPEED_AUTO_SPEED_KEY", isChecked);
        Intent intent = new Intent("SPEECH_SWITCH_VALUE_CHANGE");
        context.sendBroadcast(intent);
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onDestroy();
        }
    }


    @Override
    public void onBack() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public void setupSpinners() {
        List<SpeechQueueVO> queues = new ArrayList<>();
        // Each entry's flag equals its list position (0 and 1), which restoreQueueSelection relies
        // on when it passes the stored flag straight to setSelection.
        queues.add(new SpeechQueueVO(0, context.getString(R.string.play_play_queque_new_setting)));
        queues.add(new SpeechQueueVO(1, context.getString(R.string.play_play_queque_shunxu_setting)));

        SpeedQueueAdapter queueAdapter = new SpeedQueueAdapter(context, R.layout.spanner_item_view, queues);
        queueAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.queueSpanner.setAdapter(queueAdapter);
        binding.queueSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flag is what gets stored, not the position; the two coincide only because of
                // the order above.
                SpeechQueueVO queueVO = queues.get(position);
                PreferenceHelper.getInstance(context).putInt("SPEED_QUEUE_KEY", queueVO.getFlag());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        SpeedRateAdapter rateAdapter = new SpeedRateAdapter(context, R.layout.spanner_item_view, speedRates);
        rateAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.rateSpanner.setAdapter(rateAdapter);
        binding.rateSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen float itself, e.g. position 2 saves 1.5f; the second log reads
                // the key back after the write.
                Float rate = speedRates.get(position);
                Logger.error("选择的速度:" + rate);
                PreferenceHelper.getInstance(context).putFloat("SPEED_RATE_KEY", rate);
                Logger.error("当前的速度:" + PreferenceHelper.getInstance(context).getFloat("SPEED_RATE_KEY", 1f));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * setSelection can fire onItemSelected, which writes the same value back to preferences.
     */
    public void loadSettings() {
        restoreQueueSelection();
        restoreRateSelection();
    }

    static {
        speedRates.add(0.5f);
        speedRates.add(1f);
        speedRates.add(1.5f);
        speedRates.add(2f);
        speedRates.add(2.5f);
        speedRates.add(3f);
    }

    public void restoreQueueSelection() {
        // With nothing stored, the default of 0 selects the first queue entry.
        int queueFlag = PreferenceHelper.getInstance(context).getInt("SPEED_QUEUE_KEY", 0);
        binding.queueSpanner.setSelection(queueFlag);
    }

    public void restoreRateSelection() {
        float savedRate = PreferenceHelper.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f);
        // Exact float comparison matches because the spinner saves the same constants listed in
        // speedRates. An unmatched value such as 0.75f leaves index 0 (0.5x), while the default
        // 1.0f gives index 1.
        int rateIndex = 0;

        if (savedRate == 0.5f) rateIndex = 0;
        else if (savedRate == 1.0f) rateIndex = 1;
        else if (savedRate == 1.5f) rateIndex = 2;
        else if (savedRate == 2.0f) rateIndex = 3;
        else if (savedRate == 2.5f) rateIndex = 4;
        else if (savedRate == 3.0f) rateIndex = 5;


        binding.rateSpanner.setSelection(rateIndex);
    }


    public void bindListeners() {
        // A tap on the panel background outside the inner controls dismisses it, the same as the
        // close button.
        setOnClickListener(this::onBackgroundClick);

        // The switch is set from preferences before its listener is attached, so restoring the
        // state neither rewrites the key nor sends the broadcast.
        binding.speedAutoSwitch.setChecked(PreferenceHelper.getInstance(context).getBoolean("SPEED_AUTO_SPEED_KEY", false));
        binding.speedAutoSwitch.setOnCheckedChangeListener(this::onAutoSpeedChanged);

        binding.closeBtn.setOnClickListener(this::onCloseClick);
    }

    /**
     * Rotation or any other configuration change closes the panel; it is never re-laid out at the
     * new width.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public interface SpeechSettingListener {
        void onDestroy();
    }
}
