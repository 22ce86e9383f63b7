/*
 * Base class for floating panels that gives them an overridable back hook and orientation-based
 * width sizing. dispatchKeyEvent turns Back and Settings key presses into onBack calls. Subclasses
 * call adjustWidth on an inflated child after inflation.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.translation.utils.ScreenUtils;
import com.mg.translation.utils.Constants;

public class BaseFloatView extends LinearLayout {

    public BaseFloatView(Context context) {
        super(context);
    }

    /**
     * Empty by default, so a plain BaseFloatView ignores Back and Settings presses. Subclasses
     * override it to close themselves.
     */
    public void onBack() {
    }

    /**
     * Width is the screen width times the portrait or landscape ratio from Constants, and height
     * wraps content. rootLayout must already have layout params, because they are edited in place
     * and then reassigned so the change takes effect.
     */
    public void adjustWidth(Context context, View rootLayout) {
        int width = 0;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.portraitRatio);
        } else {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.landscapeRatio);
        }
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootLayout.setLayoutParams(layoutParams);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            // Only the down action calls onBack, so one key press, which delivers both down and
            // up, triggers it once. The event is still passed to super either way.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onBack();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
