/*
 * Runs one rewarded-video session and finishes itself once the outcome is known. onCreate enforces
 * a five-minute gap since the last recorded grant, then shows a loading dialog and starts the ad,
 * whose listener feeds onAdLoadResult and onRewardResult. A reward reaches grantAdTime, which
 * extends local subtitle time when nobody is signed in, or asks the view model to grant duration
 * and then re-syncs the user. The loading dialog is shared state: it is created on demand and
 * nulled after dismissal, and its dismiss listener finishes the activity unless dismissedByUser is
 * true.
 */
package com.mg.subtitle.module.ad;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.dialog.LoadingDialog;
import com.mg.subtitle.module.UserViewModel;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.yurao.R;
import adservice.RewardedVideoAds;
import localdata.LocalDataManager;

public class AdActivity extends AppCompatActivity {

    /**
     * Set in onCreate before loadAd starts there; verifyAdReward and syncUserCount both read it.
     */
    private UserViewModel rewardViewModel;

    /**
     * Reused while non-null; dismissLoadingDialog sets it back to null so the next show builds a
     * new dialog.
     */
    protected LoadingDialog loadingDialog;

    private boolean adPlayed;
    /**
     * While this is false, every dismissal of the loading dialog finishes the activity, whether
     * the user closes it or dismissLoadingDialog does.
     */
    private boolean dismissedByUser ;


    /**
     * With no signed-in user the grant is purely local and the activity finishes here. Otherwise
     * verifyAdReward carries the request, and the dialog stays up until its LiveData answers.
     */
    public void grantAdTime() {
        PhoneUser myUser = BasicApp.getInstance().getCurrentUser();
        if (myUser == null) {
            dismissLoadingDialog();
            SecretPrefs.getInstance(getApplicationContext()).extendSubtitleTime();
            // onCreate compares against this timestamp, so a relaunch within 300000 ms is turned
            // away.
            PreferenceHelper.getInstance(getApplicationContext()).putLong("new_load_ad_data", System.currentTimeMillis());
            Toast.makeText(getApplicationContext(), getString(R.string.watch_video_to_add_time_successfull_new), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showLoadingDialog(true, getString(R.string.load_ading_tips));
        verifyAdReward(myUser);
    }

    public void onRewardResult(boolean isReward) {
        Logger.error("====isReward====close=" + isReward);
        // If the activity is already destroyed, the verdict is dropped without a toast or a grant.
        if (isDestroyed()) {
            Logger.error("====isReward=====");
            return;
        }
        if (!isReward) {
            Toast.makeText(getApplicationContext(), getString(R.string.add_reward_fail_tips), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            //广告领取成功：增加机会
            grantAdTime();
            Logger.error("==1111111111==isReward====close=" + isReward);
        }
    }

    /**
     * The dialog is dismissed for either outcome; only a failed load also shows an error toast and
     * calls finish itself.
     */
    public void onAdLoadResult(boolean load, String msg) {
        if (isDestroyed()) {
            return;
        }
        try {
            dismissLoadingDialog();
            if (!load) {
                Toast.makeText(getApplicationContext(), getString(R.string.video_load_ad_error_two_str), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }


    /**
     * Does nothing when no dialog is showing, so exit paths call it unconditionally. dismiss runs
     * the listener set in showLoadingDialog before the field is cleared.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Reloads the user by getUserId and stores a non-null result through LocalDataManager. Whether
     * the sync succeeds or fails, the dialog is dismissed and the activity finishes.
     */
    public void syncUserCount(PhoneUser myUser) {
        rewardViewModel.syncUserInfo(myUser.getUserId()).observe(this, new androidx.lifecycle.Observer<PhoneUser>() {
            @Override
            public void onChanged(PhoneUser user) {
                dismissLoadingDialog();
                if (user != null) {
                    // 同步成功
                    LocalDataManager.getInstance(getApplicationContext()).saveUser(user);
                    Toast.makeText(getApplicationContext(), getString(R.string.watch_video_to_add_time_successfull_new), Toast.LENGTH_SHORT).show();
                } else {
                    // 数据同步失败
                    Toast.makeText(AdActivity.this, getString(R.string.mine_get_count_fail), Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
    }

    public void loadAd() {
        RewardedVideoAds.show(this, new RewardedVideoAds.Listener() {
            @Override
            public void onAdLoaded(boolean loaded, String message) {
                onAdLoadResult(loaded, message);
            }

            @Override
            public void onRewarded(boolean rewarded) {
                onRewardResult(rewarded);
            }
        });
    }


    /**
     * isOut sets both back-button cancel and cancel on outside touch. A null or empty tips keeps
     * the current message, and each call replaces the dismiss listener.
     */
    public void showLoadingDialog(boolean isOut, String tips) {
        if (isDestroyed()) {
            return;
        }


        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }

        this.loadingDialog.setCancelable(isOut);
        if (!TextUtils.isEmpty(tips)) {
            loadingDialog.setMessage(tips);
        }
        this.loadingDialog.setCanceledOnTouchOutside(isOut);

        this.loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Logger.error("===========关闭：" + dismissedByUser);
                if (!dismissedByUser) {
                    finish();
                }
            }
        });
        this.loadingDialog.show();
    }

    /**
     * Grants by getObjectId, while syncUserCount reloads by getUserId. On success the dialog stays
     * up for the sync; on failure it is dismissed, a toast is shown and the activity finishes.
     */
    public void verifyAdReward(PhoneUser user) {
        rewardViewModel.grantFreeDuration(user.getObjectId()).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    // 数据同步
                    syncUserCount(user);
                } else {
                    // 数据同步失败
                    // 处理错误
                    dismissLoadingDialog();
                    Toast.makeText(AdActivity.this, getString(R.string.mine_get_count_fail), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(UserViewModel.class);
        // A missing key reads as 0, so the first launch passes. 300000 ms is 5 × 60 × 1000: a
        // grant stored 120000 ms ago is refused, and one stored 300000 ms or more ago proceeds.
        long load_ad_data_time = PreferenceHelper.getInstance(getApplicationContext()).getLong("new_load_ad_data", 0L);
        // 两次领取之间至少间隔五分钟
        if ((System.currentTimeMillis() - load_ad_data_time) < 300000L) {
            Toast.makeText(getApplicationContext(), getString(R.string.task_space_time_str), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showLoadingDialog(true, getString(R.string.load_ading_tips));
        loadAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
