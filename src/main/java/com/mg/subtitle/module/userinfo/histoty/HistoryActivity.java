/*
 * Hosts the translation history list: it puts the history title in the shared header, makes the
 * header's back button close the activity, and places a HistoryFragment created with the history
 * flag in the settings container.
 */
package com.mg.subtitle.module.userinfo.histoty;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.translation.utils.Constants;
import com.mg.yurao.R;
import com.mg.yurao.databinding.BaseActivityBinding;

public class HistoryActivity extends ProgressBaseActivity<BaseActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f9fC).statusBarDarkFont(true,0.2f).init();
    }

    private void onBackClick(View v){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.topNewHeadView.titleView.setText(getString(R.string.history_title_str));
        binding.topNewHeadView.backButton.setOnClickListener(this::onBackClick);
        // Skipped on recreation so the restored fragment, which keeps its flag argument, is not
        // replaced by a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, HistoryFragment.newInstance(Constants.HISTORY_FLAG))
                    .commit();
        }
    }
}
