/*
 * Settings panel for one translation mode, showing the current source and target language, the
 * speed type, a one-line subtitle switch and a speech entry. The constructor inflates the layout,
 * binds handlers, fills the labels from PreferenceHelper through LanguageRepository, picks which
 * mode-specific row to show, sizes itself, subscribes five LiveEventBus observers and starts a
 * TextToSpeech instance. Most taps are forwarded to TranslationSettingListener rather than handled
 * here, and language changes made elsewhere reach the labels through the observers. The observers
 * and the speech engine are released in onDetachedFromWindow.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.translation.LanguageRepository;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationSettingBinding;
import com.mg.translation.speed.vo.SpeedTypeVO;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;
import com.mg.translation.utils.ScreenUtils;
import com.mg.translation.utils.TranslateUtils;
import language.LanguageItem;

public class TranslationSettingView extends BaseFloatView {
    private final Context context;
    private final TranslationSettingBinding binding;
    private final TranslationSettingListener listener;
    /**
     * Compared with Constants.TYPE_OCR to choose preference keys and lookup tables, and with
     * TYPE_TRANSLATE to choose the visible row.
     */
    private final int type;
    /**
     * Created in initTts and shut down on detach.
     */
    private TextToSpeech textToSpeech;

    /**
     * Every step after inflation dereferences binding, so inflation comes first; initTts runs
     * last, and its result arrives later through onTtsInit.
     */
    public TranslationSettingView(Context context, int type, TranslationSettingListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.type = type;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_setting_view, this, true);
        bindClicks();
        refreshAll();
        initViewVisibility();
        setViewWidthAndHeight(context);
        registerObservers();
        initTts();
    }

    /**
     * Reports getTop() of the scroll view, which is relative to its parent and is 0 before layout.
     */
    private void onSourceLanguageClick(View v) {
        if (listener != null) {
            int top = binding.translationSettingRootLayout.getTop();
            Logger.error("top:" + top);
            listener.onLanguageClick(true, type, top);
        }
    }

    /**
     * Same report as the source click with the flag false, so the listener knows which side to
     * edit.
     */
    private void onTargetLanguageClick(View v) {
        if (listener != null) {
            int top = binding.translationSettingRootLayout.getTop();
            Logger.error("top:" + top);
            listener.onLanguageClick(false, type, top);
        }
    }

    /**
     * Each toggle is written straight to SUBTITLE_RESULT_SHOW_KEY; the panel keeps no copy of the
     * value.
     */
    private void onSubtitleToggle(CompoundButton buttonView, boolean isChecked) {
        Logger.error("=============:" + isChecked);
        PreferenceHelper.getInstance(context).putBoolean("SUBTITLE_RESULT_SHOW_KEY", isChecked);
    }

    /**
     * Only forwards; the speed type label is refreshed when a SPEED_TYPE_CHANGE event arrives.
     */
    private void onSpeedTypeClick(View v) {
        if (listener != null) {
            listener.onSpeedTypeClick();
        }
    }

    private void onTtsClick(View v) {
        if (listener != null) {
            listener.onTtsClick();
        }
    }

    private void onTtsInit(int status) {
        // Live translation speaks its results as well, so the speech entry shows in either mode.
        if (status == TextToSpeech.SUCCESS) {
            // Any status other than SUCCESS leaves the row with the visibility the layout gives
            // it.
            binding.speedAutoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Root, outer layout and scroll view clicks, the back key and a configuration change all end
     * in onDestroy; only the result setting row goes to onResultSettingClick.
     */
    private void onRootClick(View v) {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    private void onHideClick(View v) {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    private void onTextClick(View v) {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    private void onResultSettingClick(View v) {
        if (listener != null) {
            listener.onResultSettingClick();
        }
    }

    /**
     * Each observer ignores the posted value and re-reads preferences, so an empty payload is
     * enough to trigger a refresh. OCR and speed events reach the same refresh methods, which
     * choose keys by type, so an event for the other mode only rewrites the same labels.
     */
    private final Observer<String> sourceObserver = value -> onSourceValueChanged(value);
    private final Observer<String> targetObserver = value -> onTargetValueChanged(value);
    private final Observer<String> speedSourceObserver = value -> onSpeedSourceChanged(value);
    private final Observer<String> speedTargetObserver = value -> onSpeedTargetChanged(value);
    private final Observer<String> speedTypeObserver = value -> onSpeedTypeChanged(value);

    private void onSourceValueChanged(String value) {
        refreshSourceLanguage();
    }

    private void onTargetValueChanged(String value) {
        refreshTargetLanguage();
    }

    private void onSpeedSourceChanged(String value) {
        refreshSourceLanguage();
    }

    private void onSpeedTargetChanged(String value) {
        refreshTargetLanguage();
    }

    private void onSpeedTypeChanged(String value) {
        refreshSpeedType();
    }

    @Override
    public void onBack() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Removes the same five observers registerObservers added, under the same keys, and shuts the
     * speech engine down.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get(EventKeys.OCR_SOURCE_CHANGE, String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(targetObserver);
        LiveEventBus.get(EventKeys.SPEED_SOURCE_LANGUAGE_CHANGE, String.class).removeObserver(speedSourceObserver);
        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(speedTargetObserver);
        LiveEventBus.get(EventKeys.SPEED_TYPE_CHANGE, String.class).removeObserver(speedTypeObserver);
        textToSpeech.shutdown();
    }

    /**
     * observeForever needs no lifecycle owner, so the removal in onDetachedFromWindow is what ends
     * these subscriptions.
     */
    public void registerObservers() {
        LiveEventBus.get(EventKeys.OCR_SOURCE_CHANGE, String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(targetObserver);
        LiveEventBus.get(EventKeys.SPEED_SOURCE_LANGUAGE_CHANGE, String.class).observeForever(speedSourceObserver);
        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).observeForever(speedTargetObserver);
        LiveEventBus.get(EventKeys.SPEED_TYPE_CHANGE, String.class).observeForever(speedTypeObserver);
    }

    public void bindClicks() {
        binding.translationSourceTextview.setOnClickListener(this::onSourceLanguageClick);
        binding.translationToTextview.setOnClickListener(this::onTargetLanguageClick);
        binding.speedTypeTextview.setOnClickListener(this::onSpeedTypeClick);
        // The switch is set from the stored value before its listener is attached, so restoring
        // the state does not write the preference back.
        binding.subtitleOnelineSwitch.setChecked(PreferenceHelper.getInstance(context).getBoolean("SUBTITLE_RESULT_SHOW_KEY", false));
        binding.subtitleOnelineSwitch.setOnCheckedChangeListener(this::onSubtitleToggle);
        binding.speedAutoView.setOnClickListener(this::onTtsClick);
    }

    /**
     * Portrait and landscape both use a fraction of the screen width, and height wraps content. The
     * content layout and the scroll view always get the same width.
     */
    public void setViewWidthAndHeight(Context context) {
        int width = 0;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.PORTRAIT_WIDTH_RATIO);
        } else {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.LANDSCAPE_WIDTH_RATIO);
        }
        ViewGroup.LayoutParams layoutParams = binding.translationSettingContentLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.translationSettingContentLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = binding.translationSettingRootLayout.getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.translationSettingRootLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Refreshes every label from preferences at construction; afterwards the observers refresh
     * single labels.
     */
    public void refreshAll() {
        refreshSourceLanguage();
        refreshTargetLanguage();
        refreshSpeedType();
    }

    /**
     * OCR mode resolves through the source table and adds the auto-detect suffix; speed mode uses
     * the shared speed table without one. An unresolved code leaves the previous label text.
     */
    public void refreshSourceLanguage() {
        if (type == Constants.TYPE_OCR) {
            String languageKey = PreferenceHelper.getInstance(context).getString("source_country_language", null);
            LanguageItem item = LanguageRepository.getInstance(context).findSourceLanguage(languageKey);
            if (item != null) {
                String name = context.getString(item.getNameRes());
                if (TranslateUtils.isAutoDetectLanguage(item)) {
                    name = name + " (" + context.getString(R.string.auto_latin_str) + ")";
                }
                binding.translationSourceTextview.setText(name);
            }
        } else {
            String languageKey = PreferenceHelper.getInstance(context).getString("speed_source_country_language", null);
            LanguageItem item = LanguageRepository.getInstance(context).findSpeedLanguage(languageKey);
            if (item != null) {
                String name = context.getString(item.getNameRes());
                binding.translationSourceTextview.setText(name);
            }
        }
    }

    /**
     * Same pattern for the target label, with no suffix in either mode; a null lookup keeps the
     * old text.
     */
    public void refreshTargetLanguage() {
        LanguageItem item = null;
        if (type == Constants.TYPE_OCR) {
            String locale = PreferenceHelper.getInstance(context).getString("translate_country_language", null);
            item = LanguageRepository.getInstance(context).findTargetLanguage(locale);
        } else {
            String locale = PreferenceHelper.getInstance(context).getString("speed_translate_country_language", null);
            item = LanguageRepository.getInstance(context).findSpeedLanguage(locale);
        }
        if (item != null) {
            String name = context.getString(item.getNameRes());
            binding.translationToTextview.setText(name);
        }
    }

    /**
     * An unset preference falls back to LanguageRepository.SPEED_TYPE_DEFAULT; a value with no
     * matching speed type leaves the label as it was.
     */
    public void refreshSpeedType() {
        int speedType = PreferenceHelper.getInstance(context).getInt("speed_type", LanguageRepository.SPEED_TYPE_DEFAULT);
        SpeedTypeVO speedTypeVO = LanguageRepository.getInstance(context.getApplicationContext()).findSpeedType(speedType);
        if (speedTypeVO != null) {
            binding.speedTypeTextview.setText(speedTypeVO.getName());
        }
    }

    /**
     * Only the init callback is used; the instance is kept to be shut down with the panel.
     */
    public void initTts() {
        textToSpeech = new TextToSpeech(context, this::onTtsInit);
    }

    /**
     * TYPE_TRANSLATE shows the speed type row and any other type shows the one-line subtitle row;
     * this code only ever makes a row visible and never hides one.
     */
    public void initViewVisibility() {
        if (type == Constants.TYPE_TRANSLATE) {
            binding.speedTypeView.setVisibility(VISIBLE);
        } else {
            binding.oneLineView.setVisibility(VISIBLE);
        }
        this.setOnClickListener(this::onRootClick);
        binding.rootLayout.setOnClickListener(this::onHideClick);
        binding.translationSettingRootLayout.setOnClickListener(this::onTextClick);
        binding.resultSetting.setOnClickListener(this::onResultSettingClick);
    }

    /**
     * Callbacks from the panel; onLanguageClick carries the side, the mode type and the scroll
     * view's top.
     */
    public interface TranslationSettingListener {
        void onLanguageClick(boolean source, int type, int top);

        void onReset();

        void onTtsClick();

        void onSpeedTypeClick();

        void onResultText(String text);

        void onResultSettingClick();

        void onDestroy();
    }
}
