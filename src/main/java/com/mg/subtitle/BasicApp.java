package com.mg.subtitle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.base.AppDataProvider;
import com.app.base.BaseApplication;
import com.app.base.NetworkStateMonitor;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.yurao.R;
import com.tencent.mmkv.MMKV;

import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;
import io.reactivex.android.schedulers.AndroidSchedulers;
import localdata.LocalDataManager;

/**
 * The Application: sets up the stores, the LeanCloud client (pointed at the server_url setting)
 * and the network monitor, and keeps the state the screens share.
 */
public class BasicApp extends BaseApplication {
    private static final String LEANCLOUD_APP_ID = "subtitle-voice";
    private static final String LEANCLOUD_APP_KEY = "subtitle-voice-key";

    private static BasicApp instance;
    private final AppDataProvider configProvider = new SubtitleConfigImpl();
    private final MutableLiveData<Boolean> initState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> purchaseSuccess = new MutableLiveData<>(false);
    private ApiKeyVO apiKeyInfo;
    private boolean requestingPermission;

    public static BasicApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        // Query results arrive on the main thread, where the view models set their LiveData.
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        String files = getFilesDir().getAbsolutePath() + "/leancloud/";
        String cache = getCacheDir().getAbsolutePath() + "/leancloud/";
        AppConfiguration.configCacheSettings(files + "docs/", cache + "files/", files + "commands/",
                files + "analytics/", cache + "queries/", files + "important/", new LeanCloudSettings(this));
        LeanCloud.initialize(LEANCLOUD_APP_ID, LEANCLOUD_APP_KEY, getString(R.string.server_url));
        new NetworkStateMonitor(this).start();
    }

    @Override
    public AppDataProvider getConfigProvider() {
        return configProvider;
    }

    /** The remaining-time logic (SubtitleConfigImpl.getAppSize). */
    public AppDataProvider getUsageHelper() {
        return configProvider;
    }

    /** The signed-in user stored on this device, or null. */
    public PhoneUser getCurrentUser() {
        return LocalDataManager.getInstance(this).getUser();
    }

    public void setApiKeys(ApiKeyVO apiKeyVO) {
        this.apiKeyInfo = apiKeyVO;
    }

    public ApiKeyVO getApiKeyInfo() {
        return apiKeyInfo;
    }

    public LiveData<Boolean> getInitState() {
        return initState;
    }

    public void setRequestingPermission(boolean requesting) {
        this.requestingPermission = requesting;
    }

    public MutableLiveData<Boolean> getPurchaseSuccess() {
        return purchaseSuccess;
    }
}
