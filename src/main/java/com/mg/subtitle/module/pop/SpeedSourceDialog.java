/*
 * Bottom dialog for picking the speech input source from two fixed entries: flag 1, titled by
 * home_voice_mic_title, and flag 2, titled by home_voice_phone_title. Choosing a flag other than
 * the one stored under "SPEED_SOURCE_VALUE" stops the speech service, stores the new flag, posts
 * the entry's name on SPEED_SOURCE_CHANGE and closes. onCreate finds the views, then runs
 * setupList before setupWindow, because setupList needs recyclerView.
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
import com.mg.subtitle.datapter.LanguageSpeedSourceAdapter;
import com.mg.translation.main.SpeedVoiceLauncher;
import com.mg.translation.speed.vo.SpeedSourceVO;
import com.mg.translation.utils.Constants;
import com.mg.translation.utils.EventKeys;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpeedSourceDialog extends Dialog {

    private Context context;
    private List<SpeedSourceVO> speedSources;
    private LanguageSpeedSourceAdapter adapter;

    private RecyclerView recyclerView;
    private TextView titleView;
    private ImageView closeButton;
    /**
     * Nothing in this file reads label.
     */
    private String label;

    public SpeedSourceDialog(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;
    }

    public void setupList(){
        // The list is rebuilt on every call. The flags 1 and 2 given here are the values written
        // to the preference.
        speedSources = new ArrayList<>();
        speedSources.add(new SpeedSourceVO(1, context.getString(R.string.home_voice_mic_title)));
        speedSources.add(new SpeedSourceVO(2, context.getString(R.string.home_voice_phone_title)));

        adapter = new LanguageSpeedSourceAdapter(context, speedSources);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Logger.error("==========onItemClick========" + position);
                SpeedSourceVO item = (SpeedSourceVO) adapter.getItem(position);
                if(item == null){
                    return;
                }
                int flag = item.getFlag();
                String name = item.getName();
                // The stored flag defaults to 2. So when nothing has been saved yet, tapping the
                // second entry does nothing, while tapping the first stores 1 and switches.
                int selectedFlag= PreferenceHelper.getInstance(context).getInt("SPEED_SOURCE_VALUE", 2);
                if(flag != selectedFlag){
                    // The order is fixed: the running speech service is stopped first, then the
                    // new flag is saved, then the change is posted.
                    SpeedVoiceLauncher.stopSpeechService(context, Constants.SPEECH_SERVICE_KEY);
                    PreferenceHelper.getInstance(context).putInt("SPEED_SOURCE_VALUE", flag);
                    // The event carries the display name, not the flag, so listeners that need the
                    // flag read "SPEED_SOURCE_VALUE", which is already saved.
                    LiveEventBus.get(EventKeys.SPEED_SOURCE_CHANGE, String.class).post(name);
                    SpeedSourceDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Full display width in pixels, bottom gravity, take_photo_anim animation, dismissible by
     * outside touch or back, and a transparent window background.
     */
    public void setupWindow() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = wm.getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Before onCreate has found titleView, this call is ignored, so set the title after show().
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the language dialogs, so the layout must keep recyclerView,
        // title_textview and close_btn.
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

        //设置语音来源列表内容
        setupList();

        // 通过 Window 设置布局属性
        setupWindow();
    }

    /**
     * Same as the one-argument constructor, but with a dialog theme.
     */
    public SpeedSourceDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

}
