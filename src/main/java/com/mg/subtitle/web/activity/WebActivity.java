/*
 * Screen that hosts a WebFragment for a given title and URL beneath a toolbar and a white status
 * bar with dark icons. Callers use start or startWithSkip, which pack the title, URL and skip flag
 * into extras. onCreate reads those extras back and adds the fragment only on a fresh creation, so
 * a recreated activity keeps its restored fragment. Both Up and the home menu item finish the
 * activity.
 */
package com.mg.subtitle.web.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.R;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.subtitle.web.fragment.WebFragment;
import com.mg.yurao.databinding.WebActivityBinding;

public class WebActivity extends ProgressBaseActivity<WebActivityBinding> {

    /**
     * Uses skip = true, which starts the activity with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, String title, String url) {

        startWithSkip(context, title, url,true);
    }

    public static void startWithSkip(Context context, String title, String url,boolean skip) {

        // A null context makes the call a silent no-op.
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("start_web_title", title);
        intent.putExtra("start_web_url", url);
        intent.putExtra("start_web_isskip",skip);

        // NEW_TASK lets a non-Activity context start the screen, while SINGLE_TOP reuses an
        // instance already on top. setFlags replaces any other flags set on the intent.
        if (skip) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Up leaves the page, as the back key does.
        finish();
        return true;

    }

    @Override
    protected int getLayoutId() {
        return com.mg.yurao.R.layout.web_activity;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarColor(com.app.base.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(binding.topHeadView.toolbar, null, true);

        // The empty title and URL and the true skip flag remain only when the intent carries no
        // extras at all.
        String title = "";
        String url = "";
        Bundle bundle = getIntent().getExtras();
        boolean isSkip = true;
        if (bundle != null) {
            title = bundle.getString("start_web_title");
            url = bundle.getString("start_web_url");
            // A missing skip key falls back to true, the same default that start uses.
            isSkip = bundle.getBoolean("start_web_isskip",true);
        }

        // When state is being restored, the fragment manager recreates the previous WebFragment,
        // so adding a new one would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(com.mg.yurao.R.id.settings, WebFragment.newInstance(title, url,isSkip))
                    .commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home finishes the activity, but the item still goes to super, and super's result is
            // returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
