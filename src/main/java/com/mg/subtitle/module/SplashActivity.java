/*
 * Splash screen that waits for three readiness flags (user, config, ad) before opening the main
 * screen, and seeds default language preferences on first run. onCreate records the start time,
 * fills in the language defaults and sets the ad flag at once. It then either fetches remote API
 * keys or treats config as ready, and finally loads the user. Keys are fetched when the cached
 * config was never fetched, is a day old, belongs to another app version, or the stored key is
 * empty. Each callback and the config timeout message sets its flag and calls proceedIfReady,
 * which posts the main screen once, no sooner than two seconds after start.
 */
package com.mg.subtitle.module;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppUtils;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.subtitle.module.main.MainActivity;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.LanguageRepository;
import com.mg.translation.error.ErrorReporter;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivitySplashBinding;

import java.util.List;

import localdata.LocalDataManager;
import language.LanguageItem;

//开屏页
public class SplashActivity extends ProgressBaseActivity<ActivitySplashBinding> {

    /**
     * Created in onCreate before the config fetch and loadUser, both of which call into it.
     */
    private UserViewModel viewModel;
    private static final int MSG_AD_TIMEOUT = 1001;
    private static final int MSG_CONFIG_TIMEOUT = 1002;
    /**
     * Runs on the main looper, so timeout messages and the delayed launch change the flags on the
     * same thread as the LiveData observers; a timeout forces its flag true so that a slow request
     * cannot hold the splash open.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AD_TIMEOUT:
                    adLoaded = true;
                    Logger.error("===请求广告隐私超时");
                    proceedIfReady();
                    break;
                case MSG_CONFIG_TIMEOUT:
                    configLoaded = true;
                    Logger.error("===请求配置信息超时");
                    proceedIfReady();
                    break;
            }
        }
    };
    /**
     * Set first thing in onCreate; both the slow-load check in onConfigLoaded and the two-second
     * minimum in proceedIfReady measure from it.
     */
    private long startTime = 0;  // 记录启动页的开始时间
    private static final int SLOW_LOAD_MS =  6000;
    private boolean configLoaded = false;
    private boolean userLoaded = false;
    private boolean adLoaded = false;  // 标记广告是否已经加载完成
    /**
     * Stops a second launch when a timeout and a late callback both complete the same flag.
     */
    private boolean mainPosted = false;  // the main screen is posted once
    /**
     * 7000 ms, used both as the config timeout delay and as the threshold above which a finished
     * config load is reported as slow.
     */
    private static final int LOAD_TIMEOUT_MS =  SLOW_LOAD_MS + 1000;

