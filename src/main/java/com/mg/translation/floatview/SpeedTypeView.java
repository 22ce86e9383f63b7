/*
 * Floating list of the speed types provided by LanguageRepository. Picking a type whose flag
 * differs from the stored "speed_type" stores the new flag and resets and refreshes the
 * repository's languages. It then replaces any saved source or target language that is missing
 * from the refreshed list, posts the change events and closes. The back key, the back button, the
 * close button and any configuration change all call CloseListener.close.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.translation.LanguageRepository;
import com.mg.translation.R;
import com.mg.translation.adapter.SpeedTypeAdapter;
import com.mg.translation.databinding.SpeedTypeBinding;
import com.mg.translation.speed.vo.SpeedTypeVO;
import com.mg.translation.utils.EventKeys;

import java.util.List;

import language.LanguageItem;

public class SpeedTypeView extends BaseFloatView {

    private Context context;
    private SpeedTypeBinding binding;

    private SpeedTypeAdapter adapter;

    private List<SpeedTypeVO> speedTypes;

    private CloseListener listener;
    private LinearLayoutManager layoutManager;

    /**
     * context and listener are assigned before init, because init and initSpeedTypes both read
     * them.
     */
    public SpeedTypeView(Context context, CloseListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        init();
    }

    @Override
    public void onBack() {
        if (listener != null) {
            listener.close();
        }
    }

    private void onCloseIconClick(View v) {
        if (listener != null) {
            listener.close();
        }
    }

    private void onBackClick(View v) {
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * The adapter holds the same list the repository returned, and clicks read entries back from
     * speedTypes by position.
     */
    public void initSpeedTypes() {
        binding.titleText.setText(R.string.speed_type_str);
        speedTypes = LanguageRepository.getInstance(context).getSpeedTypes();
        adapter = new SpeedTypeAdapter(context, speedTypes);
        layoutManager = new LinearLayoutManager(context);
        binding.speedTypeList.setLayoutManager(layoutManager);
        binding.speedTypeList.setAdapter(adapter);

        adapter.setOnItemClickListener(new SpeedTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SpeedTypeVO data, int position) {
                Logger.error("==========onItemClick========"+position);
                // The entry is looked up by position rather than taken from the data argument. A
                // null entry is ignored.
                SpeedTypeVO vo = speedTypes.get(position);
                if (vo == null) {
                    return;
                }
                int flag = vo.getFlag();
                String mode = vo.getName();
                // A flag equal to the stored one (SPEED_TYPE_DEFAULT when none is stored) counts
                // as no change. Nothing is written and the view stays open.
                int selectedMode = PreferenceHelper.getInstance(context).getInt("speed_type", LanguageRepository.SPEED_TYPE_DEFAULT);
                if (flag == selectedMode) {
                    return;
                }
                Logger.error("============识别方式放生改变 :" + flag + "\t" + mode);
                // The new flag is stored before resetSelection and refreshLanguages run.
                PreferenceHelper.getInstance(context).putInt("speed_type", flag);

                LanguageRepository.getInstance(context).resetSelection();
                LanguageRepository.getInstance(context).refreshLanguages();
                String sourcePrev = PreferenceHelper.getInstance(context).getString("speed_source_country_language", null);
                // 之前保存的语言不在列表中时，改存查找到的语言
                int index = LanguageRepository.getInstance(context.getApplicationContext()).findIndex(sourcePrev, false);
                // -1 means the saved source language is not in the refreshed list. findLanguage
                // then supplies an item, and its country-language value replaces the saved one and
                // is posted. If findLanguage returns null, the old value stays.
                if (index == -1) {
                    LanguageItem item = LanguageRepository.getInstance(context.getApplicationContext()).findLanguage(sourcePrev);
                    if (item != null) {
                        String value = item.getCountryLanguage();
                        PreferenceHelper.getInstance(context).putString("speed_source_country_language", value);
                        LiveEventBus.get(EventKeys.EVENT_SOURCE_LANGUAGE_CHANGED, String.class).post(value);
                    }
                }

                // The same replacement is applied to the target language, posted under the literal
                // key "SPEED_TRANSLATE_VALUE_CHANGE".
                String transPrev = PreferenceHelper.getInstance(context).getString("speed_translate_country_language", null);
                index = LanguageRepository.getInstance(context.getApplicationContext()).findIndex(transPrev, false);
                if (index == -1) {
                    LanguageItem item = LanguageRepository.getInstance(context.getApplicationContext()).findLanguage(transPrev);
                    if (item != null) {
                        String value = item.getCountryLanguage();
                        PreferenceHelper.getInstance(context).putString("speed_translate_country_language", value);
                        LiveEventBus.get("SPEED_TRANSLATE_VALUE_CHANGE", String.class).post(value);
                    }
                }

                // The type name is posted only after both language checks, so the stored languages
                // are already replaced when it goes out. The view then closes.
                LiveEventBus.get(EventKeys.EVENT_SPEED_TYPE_CHANGED, String.class).post(mode);
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.speed_type_layout, this, true);
        binding.backButton.setOnClickListener((v) -> onBackClick(v));
        binding.closeButton.setOnClickListener((v) -> onCloseIconClick(v));
        initSpeedTypes();
        // Uses the base adjustWidth, which applies the orientation ratio in both orientations, on
        // rootLayout.
        adjustWidth(context, binding.rootLayout);
    }

    public void setTitle(String title) {

    }

    /**
     * Shows a short toast on the view's context.
     */
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any configuration change, such as a rotation, closes the view instead of resizing it. The
     * width set in init is never recomputed.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.close();
        }
    }

    public interface CloseListener {
        public void close();
    }
}
