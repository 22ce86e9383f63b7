/*
 * Hosts the user profile screen: it binds the full-view layout, makes the status bar transparent
 * with light icons, and places a MyFragment in the main view container.
 */
package com.mg.subtitle.module.userinfo;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.subtitle.module.userinfo.my.MyFragment;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityFullViewBinding;

public class UserActivity extends ProgressBaseActivity<ActivityFullViewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_view;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).transparentStatusBar().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding the fragment only without saved state keeps a recreated activity from stacking a
        // copy over the one the fragment manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_view, new MyFragment())
                    .commit();
        }
    }
}
