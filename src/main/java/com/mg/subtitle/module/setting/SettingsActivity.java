/*
 * Settings screen: lays out base_activity, titles the shared header with the settings string,
 * makes the header back button finish the activity, and places a StyleSettingFragment in the
 * settings container.
 */
package com.mg.subtitle.module.setting;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BaseActivityBinding;

public class SettingsActivity extends ProgressBaseActivity<BaseActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    protected void setupImmersionBar() {
        // Light status bar with dark icons; the second argument is the darkening ImmersionBar
        // applies where dark status bar fonts are not supported.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5f9fC)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.topNewHeadView.titleView.setText(getString(R.string.action_settings));
        binding.topNewHeadView.backButton.setOnClickListener(this::onBackClicked);

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            // Only on first creation: after recreation the fragment manager restores the existing
            // fragment, and replacing it again would throw that state away.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, new StyleSettingFragment())
                    .commit();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