    /**
     * finish() takes the splash off the back stack, so Back from the main screen does not return
     * here.
     */
    private void startMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }


    // 加载用户信息的回调
    private void onUserLoaded(PhoneUser user) {
        // The flag is set even when the sync failed and user is null, so a failed sync never
        // blocks startup; any non-null user is saved, including the placeholder that syncUserInfo
        // returns for an unknown id.
        userLoaded = true;
        if (user != null) {
            LocalDataManager.getInstance(getApplicationContext()).saveUser(user);
        }
        proceedIfReady();
    }

    // 配置加载的回调
    private void onConfigLoaded(String version, ApiKeyVO apiKeyVO) {
        // A null result (query error, or no config row) leaves the previously stored keys in
        // place.
        if (apiKeyVO != null) {
            BasicApp.getInstance().setApiKeys(apiKeyVO);
            SecretPrefs.getInstance(getApplicationContext()).saveApiKeys(apiKeyVO);
        }
        // The app version is stored even when keys are null, so the version-mismatch check in
        // onCreate stops forcing a refetch after this call.
        PreferenceHelper.getInstance(getApplicationContext()).putString(AppConstants.loadConfigVersionKey, version);
        long spaceTime = System.currentTimeMillis() - startTime;
        // Example: a result arriving 7500 ms after start exceeds 7000 and is reported with that
        // elapsed time; this can happen after the timeout message has already marked config ready.
        if (spaceTime > LOAD_TIMEOUT_MS) {
            ErrorReporter.getInstance().reportError(getApplicationContext(), 9001, spaceTime + "");
        }

        Logger.error("spaceTime:" + spaceTime);
        // Cancels the pending timeout so it cannot run proceedIfReady again after the real result
        // has arrived.
        uiHandler.removeMessages(MSG_CONFIG_TIMEOUT); // 移除加载配置超时的消息
        configLoaded = true;
        proceedIfReady();
    }

    // 退出页面时清除定时消息
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every message and callback also cancels a pending delayed launch, so a splash
        // closed during the minimum wait does not start the main screen.
        uiHandler.removeCallbacksAndMessages(null); // 清除所有Handler消息
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).init();
    }

    /**
     * Returns the name of the first item, in list order, whose alias starts with targetCode (an
     * exact match is one case of that), or null for a null or empty list or no match; for example,
     * a target of "pt" would match an alias "pt-BR".
     */
    public String findMatchingLanguage(List<LanguageItem> languageItems, String targetCode) {
        if (languageItems == null || languageItems.size() == 0) {
            return null;
        }

        for (LanguageItem item : languageItems) {
            // 判断语言编码是否相同或以其开头
            if (item.getAlias().equals(targetCode) || item.getAlias().startsWith(targetCode)) {
                return item.getName();
            }
        }

        return null; // 没有找到匹配项
    }

    /**
     * Called from onCreate before any other flag is set, so the ad step never delays startup here.
     */
    public void markAdLoaded() {
        adLoaded = true;
        proceedIfReady(); // 检查是否可以进行下一步操作
    }


    // 语言初始化
    public void initLanguageSettings() {
        // Fills in only missing preferences, so saved choices are kept; the global target language
        // is settled first because every per-feature pair copies it.
        String translateLanguage = PreferenceHelper.getInstance(getApplicationContext())
                .getString("translate_country_language", null);

        if (TextUtils.isEmpty(translateLanguage)) {
            // Only the locale's language code is compared, such as "de" for a German locale,
            // lowercased before matching aliases.
            String systemLanguage = this.getResources().getConfiguration().locale.getLanguage().toLowerCase();
            translateLanguage = findMatchingLanguage(LanguageRepository.getInstance(getApplicationContext()).getLanguageItems(), systemLanguage);

            if (TextUtils.isEmpty(translateLanguage)) {
                translateLanguage = "English";
            }

            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("translate_country_language", translateLanguage);
        }

        String sourceLanguage = PreferenceHelper.getInstance(getApplicationContext())
                .getString("source_country_language", null);
        if (TextUtils.isEmpty(sourceLanguage)) {
            // The source is the opposite of English: a target of English gives Japanese and any
            // other target gives English, so the two sides of the pair are never equal.
            sourceLanguage = translateLanguage.equals("English") ? "Japanese" : "English";
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("source_country_language", sourceLanguage);
        }

        String textTranslateLang = PreferenceHelper.getInstance(getApplicationContext())
                .getString("text_translate_country_language", null);
        // Each feature pair (text, picture, speed) is seeded as a unit, keyed on its target entry
        // only; if that target is already set, its source entry is left as it is.
        if (TextUtils.isEmpty(textTranslateLang)) {
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("text_translate_country_language", translateLanguage);
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("text_source_country_language", sourceLanguage);
        }

        String pictureTranslateLang = PreferenceHelper.getInstance(getApplicationContext())
                .getString("picture_translate_country_language", null);
        if (TextUtils.isEmpty(pictureTranslateLang)) {
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("picture_translate_country_language", translateLanguage);
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("picture_source_country_language", sourceLanguage);
        }

        String speedTranslateLang = PreferenceHelper.getInstance(getApplicationContext())
                .getString("speed_translate_country_language", null);
        if (TextUtils.isEmpty(speedTranslateLang)) {
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("speed_translate_country_language", translateLanguage);
            PreferenceHelper.getInstance(getApplicationContext())
                    .putString("speed_source_country_language", sourceLanguage);
            // The two languages are flagged only when the speed pair is first seeded, the source
            // with true and the target with false.
            SecretPrefs.getInstance(getApplicationContext()).putFlag(sourceLanguage, true);
            SecretPrefs.getInstance(getApplicationContext()).putFlag(translateLanguage, false);
        }

    }

    // 判断是否可继续操作
    public void proceedIfReady() {
        // All three flags must be true; once mainPosted is set, every later call does nothing.
        if (userLoaded && configLoaded && adLoaded && !mainPosted) {
            mainPosted = true;
            long spaceTime = System.currentTimeMillis() - startTime;
            Logger.error("=isCanSkip=1==:" + spaceTime);
            // 启动页至少停留 2 秒，时间不足则等待
            long minShowTime = 2000;
            // Example: ready after 800 ms gives a delay of 1200 ms, while ready after 3000 ms is
            // clamped to 2000 and gives a delay of 0; a negative elapsed time (clock set back) is
            // clamped too and launches at once.
            if (spaceTime >= minShowTime || spaceTime < 0) {
                spaceTime = minShowTime;
            }


            Logger.error("=isCanSkip===:" + spaceTime);
            // 延时跳转主页
            long delay = minShowTime - spaceTime;
            uiHandler.postDelayed(()->{
                startMainActivity();
            },delay);

        }
    }
    /**
     * With no signed-in user there is nothing to sync, so the flag is set at once; otherwise it
     * waits for onUserLoaded.
     */
    public void loadUser(){
        PhoneUser currentUser = null;
        if (BasicApp.getInstance() != null) {
            currentUser = BasicApp.getInstance().getCurrentUser();
        }

        if (currentUser == null) {// 没登录不用管
            userLoaded = true;
            proceedIfReady();
            return;
        }

        // The observer is tied to this activity's lifecycle, so a result arriving after the splash
        // is destroyed is not delivered.
        viewModel.syncUserInfo(currentUser.getUserId()).observe(this, this::onUserLoaded);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();



        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(UserViewModel.class);
        initLanguageSettings();

        // 默认广告已经加载完毕
        markAdLoaded(); // 标记广告已加载完成

        // These four values decide whether the remote config must be fetched again.
        long lastUpdateTime = PreferenceHelper.getInstance(getApplicationContext()).getLong(AppConstants.loadConfigTimeKey, 0);
        String currentVer = PreferenceHelper.getInstance(getApplicationContext()).getString(AppConstants.loadConfigVersionKey, null);
        String appVer = AppUtils.getVersionName(getApplicationContext());
        String ydKey = SecretPrefs.getInstance(getApplicationContext()).getString(SecretPrefs.YOUDAO_ID_APP_KEY);

        // Example: a last fetch 25 hours ago leaves a gap of at least DAY_IN_MILLIS, so the keys
        // are fetched again and the stored ad-config error flag is cleared.
        if (lastUpdateTime == 0 || !appVer.equals(currentVer) || (startTime - lastUpdateTime) >= DateUtils.DAY_IN_MILLIS || TextUtils.isEmpty(ydKey)) {
            if ((startTime - lastUpdateTime) >= DateUtils.DAY_IN_MILLIS) {
                SecretPrefs.getInstance(getApplicationContext()).putBoolean("AD_CONFIG_ERROR_KEY",false);
            }
            // 版本不一样要重新加载
            viewModel.fetchApiKeys(getApplicationContext()).observe(this, apiKeyVO ->
                    onConfigLoaded(appVer, apiKeyVO)
            );
            // The timeout starts once the request is issued; if no result arrives within 7000 ms,
            // the handler marks config ready anyway.
            uiHandler.sendEmptyMessageDelayed(MSG_CONFIG_TIMEOUT, LOAD_TIMEOUT_MS);
        } else {
            // The flag is set without calling proceedIfReady because the user step that follows
            // makes that call.
            configLoaded = true;
        }
        loadUser();
    }




}
