/*
 * AlertDialog base that keeps its Context so subclasses can size their window from the current
 * orientation. Each of three presets sets a width, a gravity, a 0.3 dim, the take_photo_anim
 * animation, cancel on touch outside and a transparent background. The presets are centered at a
 * ratio of screen width, bottom-anchored at full or ratio width, and bottom-anchored at 70 percent
 * of screen height. A subclass calls one preset from onCreate after setContentView, as
 * AdListDialog does with setBottomLayout.
 */
package com.mg.subtitle.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mg.translation.utils.Constants;
import com.mg.translation.utils.ScreenUtils;
import com.mg.yurao.R;

public class BaseDialog extends AlertDialog {
    /**
     * Used only to read the orientation and the screen size in the layout presets.
     */
    private Context context;

    protected BaseDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;

    }

    public void setCenterLayout() {
        // Without a window there is nothing to size, so the preset is skipped silently.
        if (getWindow() == null) {
            return;
        }
        int width=0;
        // Portrait uses Constants.portraitRatio of the screen width and landscape uses
        // Constants.landscapeRatio; the product is truncated to whole pixels.
        int orientation=context.getResources().getConfiguration().orientation;
        if(orientation== Configuration.ORIENTATION_PORTRAIT){
//            竖屏
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.portraitRatio);
        }else {
//            横屏
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.landscapeRatio);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =width;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        getWindow().setDimAmount(0.3f);
        setCancelable(true);
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setBottomLayout() {
        if (getWindow() == null) {
            return;
        }
        int width=0;
        int orientation=context.getResources().getConfiguration().orientation;
        // Unlike setCenterLayout, portrait takes the whole screen width with no ratio.
        if(orientation== Configuration.ORIENTATION_PORTRAIT){
//            竖屏
            width = ScreenUtils.getScreenWidth(context) ;
        }else {
//            横屏
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.landscapeRatio);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =width ;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setBottomFullLayout() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width=0;
        int height=0;
        int orientation=context.getResources().getConfiguration().orientation;
        if(orientation== Configuration.ORIENTATION_PORTRAIT){
//            竖屏
            width =ScreenUtils.getScreenWidth(context);
            height = ScreenUtils.getScreenHeight(context);
        }else {
//            横屏
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.landscapeRatio);
            height = ScreenUtils.getScreenHeight(context);
        }
        // Height is cut to 70 percent of the screen height, so the sheet never covers the whole
        // screen; for example, 2000 px becomes 1400.
        height = (int) (height*0.7);//设置不能铺满屏幕
        // This assignment replaces all existing window flags with FLAG_DIM_BEHIND alone, which the
        // dim amount set below depends on.
        params.flags= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.width =width;
        params.height=height;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
