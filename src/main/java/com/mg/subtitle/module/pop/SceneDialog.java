/*
 * Bottom dialog that lists translation scenes read from the translate_scenes_entries_values string
 * array. Tapping any scene stores its string under "SCENES_TYPE_VALUE", posts it on the
 * "SCENES_TYPE_CHANGE" channel and closes the dialog. onCreate looks up the views, then runs
 * setupScenes before setupWindow, because setupScenes needs recyclerView. Unlike the language
 * dialogs, a tap on the scene that is already stored is not skipped; it is saved and posted again.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.subtitle.datapter.ScenesAdapter;
import com.mg.yurao.R;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SceneDialog extends Dialog {
    private Context context;
    private ScenesAdapter adapter;
    private RecyclerView recyclerView;
    private TextView titleView;
    private ImageView closeButton;
    private SearchView searchView;
    private String label;

    public SceneDialog(@NonNull @NotNull Context context) {
        super(context);
        this.context = context;
    }

    public void setupScenes(){
        // The array strings themselves are what get stored and posted. Editing this resource
        // therefore changes the preference values that other code compares against.
        String[] allScenesEntryValues = context.getResources().getStringArray(R.array.translate_scenes_entries_values);
        // Arrays.asList returns a fixed-size list backed by the resource array.
        List<String> scenesList = Arrays.asList(allScenesEntryValues);
        adapter = new ScenesAdapter(context, scenesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                Logger.error("==========onItemClick========" + position);
                // The cast holds because the adapter is given only the String scene entries.
                String item = (String) adapter.getItem(position);
                if(item == null){
                    return;
                }
                // The value is saved before the event is posted, so an observer that reads the
                // preference when notified already gets the new scene.
                PreferenceHelper.getInstance(context).putString("SCENES_TYPE_VALUE", item);
                LiveEventBus.get("SCENES_TYPE_CHANGE", String.class).post(item);
                SceneDialog.this.dismiss();
            }
        });
    }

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
        if(titleView != null){
            titleView.setText(title);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout differs from the one the language dialogs use. It must provide searchView,
        // recyclerView, title_textview and close_btn.
        setContentView(R.layout.bottom_ocr_layout);

        searchView = findViewById(R.id.searchView);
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

        //设置场景列表内容
        setupScenes();

        // 通过 Window 设置布局属性
        setupWindow();
    }

    /**
     * Same as the one-argument constructor, but with a dialog theme.
     */
    public SceneDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
