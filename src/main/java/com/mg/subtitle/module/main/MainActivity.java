/*
 * Home screen that hosts SpeedFragment in its container and wires the user, help and app-list
 * entries. On every create it asks Play for update info, and the result must pass a chain of gates
 * before an immediate update flow starts. It also compares the package name and an encrypted
 * signing signature with constants, and shows a blocking warning dialog when either differs. The
 * warning and tips dialogs are each kept in a field, so a new one replaces the previous instance.
 */
package com.mg.subtitle.module.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.gyf.immersionbar.ImmersionBar;
import com.app.base.CryptoUtils;
import com.mg.translation.utils.ScreenUtils;
import com.app.base.EventTracker;
import com.app.base.Logger;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.subtitle.dialog.AdListDialog;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.speed.SpeedFragment;
import com.mg.subtitle.module.userinfo.UserActivity;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.AppUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityMainBinding;

public class MainActivity extends ProgressBaseActivity<ActivityMainBinding> {

    private AdListDialog tipsDialog;
    public CommonDialog warningDialog;


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the Play update flow reports back through it to
     * onUpdateResult.
     */
    ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> onUpdateResult(result));

    /**
     * Launches the update only when every gate passes: the activity is not finishing, Play reports
     * an available update, the app instance and its ApiKeyVO exist with the update flag set, and
     * the installed version is at least 10 days stale. For example, a staleness of 9 days or a
     * null staleness returns early, while 10 days starts an IMMEDIATE update.
     */
    private void startUpdateIfNeeded(AppUpdateManager mgr, AppUpdateInfo info) {
        boolean isFinish = isFinishing();
        Logger.error("isFinish=================:" + isFinish);
        if (isFinish) {
            return;
        }


        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return;
        }

        if (BasicApp.getInstance() == null) {
            return;
        }
        ApiKeyVO apiKeyInfo = BasicApp.getInstance().getApiKeyInfo();

        if (apiKeyInfo == null) {
            return;
        }

        if (!apiKeyInfo.isUpdate()) {
            return;
        }
        // 版本过期至少 10 天才强制更新
        if (info.clientVersionStalenessDays() == null || info.clientVersionStalenessDays() < 10) {
            return;
        }

        mgr.startUpdateFlowForResult(
                info,
                updateLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        );
    }

    /**
     * Only logs the result code; nothing else reacts to the outcome of the update flow.
     */
    private static void onUpdateResult(ActivityResult result) {
        Logger.error("更新结果:" + result.getResultCode());
    }

    private void openUserCenter(View view) {
        startActivity(new Intent(getApplicationContext(), UserActivity.class));
    }

    private void openHelpPage(View view) {
        EventTracker.trackEvent(getApplicationContext(), "my_help");
        WebActivity.start(getApplicationContext(), getString(R.string.action_help), "https://www.youtube.com/shorts/nVqjDN6cdUo");
    }

    private void onTipsClick(View view) {
        showTipsDialog();
    }

    private void onWarningDismissed(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .transparentStatusBar()
                .init();
    }

    public void checkAppUpdate() {
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // Update info arrives asynchronously and only success is handled, so a failed lookup just
        // skips the update.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(
                        info -> startUpdateIfNeeded(appUpdateManager, info));
    }

    /**
     * Dismisses and drops any open tips dialog first, so at most one is showing.
     */
    public void showTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }

        tipsDialog = new AdListDialog(this, R.style.dialog);

        tipsDialog.show();
    }

    /**
     * Builds the non-genuine-copy warning. Touching outside does not close it, and any dismissal
     * finishes the activity, so the screen cannot be used past it. Confirm opens the store page
     * for the expected package name.
     */
    public void showWarningDialog() {
        if (warningDialog != null) {
            warningDialog.dismiss();
            warningDialog = null;
        }
        warningDialog = new CommonDialog(this, R.style.dialogActivityStyle);
        warningDialog.show();
        warningDialog.setTipText(getString(R.string.daoban_tips));
        warningDialog.setCanceledOnTouchOutside(false);
        warningDialog.setConfirmAndCancelText(getString(R.string.download_title_str), getString(R.string.close_str));

        EventTracker.trackEventOnce(getApplicationContext(), "not_true_version");
        warningDialog.setOnDismissListener(dialogInterface -> onWarningDismissed(dialogInterface));

        warningDialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                com.app.base.AppUtils.openMarket(MainActivity.this, AppConstants.appPackageName);

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing SpeedFragment, so it is added
        // only on a fresh start; otherwise a second copy would be put in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.mg.base.R.id.container, SpeedFragment.newInstance())
                    .commit();
        }

        //设置状态栏高度
        binding.mainTopView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());

        //检查应用更新
        checkAppUpdate();

        //设置点击监听
        binding.userInfoView.setOnClickListener(view -> openUserCenter(view));

        binding.layoutHelp.setOnClickListener(view -> openHelpPage(view));

        binding.layoutApp.setOnClickListener(view -> onTipsClick(view));


        // The signing signature is encrypted using itself as the key, giving the value that
        // AppConstants.appHash is compared against below.
        String appSignature = com.app.base.AppUtils.getAppSignature(getApplicationContext());
        String encrypt = CryptoUtils.encrypt(appSignature, appSignature);

        // 包名或签名不符时提示非正版
        boolean isSignSame = getPackageName().equals(AppConstants.appPackageName) && AppConstants.appHash.equals(encrypt);
        if (!isSignSame) {
            showWarningDialog();
        }

    }
}
