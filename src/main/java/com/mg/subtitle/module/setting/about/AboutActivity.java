/*
 * Hosts the about screen by colouring the status bar with dark icons, titling the shared header
 * and closing on back. The AboutFragment is added only on first creation, because after recreation
 * the fragment manager restores it and a second replace would be needless.
 */
package com.mg.subtitle.module.setting.about;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BaseActivityBinding;

public class AboutActivity extends ProgressBaseActivity<BaseActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5f9fC)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.topNewHeadView.titleView.setText(getString(R.string.action_about));
        binding.topNewHeadView.backButton.setOnClickListener(this::onBackClick);

        // A non-null bundle means the fragment manager already holds the restored AboutFragment in
        // R.id.settings.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, AboutFragment.newInstance())
                    .commit();
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
