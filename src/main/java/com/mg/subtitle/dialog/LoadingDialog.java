/*
 * Untitled progress dialog whose layout is set in the constructor, so its message can be changed
 * before show. onCreate then sizes the window to wrap its content. When dimBackground is set, it
 * also removes both the window background and the dim behind it.
 */
package com.mg.subtitle.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.mg.yurao.R;

public class LoadingDialog extends AppCompatDialog {

    private TextView contentView;
    /**
     * Set only through the two-argument boolean constructor; the other constructors leave it
     * false, which keeps the default background and dim.
     */
    private boolean dimBackground;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        contentView=findViewById(R.id.tv_content);
    }

    public void setMessage(String string) {
        // Null and empty strings are ignored, so the previous message stays.
        if(TextUtils.isEmpty(string)){
            return;
        }
        if(contentView==null){
            return;
        }
        contentView.setText(string);
    }

    /**
     * This constructor skips initView, so contentView stays null and setMessage changes nothing.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(@NonNull Context context, boolean dimBackground) {
        super(context);
        this.dimBackground=dimBackground;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }

        if(dimBackground){
            // A transparent background plus zero dim shows only the layout's own view over an
            // undimmed screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);  //设置宽高
            window.setDimAmount(0f);}
        else {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        }
    }
}
