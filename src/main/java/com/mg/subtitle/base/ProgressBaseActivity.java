/*
 * Provides the same data-binding activity base as BaseActivity, plus a loading dialog that is
 * created lazily, reused across calls and dismissed in onDestroy. onCreate inflates the layout
 * from getLayoutId and optionally styles the status bar. It then calls initExtraState, initViews
 * and initListeners in that order. Umeng page analytics follow onResume and onPause while
 * analyticsEnabled is true.
 */
package com.mg.subtitle.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.yurao.R;
import com.umeng.analytics.MobclickAgent;

public abstract class ProgressBaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected boolean immersiveEnabled = true;
    protected boolean analyticsEnabled = true;
    protected B binding;
    /**
     * Null until the first showLoadingDialog, and null again after dismissLoading.
     */
    protected LoadingDialog loadingDialog;

    private void initExtraState() {
    }

    public void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            // Clearing the reference makes the next show build a new dialog rather than reuse a
            // dismissed one.
            this.loadingDialog = null;
        }
    }

    /**
     * 初始化事件监听。
     */
    protected void initListeners() {
        // 具体 Activity 可覆写。
    }

    protected abstract int getLayoutId();

    protected void setupImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).supportActionBar(false).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init();
    }

    /**
     * 初始化界面控件。
     */
    protected void initViews() {
        // 具体 Activity 可覆写。
    }

    /**
     * 统一处理标题栏样式。
     */
    protected void setupToolbar(Toolbar toolbar, String title, boolean showHomeAsUp) {
        // A null toolbar is ignored. Once setSupportActionBar runs, the following action bar calls
        // have a bar to act on.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
            getSupportActionBar().setTitle(title);
        }
    }

    public void showToastRes(int str_res) {
        showToast(getString(str_res));
    }

    public void showToast(CharSequence str) {
        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoadingDialog(false, null);
    }

    public void showLoadingDialog(boolean cancelable, String message) {
        // The dialog is reused. Cancelable applies both to the back key and to outside touches,
        // and is set again on each call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }
        loadingDialog.setCancelable(cancelable);
        // An empty message leaves the dialog's current text unchanged.
        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init hooks, which may read it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (immersiveEnabled) {
            setupImmersionBar();
        }
        initExtraState();
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog's window must not outlive this activity.
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same flag guards onResume, so analytics pause and resume calls stay balanced.
        if (analyticsEnabled) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (analyticsEnabled) {
            MobclickAgent.onResume(this);
        }
    }

}
