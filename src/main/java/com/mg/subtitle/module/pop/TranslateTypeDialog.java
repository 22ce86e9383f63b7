/*
 * Bottom-anchored dialog that lists translation types from LanguageRepository and lets the user
 * switch the active one. onCreate binds the views, fills the list and then sets up the window.
 * Picking a different type stores its flag under the "translate_type" preference and tells the
 * repository. If the new type lacks the saved target language, that language is replaced with a
 * fallback. The change is then announced over LiveEventBus and the dialog closes. Picking the type
 * already stored does nothing and leaves the dialog open.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.subtitle.datapter.LanguageTranslateAdapter;
import com.mg.translation.LanguageRepository;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

import java.util.List;

import language.LanguageItem;

import org.jetbrains.annotations.NotNull;

public class TranslateTypeDialog extends Dialog {

    private RecyclerView recyclerView;
    private LanguageTranslateAdapter adapter;
    private TextView titleTextView;
    private ImageView closeButton;
    /**
     * Filled in setupRecyclerView and handed to the adapter constructor.
     */
    private List<TranslateTypeVO> translateTypes;

    /**
     * The context given at construction, used for preference, repository and system service
     * lookups after the dialog is built.
     */
    private Context context;

    public TranslateTypeDialog(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run after onCreate has bound recyclerView, which is dereferenced here.
     */
    public void setupRecyclerView() {
        translateTypes = LanguageRepository.getInstance(context.getApplicationContext()).getTranslateTypeList();
        adapter = new LanguageTranslateAdapter(context, translateTypes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(LanguageRepository.getInstance(context).getTranslateTypeList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                Logger.debug("==========onItemClick========" + position);
                TranslateTypeVO vo = (TranslateTypeVO) adapter.getItem(position);
                // A null item ends the click with no change.
                if (vo == null) {
                    return;
                }
                int translateType = vo.getFlag();
                String translateStr = vo.getName();
                // Default 2 applies when no type has been stored yet, so with nothing saved a tap
                // on the item whose flag is 2 changes nothing and the dialog stays open.
                int valueType = PreferenceHelper.getInstance(context).getInt("translate_type", 2);
                if (translateType != valueType) {
                    Logger.debug("============翻译方式放生改变" + translateStr);
                    //改变翻译引擎模式
                    PreferenceHelper.getInstance(context).putInt("translate_type", translateType);
                    // Runs before the language lookup below, so that lookup is made against the
                    // repository after it has been told of the new type.
                    LanguageRepository.getInstance(context).onTranslateTypeChanged();
                    String languageStr = PreferenceHelper.getInstance(context).getString("translate_country_language", null);
                    // The saved language may be null when none was stored; -1 means it was not
                    // found, and only then is a fallback sought.
                    int index = LanguageRepository.getInstance(context.getApplicationContext()).indexOfLanguage(languageStr, false);
                    if (index == -1) {
                        LanguageItem item = LanguageRepository.getInstance(context.getApplicationContext()).getFallbackLanguage(languageStr);
                        // With no fallback, the preference stays as it was and no language event
                        // is posted.
                        if (item != null) {
                            PreferenceHelper.getInstance(context).putString("translate_country_language", item.getCode());
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(item.getCode());
                        }
                    }
                    // The type event is posted whether or not the language changed, and it carries
                    // the display name rather than the flag.
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(translateStr);
                    // The dialog is dismissed only after a real change.
                    dismiss();
                }

            }
        });
    }


    /**
     * Stretches the window to the display width and anchors it to the bottom with the
     * take_photo_anim animations. An outside touch or back press closes it. The transparent window
     * background leaves only the layout's own drawing visible.
     */
    public void setupWindow() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Order matters: views are bound first, setupRecyclerView needs recyclerView, and
     * setupWindow comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        titleTextView = findViewById(R.id.title_textview);
        closeButton = findViewById(R.id.close_btn);
        // Closes without touching any preference.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The null check tolerates a layout that lacks the title view.
        if (titleTextView != null) {
            titleTextView.setText(R.string.translation_setting_translation_title);
        }
        setupRecyclerView();
        setupWindow();
    }

    /**
     * Same as the one-argument constructor but with an explicit theme; both keep the context for
     * later lookups.
     */
    public TranslateTypeDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
