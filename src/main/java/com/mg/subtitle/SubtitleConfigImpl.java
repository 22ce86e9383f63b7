/*
 * Connects the shared app-data interface to this app's local storage and the LeanCloud backend.
 * The stored user decides where remaining time lives. With no stored user, scheduleUpdate and
 * getAppSize use counters in SecretPrefs. With a stored user, they use the cached PhoneUser and
 * the cloud row. A cloud deduction runs through decrementCloudDuration, and if that save fails it
 * falls back to resetCloudDuration. Most other overrides return strings or lists read from
 * SecretPrefs under fixed keys, or fixed values.
 */
package com.mg.subtitle;

import android.content.Context;

import androidx.lifecycle.LiveData;

import cn.leancloud.LCObject;
import cn.leancloud.LCQuery;
import cn.leancloud.LCSaveOption;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.app.base.AppDataProvider;
import com.app.base.EventTracker;
import com.app.base.Logger;
import com.mg.base.vo.BaiduAppVO;
import com.mg.base.vo.SpeedVoiceVO;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.subtitle.utils.AppUtils;
import com.mg.translation.utils.EventKeys;
import localdata.LocalDataManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SubtitleConfigImpl implements AppDataProvider {

    /**
     * Both methods go through the LocalDataManager singleton for the given context. loadUser
     * returning null is the signal used throughout this class for "no signed-in user".
     */
    private final AppDataProvider.UserStore userAccessor = new UserStore() {
        @Override
        public void saveUser(Context context, PhoneUser phoneUser) {
            LocalDataManager.getInstance(context).saveUser(phoneUser);
        }

        @Override
        public PhoneUser loadUser(Context context) {
            return LocalDataManager.getInstance(context).getUser();
        }
    };

    @Override
    public UserStore getUserStore() {
        return userAccessor;
    }

    /**
     * Each key getter returns whatever SecretPrefs holds under the named key.
     */
    @Override
    public String getGoogleKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.GOOGLE_KEY);
    }

    @Override
    public void scheduleUpdate(final Context appContext, final boolean isSubtitle, final long duration) {
        // Zero or negative durations are dropped, so neither the local counters nor the cloud
        // field are touched. For example, a duration of 0 returns here.
        if (duration <= 0L) {
            return;
        }
        final AppDataProvider.UserStore userStore = getUserStore();
        // No store or no stored user means the time is deducted from the local SecretPrefs
        // counter. Otherwise the deduction goes to the user's cloud row.
        if (userStore == null || userStore.loadUser(appContext) == null) {
            if (isSubtitle) {
                SecretPrefs.getInstance(appContext).reduceSubtitleTime(duration);
            } else {
                SecretPrefs.getInstance(appContext).reduceVoiceTime(duration);
            }
        } else {
            decrementCloudDuration(appContext, userStore, duration, isSubtitle);
        }
    }

    @Override
    public String getVersion() {
        return AppConstants.appHash;
    }

    @Override
    public void openApp(Context context) {
        AppUtils.openApp(context, AppConstants.appPackageName);
    }

    @Override
    public boolean isInitialized() {
        LiveData<Boolean> liveData = BasicApp.getInstance().getInitState();
        // A missing LiveData or a value that was never set both count as not initialized. Only an
        // explicit true returns true.
        return liveData != null && liveData.getValue() != null && liveData.getValue();
    }

    @Override
    public String getRapidPlusKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_PLUS_KEY);
    }

    @Override
    public String getYoudaoAppKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.YOUDAO_ID_APP_KEY);
    }

    @Override
    public String getAppPackageName() {
        return AppConstants.appPackageName;
    }

    @Override
    public List<BaiduAppVO> getBaiduApps(Context context) {
        String json = SecretPrefs.getInstance(context).getString(SecretPrefs.APP_ACCOUNT_LIST);
        // Returns null when nothing is stored or the JSON fails to parse, so callers must handle
        // null as well as an empty list.
        if (json != null) {
            try {
                return new Gson().fromJson(json, new TypeToken<List<BaiduAppVO>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public long getAppSize(Context context, boolean isSubtitle) {
        long voiceDuration;
        AppDataProvider.UserStore userStore = getUserStore();
        // The same stored-user test as scheduleUpdate, so reads and deductions always use the same
        // source.
        if (userStore == null || userStore.loadUser(context) == null) {
            if (isSubtitle) {
                voiceDuration = SecretPrefs.getInstance(context).getSubtitleTime();
            } else {
                voiceDuration = SecretPrefs.getInstance(context).getVoiceTime();
                // Only the local voice counter is capped. A stored 150 is reported as 0, while 90
                // is returned as 90. The subtitle counter is returned as stored.
                if (voiceDuration > 120) {
                    voiceDuration = 0L;
                }
            }
        } else if (isSubtitle) {
            // For a signed-in user the value comes from the locally cached PhoneUser, which the
            // save callbacks below keep in step with the server.
            voiceDuration = userStore.loadUser(context).getSubtitleDuration();
        } else {
            voiceDuration = userStore.loadUser(context).getVoiceDuration();
        }
        return voiceDuration;
    }

    /**
     * Precondition: a stored user must exist, because its objectId is read at once. scheduleUpdate
     * only calls this after checking that.
     */
    public void decrementCloudDuration(final Context appContext, final AppDataProvider.UserStore userStore, final long duration, final boolean isSubtitle) {
        Logger.error("====更新时间的哈:" + duration);
        // This builds a reference to the existing PhoneUser row by objectId without fetching it,
        // so only the changed field is sent.
        final LCObject object = LCObject.createWithoutData("PhoneUser", userStore.loadUser(appContext).getObjectId());
        LCSaveOption saveOption = new LCSaveOption();
        // Only save when the remaining duration on the server covers the amount
        if (isSubtitle) {
            // The decrement is applied by the server to its current value. Combined with the query
            // condition below, the save succeeds only if the field is at least the duration. For
            // example, 300 minus 60 gives 240, while a stored 40 with duration 60 rejects the save
            // and reaches onError.
            object.decrement("subtitleDuration", Long.valueOf(duration));
            saveOption.query(new LCQuery<>("PhoneUser").whereGreaterThanOrEqualTo("subtitleDuration", Long.valueOf(duration)));
        } else {
            object.decrement("voiceDuration", Long.valueOf(duration));
            saveOption.query(new LCQuery<>("PhoneUser").whereGreaterThanOrEqualTo("voiceDuration", Long.valueOf(duration)));
        }
        // This makes the server return the updated fields, so onNext can read the new remaining
        // amount instead of computing it locally.
        saveOption.setFetchWhenSave(true);
        object.saveInBackground(saveOption).subscribe(new Observer<LCObject>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(LCObject object2) {
                long remaining;
                if (isSubtitle) {
                    remaining = object2.getLong("subtitleDuration");
                    if (userStore.loadUser(appContext) != null) {
                        userStore.loadUser(appContext).setSubtitleDuration(remaining);
                        UserStore userStore2 = userStore;
                        userStore2.saveUser(appContext, userStore2.loadUser(appContext));
                    }
                    Logger.error("当前余1额为：\t" + remaining);
                } else {
                    remaining = object2.getLong("voiceDuration");
                    Logger.error("当前余2额为：\t" + remaining);
                    if (userStore.loadUser(appContext) != null) {
                        userStore.loadUser(appContext).setVoiceDuration(remaining);
                        UserStore userStore2 = userStore;
                        userStore2.saveUser(appContext, userStore2.loadUser(appContext));
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
                // A null throwable is ignored. Any other failure goes to resetCloudDuration, which
                // decides whether the balance was too low.
                if (th == null) {
                    return;
                }
                Logger.error("出错了:" + th.getMessage());
                resetCloudDuration(appContext, userStore, duration, isSubtitle);
            }
        });
    }

    /**
     * Decides from the cached local balance why the conditional decrement failed. For example,
     * with a cached balance of 30 and a duration of 60, the server field is set to 0. With 100 and
     * 60, the balance was enough, so no write happens. Instead an analytics event is tracked and
     * CLOUD_ERROR is posted on LiveEventBus.
     */
    public void resetCloudDuration(final Context appContext, final AppDataProvider.UserStore userStore, final long duration, final boolean isSubtitle) {
        Logger.error("updateUserTimeZero111！:");
        final PhoneUser phoneUser = userStore.loadUser(appContext);
        LCObject object = null;
        Logger.error("updateUserTimeZero122！:");
        // With no stored user there is nothing to compare or reset.
        if (phoneUser == null) {
            return;
        }
        LCObject userObject = LCObject.createWithoutData("PhoneUser", userStore.loadUser(appContext).getObjectId());
        if (isSubtitle) {
            if (phoneUser.getSubtitleDuration() >= duration) {
                Logger.error("updateUserTimeZero3333！:");
                EventTracker.trackEvent(appContext, "leancloud_error");
                LiveEventBus.get(EventKeys.CLOUD_ERROR).post("");
            } else {
                userObject.put("subtitleDuration", 0);
                object = userObject;
                Logger.error("余额不足，操作失败111！:");
            }
        } else if (phoneUser.getVoiceDuration() >= duration) {
            EventTracker.trackEvent(appContext, "leancloud_error_voice");
            LiveEventBus.get(EventKeys.CLOUD_ERROR).post("");
        } else {
            userObject.put("voiceDuration", 0);
            object = userObject;
            Logger.error("余额不足，操作失败222！:");
        }
        // The object is only non-null on the branch that zeroes the field, so the error branches
        // never write.
        if (object != null) {
            object.saveInBackground().subscribe(new Observer<LCObject>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(LCObject lCObject) {
                    if (isSubtitle) {
                        if (userStore.loadUser(appContext) != null) {
                            userStore.loadUser(appContext).setSubtitleDuration(0L);
                            UserStore userStore2 = userStore;
                            userStore2.saveUser(appContext, userStore2.loadUser(appContext));
                        }
                        Logger.error("当前3余额为：\t0");
                        return;
                    }
                    Logger.error("当前4余额为：\t0");
                    if (userStore.loadUser(appContext) != null) {
                        userStore.loadUser(appContext).setVoiceDuration(0L);
                        UserStore userStore2 = userStore;
                        userStore2.saveUser(appContext, userStore2.loadUser(appContext));
                    }
                }

                @Override
                public void onError(Throwable th) {
                    // A failed reset is tracked separately and also posts CLOUD_ERROR, so
                    // listeners get one signal for every cloud failure path.
                    th.printStackTrace();
                    Logger.error("出错了11111：" + th.getMessage());
                    EventTracker.trackEvent(appContext, "leancloud_error_zero");
                    LiveEventBus.get(EventKeys.CLOUD_ERROR).post("");
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
        }
    }

    @Override
    public void setRequestingPermission(boolean requesting) {
        // The application instance may not exist yet, in which case the flag is not forwarded.
        if (BasicApp.getInstance() != null) {
            BasicApp.getInstance().setRequestingPermission(requesting);
        }
    }

    @Override
    public String getRapidUnderGroundKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_UNDER_GROUND_KEY);
    }

    @Override
    public String getRapidDeepKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_DEEP_KEY);
    }

    @Override
    public List<SpeedVoiceVO> getSpeedVoices(Context context) {
        String json = SecretPrefs.getInstance(context).getString(SecretPrefs.VOICE_ACCOUNT_LIST);
        if (json != null) {
            try {
                return new Gson().fromJson(json, new TypeToken<List<SpeedVoiceVO>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getPackageLabel(Context context) {
        return AppUtils.getPackageLabel(context);
    }

    @Override
    public String getRapidAibitKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_AIBIT_KEY);
    }

    @Override
    public String getRapidNlpKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_NLP_KEY);
    }

    @Override
    public boolean isOnline() {
        // Always true. isRooted always returns false and isSupported always returns true, whatever
        // the device.
        return true;
    }

    @Override
    public String getRapidJustMobitKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_JUST_MOBIT_KEY);
    }

    @Override
    public List<String> getHistoryList(Context context, boolean isSource) {
        // History is kept per side: isSource chooses the source list or the target list, both in
        // SecretPrefs.
        return SecretPrefs.getInstance(context).getHistoryList(isSource);
    }

    @Override
    public String getRapidAiKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.RAPID_AI_KEY);
    }

    @Override
    public String getYoudaoSecret(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.YOUDAO_SECRET);
    }

    @Override
    public String getFreeMicrosoftApiKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.FREE_MICROSOFT_API_KEY);
    }

    @Override
    public String getBaiduSecret(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.BAIDU_SECRET);
    }

    @Override
    public String getWebSitePlusKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.WEB_SITE_PLUS);
    }

    @Override
    public String getAiOcrKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.AI_OCR_KEY);
    }

    @Override
    public boolean isInstalled(Context context) {
        return AppUtils.isInstalled(context);
    }

    @Override
    public boolean isRooted(Context context) {
        return false;
    }

    @Override
    public void addToHistory(Context context, String code, boolean isSource) {
        SecretPrefs.getInstance(context).addToHistory(code, isSource);
    }

    @Override
    public String getRapidSampleProviderKey(Context context) {
        // Unlike the other getters, this one reads a literal key string rather than a SecretPrefs
        // constant.
        return SecretPrefs.getInstance(context).getString("rapidSampleProviderKey");
    }

    @Override
    public String getAiOcrSecret(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.AI_OCR_SECRET);
    }

    @Override
    public String getBaiduAppKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.BAIDU_ID_APP_KEY);
    }

    @Override
    public String getMicrosoftApiKey(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.MICROSOFT_API_KEY);
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public int getTranslateType(Context context) {
        // The translate type is stored as an int in SecretPrefs. The value returned when nothing
        // is stored depends on SecretPrefs.getInt.
        return SecretPrefs.getInstance(context).getInt(SecretPrefs.TRANSLATE_TYPE_KEY);
    }

}
