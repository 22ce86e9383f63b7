/*
 * Bottom dialog for choosing the source or target language of either the default translator (mode
 * 0) or the speed feature (mode 1). Choices are stored as language codes in PreferenceHelper under
 * mode-specific keys, announced on LiveEventBus and recorded in per-side history through
 * SecretPrefs. reloadLanguages builds the shown list from the repository and that history, and
 * updateLanguageLabels rereads the stored codes to fill the two tabs. The tab, swap and search
 * handlers rebuild the adapter from these, and all of them rely on setupList having created the
 * adapter in onCreate.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.BaseKeys;
import com.app.base.PreferenceHelper;
import com.mg.subtitle.datapter.LanguageSourceAdapter;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.LanguageRepository;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;
import com.mg.translation.utils.LanguageComparator;
import com.mg.translation.utils.ScreenUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.TranslateBaseBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import language.LanguageItem;
import language.LanguageNames;

import org.jetbrains.annotations.NotNull;

public class LanguageSelectDialog extends Dialog {


    private TranslateBaseBinding binding;
    private LanguageSourceAdapter adapter;
    /**
     * The list handed to the adapter. reloadLanguages clears and refills this same instance, and
     * the adapter is reset onto it after each reload.
     */
    private List<LanguageItem> displayedLanguages = new ArrayList<>();
    /**
     * Full sorted list for the current side; it stays null until the first reload, and
     * filterLanguages treats that as not ready.
     */
    private List<LanguageItem> allLanguages = null;
    /**
     * Copies of history entries plus the leading header, rebuilt on each reload.
     */
    private final List<LanguageItem> recentLanguages = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * True while the source tab is active; it decides which list, history side and preference key
     * a choice uses.
     */
    private boolean sourceMode;
    /**
     * True when the UI language is English; it is passed to the adapter, so it must be set before
     * setupList.
     */
    private boolean defaultLocale;
    private int mode;  // 0:default  1:speed
    /**
     * Resolved from preferences in updateLanguageLabels and replaced by selectLanguage; the swap
     * reads both fields, so the labels must be loaded first.
     */
    private LanguageItem sourceLanguage;
    private LanguageItem targetLanguage;
    private LanguageItem currentItem;
    ProgressDialog progressDialog;

    public LanguageSelectDialog(@NonNull @NotNull Context context, int themeResId, boolean sourceMode, int mode) {
        super(context, themeResId);
        this.context = context;
        this.sourceMode = sourceMode;
        this.mode = mode;

    }

    /**
     * Items come from whichever list the adapter currently holds, full or filtered.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LanguageItem item = (LanguageItem) adapter.getItem(position);
        selectLanguage(item, position);
    }

    /**
     * Switches to the target side only when the source side is active; the list is rebuilt for the
     * new side, and the tab colors and labels are refreshed. onSourceTabClick does the same in the
     * other direction.
     */
    private void onTargetTabClick(View view) {
        if (!sourceMode) {
            return;
        }
        sourceMode = !sourceMode;
        reloadLanguages();
        adapter.setNewInstance(displayedLanguages);
        adapter.notifyDataSetChanged();

        updateLanguageLabels();
    }

    private void onSourceTabClick(View view) {
        if (sourceMode) {
            return;
        }
        sourceMode = !sourceMode;
        reloadLanguages();
        adapter.setNewInstance(displayedLanguages);
        adapter.notifyDataSetChanged();

        updateLanguageLabels();
    }

    // 互换原文与译文语言
    private void onSwapClick(View view) {

        // Speed mode swaps the two stored codes without the OCR and translation support checks
        // below, which only apply outside mode 1.
        if (mode == 1) {
            PreferenceHelper.getInstance(context).putString("speed_source_country_language", targetLanguage.getCode());
            PreferenceHelper.getInstance(context).putString("speed_translate_country_language", sourceLanguage.getCode());
            LiveEventBus.get(EventKeys.SPEED_SOURCE_VALUE_CHANGE, String.class).post("");
            LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post("");

            // History is swapped too: the new source code joins the source history (true) and the
            // new target code joins the target history.
            SecretPrefs.getInstance(context).addToHistory(targetLanguage.getCode(), true);
            SecretPrefs.getInstance(context).addToHistory(sourceLanguage.getCode(), false);

            reloadLanguages();
            adapter.setNewInstance(displayedLanguages);
            adapter.notifyDataSetChanged();

            binding.searchEditText.setText("");

            updateLanguageLabels();
            return;
        }

        // The current target becomes the new source, so it is checked against the OCR engine. A
        // result of -1 aborts the swap, with a toast only when the engine name is known. For
        // example, if the OCR engine in use lacks the target language, nothing is written and both
        // tabs stay as they were.
        int ocr = LanguageRepository.getInstance(context).checkOcrSupport(targetLanguage.getCode(), false);
        if (ocr == -1) {//新原文语言不支持当前 OCR 引擎时提示
            int ocrType = PreferenceHelper.getInstance(context).getInt("ocr_type", 2);
            String engineName = LanguageRepository.getInstance(context).getOcrEngineName(ocrType);
            if (engineName != null) {
                String str = context.getString(R.string.ocr_no_support_tips_str) + " " + context.getString(targetLanguage.getNameRes()) + "," + context.getString(R.string.ocr_change_type_tips_str);
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // In the same way, the current source becomes the new target and must pass the translation
        // engine check.
        int translate = LanguageRepository.getInstance(context).checkTranslateSupport(sourceLanguage.getCode(), false);
        if (translate == -1) {//新目标语言不支持当前翻译引擎时提示
            int textType = PreferenceHelper.getInstance(context).getInt("translate_type", 2);
            String engineName = LanguageRepository.getInstance(context).getTranslateEngineName(textType);
            if (engineName != null) {
                String str = context.getString(R.string.translate_no_support_tips_str) + " " + context.getString(sourceLanguage.getNameRes()) + "," + context.getString(R.string.translate_change_type_tips_str);
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (mode == 0) {
            PreferenceHelper.getInstance(context).putString("source_country_language", targetLanguage.getCode());
            PreferenceHelper.getInstance(context).putString("translate_country_language", sourceLanguage.getCode());
            //通知语言发生了变化
            LiveEventBus.get(EventKeys.SOURCE_VALUE_CHANGE, String.class).post("");
            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");

            SecretPrefs.getInstance(context).addToHistory(targetLanguage.getCode(), true);
            SecretPrefs.getInstance(context).addToHistory(sourceLanguage.getCode(), false);
        }
        // The reload reads history by side, and the label refresh rereads preferences, which also
        // replaces sourceLanguage and targetLanguage with the swapped items.
        reloadLanguages();
        adapter.setNewInstance(displayedLanguages);
        adapter.notifyDataSetChanged();

        // Clearing the search box fires the text watcher, whose empty query puts the rebuilt
        // displayedLanguages back in the adapter.
        binding.searchEditText.setText("");

        updateLanguageLabels();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Labels are always read back from preferences rather than from the current fields, so they
     * show whatever was last stored for this mode.
     */
    public void updateLanguageLabels() {
        String sourceCode = null;
        String sourceLabel = null;
        String targetCode = null;
        String targetLabel = null;

        switch (mode) {
            case 0:
                sourceCode = PreferenceHelper.getInstance(context).getString("source_country_language", null);
                sourceLanguage = LanguageRepository.getInstance(context).getSourceItem(sourceCode);

                targetCode = PreferenceHelper.getInstance(context).getString("translate_country_language", null);
                targetLanguage = LanguageRepository.getInstance(context).getTargetItem(targetCode);
                break;
            case 1:
                sourceCode = PreferenceHelper.getInstance(context).getString("speed_source_country_language", null);
                sourceLanguage = LanguageRepository.getInstance(context).getSpeedItem(sourceCode);

                targetCode = PreferenceHelper.getInstance(context).getString("speed_translate_country_language", null);
                targetLanguage = LanguageRepository.getInstance(context).getSpeedItem(targetCode);
                break;
        }
        // The adapter highlights the stored code of the active side; the active tab gets the
        // select color and the other tab the neutral one.
        if (sourceMode) {
            adapter.setSelectedCode(sourceCode);

            binding.sourceTab.setTextColor(ContextCompat.getColor(context, com.mg.base.R.color.translate_language_select_color));
            binding.targetTab.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        } else {
            adapter.setSelectedCode(targetCode);

            binding.targetTab.setTextColor(ContextCompat.getColor(context, com.mg.base.R.color.translate_language_select_color));
            binding.sourceTab.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        }

        sourceLabel = context.getString(sourceLanguage.getNameRes());
        // Only the source label gets the auto-detect suffix in parentheses.
        if (TranslateUtils.isAutoDetectLanguage(sourceLanguage)) {
            sourceLabel = sourceLabel + " (" + context.getString(R.string.auto_latin_str) + ")";

        }
        binding.sourceTab.setText(sourceLabel);

        targetLabel = context.getString(targetLanguage.getNameRes());
        binding.targetTab.setText(targetLabel);
    }

    /**
     * Builds displayedLanguages as: a recent header, the history entries in stored order, an all
     * header, then the full sorted list. For example, with history [en, ja] and a list [de, en,
     * fr], ja is skipped as absent and the result is recent header, en, all header, de, en, fr.
     * With no matching history the headers are left out and only the full list remains.
     */
    public void reloadLanguages() {
        if (sourceMode) {
            if (1 == mode) {
                allLanguages = LanguageRepository.getInstance(context).getSpeedLanguageList();
            } else {
                allLanguages = LanguageRepository.getInstance(context).getSourceLanguageList();
            }

        } else {
            if (1 == mode) {
                allLanguages = LanguageRepository.getInstance(context).getSpeedLanguageList();
            } else {
                allLanguages = LanguageRepository.getInstance(context).getOcrTargetLanguages();
            }
        }

        recentLanguages.clear();
        displayedLanguages.clear();

        List<String> historyList = SecretPrefs.getInstance(context).getHistoryList(sourceMode);
        // Sorts allLanguages itself in place with LanguageComparator, so the lookups below and the
        // full section both use that order.
        Collections.sort(allLanguages, new LanguageComparator(context));

        if (historyList != null) {
            for (String code : historyList) {
                // The probe carries only the code. indexOf finds the entry through
                // LanguageItem.equals, and codes absent from the current list are skipped.
                LanguageItem probe = new LanguageItem(code, 0, "");
                int index = allLanguages.indexOf(probe);
                if (index != -1) {
                    try {
                        LanguageItem item = allLanguages.get(index);
                        // The recent section holds clones, so a language there is a separate
                        // object from its entry in the full list; a failed clone only drops that
                        // one entry.
                        LanguageItem clone = (LanguageItem) item.clone();
                        recentLanguages.add(clone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (recentLanguages.size() > 0) {
                recentLanguages.add(0, new LanguageItem(context.getString(R.string.language_recently_tips_str)));

                displayedLanguages.addAll(recentLanguages);
                displayedLanguages.add(new LanguageItem(context.getString(R.string.language_all_tips_str)));
            }
        }

        displayedLanguages.addAll(allLanguages);
    }

    /**
     * Must follow binding inflation and defaultLocale. It loads the list, creates the adapter on
     * displayedLanguages, fills the labels and then wires the item, tab and swap clicks.
     */
    public void setupList() {
        reloadLanguages();

        adapter = new LanguageSourceAdapter(context, displayedLanguages, defaultLocale);
        layoutManager = new LinearLayoutManager(context);
        binding.languageRecyclerView.setLayoutManager(layoutManager);
        binding.languageRecyclerView.setAdapter(adapter);
        updateLanguageLabels();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        binding.targetTab.setOnClickListener(view -> onTargetTabClick(view));
        binding.sourceTab.setOnClickListener(view -> onSourceTabClick(view));

        binding.mainCenterView.setOnClickListener(view -> onSwapClick(view));
    }

    /**
     * Searches only allLanguages, so results never include the recent section or headers; an empty
     * query restores the sectioned list. A language matches when the query, compared in lowercase,
     * occurs in its localized name, its code or its looked-up display name. For example, "EN"
     * matches code "en" and, in an English UI, also "French".
     */
    public void filterLanguages(String query) {
        // Text changes can arrive before setupList; at that point allLanguages is still null and
        // the adapter does not exist yet.
        if (allLanguages == null) {
            return;
        }

        if (TextUtils.isEmpty(query)) {
            adapter.setNewInstance(displayedLanguages);
            adapter.notifyDataSetChanged();
            return;
        }

        List<LanguageItem> filtered = new ArrayList<>();
        for (LanguageItem lang : allLanguages) {
            if (context.getString(lang.getNameRes()).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filtered.add(lang);
            } else if (lang.getCode() != null && lang.getCode().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filtered.add(lang);
            } else {
                // The looked-up name is cached on the item through setDisplayName, so later
                // searches skip LanguageNames for that language.
                String name = lang.getDisplayName();
                if (TextUtils.isEmpty(name)) {
                    name = LanguageNames.lookupName(lang.getCode());
                    lang.setDisplayName(name);
                }
                if (name != null && name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filtered.add(lang);
                }
            }
        }

        adapter.setNewInstance(filtered);
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores null items and items with a non-empty extra. Otherwise the choice goes under the key
     * for the current mode and side. The preference write and change event happen only when the
     * code differs from the stored one. The tab label, adapter highlight and history are updated
     * every time before the dialog closes.
     */
    public void selectLanguage(LanguageItem item, int position) {
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getExtra())) {
            return;
        }


        String name = context.getString(item.getNameRes());

        String oldCode = null;
        String newCode = item.getCode();

        switch (mode) {
            case 0:
                if (sourceMode) {//翻译源语言
                    sourceLanguage = item;
                    oldCode = PreferenceHelper.getInstance(context).getString("source_country_language", null);

                    if (newCode != null && !newCode.equals(oldCode)) {
                        PreferenceHelper.getInstance(context).putString("source_country_language", newCode);
                        //通知语言发生了变化
                        LiveEventBus.get(EventKeys.SOURCE_VALUE_CHANGE, String.class).post(newCode);

                        if (TranslateUtils.isAutoDetectLanguage(item)) {
                            name = name + " (" + context.getString(R.string.auto_latin_str) + ")";

                            // The auto-detect tip shows once: the flag defaults to true and is
                            // cleared before the toast is shown.
                            if (PreferenceHelper.getInstance(context).getBoolean(BaseKeys.AUTO_LATIN_TIPS_SHOWN, true)) {
                                PreferenceHelper.getInstance(context).putBoolean(BaseKeys.AUTO_LATIN_TIPS_SHOWN, false);

                                Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    binding.sourceTab.setText(name);
                } else {//翻译目标语言
                    targetLanguage = item;
                    oldCode = PreferenceHelper.getInstance(context).getString("translate_country_language", null);

                    if (newCode != null && !newCode.equals(oldCode)) {
                        PreferenceHelper.getInstance(context).putString("translate_country_language", newCode);
                        //通知语言发生了变化
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(newCode);
                    }

                    binding.targetTab.setText(name);
                }

                break;
            case 1:
                if (sourceMode) {//速过源语言

                    sourceLanguage = item;
                    oldCode = PreferenceHelper.getInstance(context).getString("speed_source_country_language", null);

                    if (newCode != null && !newCode.equals(oldCode)) {
                        PreferenceHelper.getInstance(context).putString("speed_source_country_language", newCode);

                        //通知语言发生了变化
                        LiveEventBus.get(EventKeys.SPEED_SOURCE_VALUE_CHANGE, String.class).post(newCode);

                        if (TranslateUtils.isAutoDetectLanguage(item)) {
                            name = name + " (" + context.getString(R.string.auto_latin_str) + ")";

                            // Same one-time tip and same flag as in mode 0, so it shows once
                            // across both modes.
                            if (PreferenceHelper.getInstance(context).getBoolean(BaseKeys.AUTO_LATIN_TIPS_SHOWN, true)) {
                                PreferenceHelper.getInstance(context).putBoolean(BaseKeys.AUTO_LATIN_TIPS_SHOWN, false);

                                Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    binding.sourceTab.setText(name);
                } else {//速过翻译目标语言

                    targetLanguage = item;
                    oldCode = PreferenceHelper.getInstance(context).getString("speed_translate_country_language", null);

                    if (newCode != null && !newCode.equals(oldCode)) {
                        PreferenceHelper.getInstance(context).putString("speed_translate_country_language", newCode);
                        //通知语言发生了变化
                        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post(newCode);

                    }
                    binding.targetTab.setText(name);
                }

                break;
        }


        adapter.setSelectedCode(newCode);

        // History is filed under the active side, so source and target picks keep separate recent
        // lists.
        SecretPrefs.getInstance(context).addToHistory(item.getCode(), sourceMode);
        adapter.notifyDataSetChanged();
        dismiss();
    }


    /**
     * Portrait uses the full screen width and landscape a fraction set by
     * Constants.LANDSCAPE_WIDTH_SCALE; both take 70% of the height, truncated. For example, a 1080
     * by 2340 portrait screen gives a 1080 by 1638 window.
     */
    public void configureWindow() {

        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        int width;
        int height;

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            width = ScreenUtils.getScreenWidth(context);
            height = (int) (ScreenUtils.getScreenHeight(context) * 0.7);
        } else {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.LANDSCAPE_WIDTH_SCALE);
            height = (int) (ScreenUtils.getScreenHeight(context) * 0.7);
        }

        attributes.width = width;
        attributes.height = height;
        getWindow().setAttributes(attributes);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Replaces the adapter's list directly. It does nothing before setupList has created the
     * adapter, and the next reload or empty search replaces the list again.
     */
    public void setLanguages(List<LanguageItem> newItems) {
        if (adapter != null) {
            adapter.setNewInstance(newItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_layout, null, false);

        setContentView(binding.getRoot());

        // Only the language part is compared, so any English locale, such as en-GB, sets
        // defaultLocale.
        Configuration config = context.getResources().getConfiguration();
        if (Locale.ENGLISH.getLanguage().equals(config.locale.getLanguage())) {
            defaultLocale = true;
        }

        // Every text change refilters the list, including the programmatic clear in
        // onSwapClick.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterLanguages(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.closeButton.setOnClickListener(view -> onCloseClick(view));

        setupList();

        configureWindow();

    }
}
