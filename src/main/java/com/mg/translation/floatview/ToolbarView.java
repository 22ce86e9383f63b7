/*
 * Screen-sized floating panel for picking the source or target language of either the OCR or the
 * speed translation mode, chosen by translateType. sourceSelected decides which side the list
 * edits; rebuildList fills adapterItems from LanguageRepository, placing recently used languages
 * under a header ahead of the sorted full list, and refreshSelection reads the stored codes back
 * from PreferenceHelper to highlight the active tab. A pick or a swap writes mode-specific
 * preference keys and posts LiveEventBus events, while tab switches and swaps rebuild the list and
 * refresh the selection. The search box narrows the full list through filterList, and setupList
 * must run before any handler because it creates the adapter they all call into.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.BaseKeys;
import com.app.base.PreferenceHelper;
import com.mg.translation.LanguageRepository;
import com.mg.translation.R;
import com.mg.translation.adapter.LanguageAdapter;
import com.mg.translation.databinding.LanguageSelectBinding;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;
import com.mg.translation.utils.LanguageComparator;
import com.mg.translation.utils.ScreenUtils;
import com.mg.translation.utils.TranslateUtils;
import language.LanguageItem;
import language.LanguageNames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ToolbarView extends BaseFloatView {
    private Context context;
    private LanguageSelectBinding binding;
    private LanguageAdapter adapter;
    /**
     * Rows the adapter shows when no search is active: an optional recent section, then every
     * language. rebuildList clears and refills this same list in place.
     */
    private List<LanguageItem> adapterItems = new ArrayList<>();
    /**
     * Sorted languages for the current mode and side; null until the first rebuildList, which
     * filterList checks for.
     */
    private List<LanguageItem> allItems = null;
    private final List<LanguageItem> recentItems = new ArrayList<>();
    /**
     * true while the source tab is active; it selects both the preference key written on a pick
     * and the list rebuildList loads.
     */
    private boolean sourceSelected;
    private LanguageItem sourceItem;
    private LanguageItem targetItem;
    private int translateType;
    private LinearLayoutManager layoutManager;
    /**
     * Pixels subtracted from the screen height when the panel is sized.
     */
    private int bottomOffset;
    /**
     * isEnglish and isProPackage are only passed on to LanguageAdapter.
     */
    private boolean isEnglish;
    private boolean isProPackage;

    /**
     * 回调
     */
    public interface LanguageSelectListener {
        void onTip(String message);

        void close();
    }

    private LanguageSelectListener listener;

    public ToolbarView(Context context, boolean sourceSelected, int type, int bottomOffset, LanguageSelectListener listener) {
        super(context);
        this.context = context;
        this.sourceSelected = sourceSelected;
        this.translateType = type;
        this.bottomOffset = bottomOffset;
        this.listener = listener;
        Configuration configuration = context.getResources().getConfiguration();
        // Set only when the system locale's language is English; otherwise it stays false.
        if (Locale.ENGLISH.getLanguage().equals(configuration.locale.getLanguage())) {
            isEnglish = true;
        }
        isProPackage = context.getPackageName().equals("com.newmg.yurao.pro");
        initView();
    }

    /**
     * Handles a tap on a row: stores the chosen code for the active side under the OCR or speed
     * preference key, notifies listeners through LiveEventBus, updates the tab label and the
     * adapter highlight, then closes the panel.
     */
    private void onLanguageItemSelected(LanguageItem lang, int position) {
        if (lang == null) return;
        // Any row with a non-empty custom label is ignored, so nothing is saved and the panel
        // stays open.
        if (!TextUtils.isEmpty(lang.getCustomLabel())) {
            return;
        }
        String display = context.getString(lang.getNameRes());
        String  code = lang.getCode();
        boolean ocr = translateType == Constants.TYPE_OCR;

        if (sourceSelected) {
            sourceItem = lang;
            String current = PreferenceHelper.getInstance(context).getString(ocr ? "source_country_language" : "speed_source_country_language", null);
            // Writing and posting happen only when the code differs from the stored one or none is
            // stored, so picking the current language again sends no event; a null code skips this
            // block but still updates the label and closes.
            if (code != null && !code.equals(current)) {
                PreferenceHelper.getInstance(context).putString(ocr ? "source_country_language" : "speed_source_country_language", code);
                LiveEventBus.get(ocr ? EventKeys.OCR_SOURCE_CHANGE : EventKeys.SPEED_SOURCE_LANGUAGE_CHANGE, String.class).post(code);

                if (TranslateUtils.isAutoDetectLanguage(lang)) {
                    display = display + " (" + context.getString(R.string.auto_latin_str) + ")";
                    // The flag defaults to true, meaning the tip is still due; it is set to false
                    // before the toast so the long tip appears only the first time an auto-detect
                    // language is chosen.
                    boolean shown = PreferenceHelper.getInstance(context).getBoolean(BaseKeys.AUTO_LATIN_TIPS_SHOWN, true);
                    if (shown) {
                        PreferenceHelper.getInstance(context).putBoolean(BaseKeys.AUTO_LATIN_TIPS_SHOWN, false);
                        Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                    }
                }
            }
            binding.sourceTab.setText(display);
        } else {
            targetItem = lang;
            String current = PreferenceHelper.getInstance(context).getString(ocr ? "translate_country_language" : "speed_translate_country_language", null);
            if (code != null && !code.equals(current)) {
                PreferenceHelper.getInstance(context).putString(ocr ? "translate_country_language" : "speed_translate_country_language", code);
                LiveEventBus.get(ocr ? "TRANSLATE_VALUE_CHANGE" : "SPEED_TRANSLATE_VALUE_CHANGE", String.class).post(code);
            }
            binding.targetTab.setText(display);
        }

        // Runs even when the code is unchanged, with the active side as its flag.
        TranslateUtils.saveTranslateSetting(context, lang.getCode(), sourceSelected);
        adapter.setSelectedCode(code);
        adapter.notifyDataSetChanged();
        // Every accepted pick closes the panel through the listener.
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * Switches to the target side only while the source side is active, so tapping the tab that is
     * already active does nothing. The list is rebuilt for the new side, the adapter reloaded, and
     * refreshSelection moves the highlight and tab colors.
     */
    private void onTranslateTabClick(View v) {
        if (!sourceSelected) return;
        sourceSelected =!sourceSelected;
        rebuildList();
        adapter.updateItems(adapterItems);
        adapter.notifyDataSetChanged();
        refreshSelection();
    }

    /**
     * Mirror of onTranslateTabClick for switching back to the source side.
     */
    private void onSourceTabClick(View v) {
        if (sourceSelected) return;
        sourceSelected =!sourceSelected;
        rebuildList();
        adapter.updateItems(adapterItems);
        adapter.notifyDataSetChanged();
        refreshSelection();
    }

    /**
     * Exchanges the stored source and target codes for the current mode, using sourceItem and
     * targetItem as last resolved by refreshSelection or a pick.
     */
    private void onSwapClick(View v) {
        // In OCR mode the old target must be usable as an OCR source and the old source as a
        // translation target; a -1 from either check shows a tip through the listener and returns
        // before anything is written.
        if (translateType == Constants.TYPE_OCR) {
            if (LanguageRepository.getInstance(context).checkOcrSupport(targetItem.getCode(), false) == -1) {
                showTip(context.getString(R.string.ocr_no_support_tips_str) + " " + context.getString(targetItem.getNameRes()) + "," + context.getString(R.string.ocr_change_type_tips_str));
                return;
            }
            if (LanguageRepository.getInstance(context).checkTranslateSupport(sourceItem.getCode(), false) == -1) {
                showTip(context.getString(R.string.translate_no_support_tips_str) + " " + context.getString(sourceItem.getNameRes()) + "," + context.getString(R.string.translate_change_type_tips_str));
                return;
            }
            PreferenceHelper.getInstance(context).putString("source_country_language", targetItem.getCode());
            PreferenceHelper.getInstance(context).putString("translate_country_language", sourceItem.getCode());
            // The events carry an empty string; the settings panel's observers in this package
            // ignore the payload and re-read the preferences.
            LiveEventBus.get(EventKeys.OCR_SOURCE_CHANGE, String.class).post("");
            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
        } else {
            PreferenceHelper.getInstance(context).putString("speed_source_country_language", targetItem.getCode());
            PreferenceHelper.getInstance(context).putString("speed_translate_country_language", sourceItem.getCode());
            LiveEventBus.get(EventKeys.SPEED_SOURCE_LANGUAGE_CHANGE, String.class).post("");
            LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post("");
        }

        // The old target is saved for the source side (true) and the old source for the target
        // side (false).
        TranslateUtils.saveTranslateSetting(context, targetItem.getCode(), true);
        TranslateUtils.saveTranslateSetting(context, sourceItem.getCode(), false);
        rebuildList();
        adapter.updateItems(adapterItems);
        adapter.notifyDataSetChanged();
        // If the search box held text, clearing it also runs filterList with an empty query, which
        // shows the rebuilt list.
        binding.searchEditText.setText("");
        // refreshSelection re-reads the swapped codes, so sourceItem and targetItem end up
        // exchanged as well.
        refreshSelection();
    }

    /**
     * The close button, the back button and the back key all just close through the listener;
     * nothing is saved on these paths.
     */
    private void onCloseClick(View v) {

        if (listener != null) {
            listener.close();
        }
    }

    private void onBackClick(View v) {
        if (listener != null) {
            listener.close();
        }
    }

    @Override
    public void onBack() {
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * Resolves sourceItem and targetItem from the stored codes: OCR mode looks them up in separate
     * source and target tables, speed mode in one shared table. The adapter is given the active
     * side's code and the active tab gets the highlight color. Both lookups must return an item,
     * since their name resources are read without a null check.
     */
    public void refreshSelection() {
        String source, target;
        if (translateType == Constants.TYPE_OCR) {
            source = PreferenceHelper.getInstance(context).getString("source_country_language", null);
            sourceItem = LanguageRepository.getInstance(context).findSourceLanguage(source);
            target = PreferenceHelper.getInstance(context).getString("translate_country_language", null);
            targetItem = LanguageRepository.getInstance(context).findTargetLanguage(target);
        } else {
            source = PreferenceHelper.getInstance(context).getString("speed_source_country_language", null);
            sourceItem = LanguageRepository.getInstance(context).findSpeedLanguage(source);
            target = PreferenceHelper.getInstance(context).getString("speed_translate_country_language", null);
            targetItem = LanguageRepository.getInstance(context).findSpeedLanguage(target);
        }
        if (sourceSelected) {
            adapter.setSelectedCode(source);
            binding.sourceTab.setTextColor(ContextCompat.getColor(context, R.color.translate_language_select_color));
            binding.targetTab.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        } else {
            adapter.setSelectedCode(target);
            binding.targetTab.setTextColor(ContextCompat.getColor(context, R.color.translate_language_select_color));
            binding.sourceTab.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        }
        String languageText = context.getString(sourceItem.getNameRes());
        // Only the source label gets the auto-detect suffix.
        if (TranslateUtils.isAutoDetectLanguage(sourceItem)) {
            languageText = languageText + " (" + context.getString(R.string.auto_latin_str) + ")";
        }
        binding.sourceTab.setText(languageText);
        binding.targetTab.setText(context.getString(targetItem.getNameRes()));
    }

    /**
     * Rebuilds adapterItems from scratch. Speed mode uses the same list for either side; OCR mode
     * uses separate source and target lists. With matching recent codes the result is a header,
     * the recent clones, a second header, then every language; otherwise it is just the sorted
     * list. Example: two recent codes that both exist in a list of N languages give N + 4 rows.
     */
    public void rebuildList() {
        if (translateType == Constants.TYPE_OCR) {
            if (sourceSelected) {
                allItems = LanguageRepository.getInstance(context).getOcrSourceLanguages();
            } else {
                allItems = LanguageRepository.getInstance(context).getOcrTargetLanguages();
            }
        } else {
            allItems = LanguageRepository.getInstance(context).getSpeedLanguages();
        }
        recentItems.clear();
        adapterItems.clear();
        List<String> recentList = TranslateUtils.getLanguageList(context,sourceSelected);
        // Sorting happens before the recent lookup and in place, on the list object the repository
        // returned.
        Collections.sort(allItems, new LanguageComparator(context));
        if (recentList != null && !recentList.isEmpty()) {
            for (String code : recentList) {
                // The probe carries only the code, so whether indexOf finds a match depends on how
                // LanguageItem defines equality; codes not found are skipped.
                LanguageItem item = new LanguageItem(code, 0, "");
                int index = allItems.indexOf(item);
                if (index != -1) {
                    try {
                        // Recent rows are clones rather than the list entries themselves; a failed
                        // clone only drops that one code.
                        LanguageItem clone = allItems.get(index).clone();
                        recentItems.add(clone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Headers are added only when at least one recent code matched, so an empty recent
            // section never shows.
            if (recentItems.size() > 0) {
                recentItems.add(0,new LanguageItem(context.getString(R.string.language_recently_tips_str)));
                adapterItems.addAll(recentItems);
                adapterItems.add(new LanguageItem(context.getString(R.string.language_all_tips_str)));
            }
        }
        adapterItems.addAll(allItems);
    }

    /**
     * Order matters: the list is built before the adapter that receives adapterItems, and
     * refreshSelection runs after the adapter exists because it calls setSelectedCode on it; click
     * handlers are attached last.
     */
    public void setupList() {
        rebuildList();
        adapter = new LanguageAdapter(context,adapterItems,isProPackage, isEnglish);
        layoutManager = new LinearLayoutManager(context);
        binding.languageRecyclerView.setLayoutManager(layoutManager);
        binding.languageRecyclerView.setAdapter(adapter);
        refreshSelection();
        adapter.setOnItemClickListener(this::onLanguageItemSelected);
        binding.targetTab.setOnClickListener(this::onTranslateTabClick);
        binding.sourceTab.setOnClickListener(this::onSourceTabClick);
        binding.swapButton.setOnClickListener(this::onSwapClick);
    }

    
    /**
     * Inflates the layout, wires the search box to filterList on every text change, then builds
     * the list and sizes the panel; binding must exist before setupList and setViewWidthAndHeight
     * reach its views.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.translate_bottom_layout, this, true);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = s.toString();
                filterList(inputText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        setupList();
        setViewWidthAndHeight(context);
    }

    /**
     * Any configuration change, such as rotation, closes the panel instead of resizing it.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * Searches only allItems, so results never include the recent section or headers. A match on
     * display name, code, Latin name, alias or tip text, each compared in lower case with
     * Locale.ROOT, adds the item once, and continue skips the remaining checks. Example: the query
     * "JA" becomes "ja" and matches an item whose code contains "ja" even if its name does not.
     */
    public void filterList(String query) {
        // The watcher is attached before setupList, so text can arrive while there is no list or
        // adapter yet.
        if (allItems == null) return;

        // An empty query restores the sectioned list with its recent rows.
        if (TextUtils.isEmpty(query)) {
            adapter.updateItems(adapterItems);
            adapter.notifyDataSetChanged();
            return;
        }

        List<LanguageItem> filteredList = new ArrayList<>();
        for (LanguageItem item : allItems) {
            String displayName = context.getString(item.getNameRes());
            if (displayName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
                continue;
            }
            if (item.getCode() != null && item.getCode().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
                continue;
            }
            String latinName = item.getLatinName();
            // A missing Latin name is computed from the code and stored on the item so later
            // searches reuse it; a null or empty result is computed again next time.
            if (TextUtils.isEmpty(latinName)) {
                latinName = LanguageNames.toLatinName(item.getCode());
                item.setLatinName(latinName);
            }
            if (latinName != null && latinName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
                continue;
            }
            if (item.getAlias() != null && item.getAlias().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                filteredList.add(item);
                continue;
            }
            // Tip text is read only when the item has a tip resource, since 0 is not a valid
            // resource id.
            if (item.getTipRes() != 0){
                if (context.getString(item.getTipRes()).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    filteredList.add(item);
                }
            }
        }
        adapter.updateItems(filteredList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the given list without touching adapterItems or allItems; it has no effect until
     * setupList has created the adapter.
     */
    public void setList(List<LanguageItem> list) {
        if (adapter != null) {
            adapter.updateItems(list);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Portrait takes the full screen width, landscape a fraction of it, and the height is the
     * screen height minus bottomOffset. Example: a 1080 by 2400 portrait screen with bottomOffset
     * 300 gives a 1080 by 2100 panel.
     */
    public void setViewWidthAndHeight(Context context) {
        int width = 0;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = ScreenUtils.getScreenWidth(context);
        } else {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.LANDSCAPE_WIDTH_RATIO);
        }
        int height = ScreenUtils.getScreenHeight(context) - bottomOffset;
        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.rootLayout.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {//不需要
    }

    /**
     * Tips go only through the listener; with no listener they are dropped.
     */
    public void showTip(String tip) {
        if (listener != null) {
            listener.onTip(tip);
        }
    }
}
