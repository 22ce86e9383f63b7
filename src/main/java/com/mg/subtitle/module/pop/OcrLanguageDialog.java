/*
 * Bottom dialog that lists OCR recognition types and switches the stored one. Choosing a type
 * other than the saved "ocr_type" flag stores the new flag and refreshes LanguageRepository. If
 * the saved OCR source language is not found after the refresh, it is replaced and broadcast, then
 * the type change is posted on LiveEventBus and the dialog closes. onCreate finds the views, then
 * calls setupList and setupWindow in that order. setTitle and filter work on views or the adapter,
 * so they only take effect once onCreate has run.
 */
package com.mg.subtitle.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.subtitle.datapter.LanguageOcrAdapter;
import com.mg.translation.LanguageRepository;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.utils.EventKeys;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

import org.jetbrains.annotations.NotNull;

public class OcrLanguageDialog extends Dialog {


    private Context context;
    private List<OcrTypeVO> ocrTypes;
    private LanguageOcrAdapter adapter;
    private RecyclerView recyclerView;
    private TextView titleView;
    private ImageView closeButton;

    /**
     * Appended to the toast shown when the saved source language is not found for the newly chosen
     * type; set it with setTipSuffix before the user picks.
     */
    private String tipSuffix;

    public OcrLanguageDialog(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The adapter is built with ocrTypes, but its data is then replaced by the repository's OCR
     * type list, so the repository's list is what first appears. Needs recyclerView, which
     * onCreate assigns first.
     */
    public void setupList(){
        adapter = new LanguageOcrAdapter(context, ocrTypes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(LanguageRepository.getInstance(context).getOcrTypeList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                Logger.error("==========onItemClick========" + position);
                OcrTypeVO item = (OcrTypeVO) adapter.getItem(position);
                if(item == null){
                    return;
                }
                int flag = item.getFlag();
                String name = item.getName();
                // The stored type defaults to 2 when nothing is saved. Tapping the type that is
                // already stored does nothing and leaves the dialog open.
                int selected = PreferenceHelper.getInstance(context).getInt("ocr_type", 2);

                if(flag != selected){
                    Logger.error("============识别方式放生改变 :" + flag + "\t" + name);
                    PreferenceHelper.getInstance(context).putInt("ocr_type", flag);
                    // The refresh runs after the new flag is stored and before the lookup below,
                    // so the lookup checks the saved source language against the refreshed
                    // repository.
                    LanguageRepository.getInstance(context).refreshLanguages();

                    String sourceOcrLanguage = PreferenceHelper.getInstance(context).getString("source_country_language", null);
                    int sourceIndex = LanguageRepository.getInstance(context.getApplicationContext()).getOcrLanguageIndex(sourceOcrLanguage, false);
                    // An index of -1 means the saved source language was not found. The user is
                    // warned, and if the repository returns a replacement item, its value is saved
                    // and posted. If it returns null, the old value stays stored.
                    if(sourceIndex == -1){
                        Toast.makeText(context, name + context.getString(R.string.ocr_unknow_tips) + tipSuffix, Toast.LENGTH_SHORT).show();
                        LanguageItem fallback = LanguageRepository.getInstance(context.getApplicationContext()).getOcrLanguage(sourceOcrLanguage);
                        if(fallback != null){
                            PreferenceHelper.getInstance(context).putString("source_country_language", fallback.getValue());
                            LiveEventBus.get(EventKeys.OCR_SOURCE_LANGUAGE_CHANGE, String.class).post(fallback.getValue());
                        }
                    }

                    // The type-change event carries the display name, not the flag. It is posted
                    // after any source-language event above.
                    LiveEventBus.get(EventKeys.OCR_TYPE_CHANGE, String.class).post(name);
                    OcrLanguageDialog.this.dismiss();
                }
            }
        });
    }


    //检索过滤,
    public void filter(String keyword){
        // Does nothing until setOcrTypes has supplied a list.
        if(ocrTypes == null){
            return;
        }

        // A null or empty keyword restores the whole stored list.
        if(TextUtils.isEmpty(keyword)){
            adapter.setNewInstance(ocrTypes);
            return;
        }

        List<OcrTypeVO> filtered = new ArrayList<>();
        for(OcrTypeVO type : ocrTypes){
            // A case-sensitive substring match. For example, keyword "Text" keeps a type named
            // "Text A" but not one named "text a".
            if(type.getName().contains(keyword)){
                filtered.add(type);
            }
        }
        adapter.setNewInstance(filtered);
    }

    /**
     * Stretches the window to the full display width, anchors it at the bottom with the
     * take_photo_anim style, allows dismissal by outside touch or back, and clears the window
     * background so only the layout is drawn.
     */
    public void setupWindow() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is in pixels, taken from the default display.
        params.width = wm.getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Keeps the list that filter searches. If the adapter already exists, the list is shown at
     * once, replacing what setupList loaded.
     */
    public void setOcrTypes(List<OcrTypeVO> ocrTypes) {
        this.ocrTypes = ocrTypes;
        if(adapter != null){
            adapter.setNewInstance(ocrTypes);
        }
    }

    public void setTipSuffix(String tipSuffix) {
        this.tipSuffix = tipSuffix;
    }

    /**
     * Before onCreate has found titleView, this call is ignored, so set the title after show().
     */
    public void setTitle(String title) {
        if(titleView != null){
            titleView.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain recyclerView, title_textview and close_btn, which are looked up
        // next.
        setContentView(R.layout.bottom_new_ocr_layout);

        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.title_textview);
        closeButton = findViewById(R.id.close_btn);

        // 设置关闭按钮点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setupList();
        setupWindow();
    }

    /**
     * Same as the one-argument constructor, but with a dialog theme.
     */
    public OcrLanguageDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
