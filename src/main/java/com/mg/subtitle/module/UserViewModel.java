/*
 * Wraps LeanCloud queries and saves on the "PhoneUser" class and on a per-app config class,
 * delivering each result through a LiveData the method creates. Lookups by userId or invite code
 * turn the first matching row into a PhoneUser using one shared column-to-setter mapping, and
 * getOrCreateUser hands its own LiveData to createUser when no row exists. Updates address a row
 * by object id through createWithoutData, apply put, increment or decrement, and report success as
 * a Boolean. fetchApiKeys derives its class name from the app signature and maps one row into an
 * ApiKeyVO. The class keeps no fields, so no call depends on another.
 */
package com.mg.subtitle.module;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.leancloud.LCObject;
import cn.leancloud.LCQuery;
import cn.leancloud.LCSaveOption;

import com.app.base.AppUtils;
import com.app.base.CryptoUtils;
import com.app.base.EventTracker;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SubtitleUtils;
import com.mg.translation.error.ErrorReporter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Every call builds its own query and LiveData, so a result from one call never reaches another
 * call's observers.
 */
public class UserViewModel extends ViewModel {


    /**
     * Resolves with code 200 and the first row's user when a row's invite equals inviteCode, code
     * 200 with null data when none does, and code -1 with no data when the query fails; callers
     * tell not-found from failure by the code.
     */
    public LiveData<ApiResponse<PhoneUser>> queryUserByInvite(String inviteCode) {
        final MediatorLiveData<ApiResponse<PhoneUser>> liveData = new MediatorLiveData<>();
        // 1. 准备查询请求
        LCQuery<LCObject> query = new LCQuery<>("PhoneUser");
        query.whereEqualTo("invite", inviteCode); // 使用传入的inviteCode参数

        // 2. 发起查询
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onNext(@NotNull List<LCObject> lcObjects) {
                Logger.error("=========onNext==:" + lcObjects.size());

                // 3. 解析查询结果
                ApiResponse<PhoneUser> apiResponse = new ApiResponse<>();
                apiResponse.setCode(200); // 查询成功返回的code为200
                PhoneUser phoneUser = null;
                if (lcObjects.size() > 0) {
                    LCObject lcObject = lcObjects.get(0);
                    phoneUser = new PhoneUser();
                    // The same mapping appears in getOrCreateUser, syncUserInfo and
                    // deductSubtitleDuration, so a new PhoneUser column must be added in all four;
                    // some column names differ from their setters, such as "nickname" and
                    // "isPermanent".
                    phoneUser.setNickName(lcObject.getString("nickname"));
                    phoneUser.setIconurl(lcObject.getString("iconurl"));
                    phoneUser.setEmail(lcObject.getString("email"));
                    phoneUser.setUserId(lcObject.getString("userId"));
                    phoneUser.setRate(lcObject.getInt("rate"));
                    phoneUser.setChatState(lcObject.getBoolean("chatState"));
                    phoneUser.setSubtitleState(lcObject.getBoolean("subtitleState"));
                    phoneUser.setPermanent(lcObject.getBoolean("isPermanent"));
                    phoneUser.setObjectId(lcObject.getObjectId());
                    phoneUser.setDate(lcObject.getLong("date"));
                    phoneUser.setInvite(lcObject.getString("invite"));
                    phoneUser.setVoiceDuration(lcObject.getLong("voiceDuration"));
                    phoneUser.setSubtitleDuration(lcObject.getLong("subtitleDuration"));
                    phoneUser.setInviteCount(lcObject.getInt("inviteCount"));
                    phoneUser.setInviteEd(lcObject.getString("inviteEd"));
                }
                apiResponse.setData(phoneUser);
                // setValue delivers the result at once and, under LiveData's rules, must be called
                // on the main thread; the lookups below use postValue, which may be called from
                // any thread.
                liveData.setValue(apiResponse);
            }

            @Override
            public void onSubscribe(@NotNull Disposable disposable) {
                // Not necessary but can be used for debugging
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Logger.error("=========onError==" + e.getMessage());
                ApiResponse<PhoneUser> apiResponse = new ApiResponse<>();
                apiResponse.setCode(-1);
                liveData.setValue(apiResponse);
            }

            @Override
            public void onComplete() {
                // Not necessary but can be used for debugging
            }
        });
        return liveData;
    }

    /**
     * Posts the stored user when a row with this userId exists and otherwise creates one; a query
     * failure posts null. Only the first row is used if several share the userId.
     */
    public MediatorLiveData<PhoneUser> getOrCreateUser(String aUserId, String email, String unionId, String nickName, String iconUrl) {
        final MediatorLiveData<PhoneUser> liveData = new MediatorLiveData<>();
        // 1. 准备查询请求
        LCQuery<LCObject> query = new LCQuery<>("PhoneUser");
        query.whereEqualTo("userId", aUserId); // 使用传入的userId参数

        // 2. 发起查询
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onNext(@NotNull List<LCObject> lcObjects) {
                // A null list is treated like an empty one and leads to account creation.
                int count = lcObjects == null ? 0 : lcObjects.size();
                Logger.error("=======checkOrder==result==" + count);
                if (count > 0) {// 更新用户信息
                    PhoneUser phoneUser = new PhoneUser();
                    LCObject lcObject = lcObjects.get(0);
                    phoneUser.setNickName(lcObject.getString("nickname"));
                    phoneUser.setIconurl(lcObject.getString("iconurl"));
                    phoneUser.setEmail(lcObject.getString("email"));
                    phoneUser.setUserId(lcObject.getString("userId"));
                    phoneUser.setRate(lcObject.getInt("rate"));
                    phoneUser.setChatState(lcObject.getBoolean("chatState"));
                    phoneUser.setSubtitleState(lcObject.getBoolean("subtitleState"));
                    phoneUser.setPermanent(lcObject.getBoolean("isPermanent"));
                    phoneUser.setObjectId(lcObject.getObjectId());
                    phoneUser.setDate(lcObject.getLong("date"));
                    phoneUser.setInvite(lcObject.getString("invite"));
                    phoneUser.setVoiceDuration(lcObject.getLong("voiceDuration"));
                    phoneUser.setSubtitleDuration(lcObject.getLong("subtitleDuration"));
                    phoneUser.setInviteCount(lcObject.getInt("inviteCount"));
                    phoneUser.setInviteEd(lcObject.getString("inviteEd"));
                    liveData.postValue(phoneUser);
                } else {// 创建用户
                    // The same LiveData is passed on, so the created user reaches whoever observes
                    // this call.
                    createUser(aUserId, email, unionId, nickName, iconUrl, liveData);
                }
            }

            @Override
            public void onSubscribe(@NotNull Disposable disposable) {

            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Logger.error("==checkUserInfo=======onError==" + throwable.getMessage());
                liveData.postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
        return liveData;
    }

    /**
     * Inserts a new row with starting balances (voiceDuration 60, subtitleDuration 1200, date 0).
     * On success it posts a PhoneUser built from the arguments and those values, taking only the
     * object id from the save result. It posts null on failure.
     */
    public void createUser(String aUserId, String email, String unionId, String nickName, String iconUrl, MediatorLiveData<PhoneUser> liveData) {
        LCObject lcObject = new LCObject("PhoneUser");
        lcObject.put("nickname", nickName);
        lcObject.put("iconurl", iconUrl);
        lcObject.put("email", email);
        lcObject.put("userId", aUserId);
        lcObject.put("unionid", unionId);
        lcObject.put("date", 0L);
        // The invite code is the first two parts from splitUserId joined together; fewer than two
        // parts would throw an ArrayIndexOutOfBoundsException here.
        String[] parts = SubtitleUtils.splitUserId(aUserId);
        String invite = parts[0] + parts[1];
        lcObject.put("invite", invite);
        lcObject.put("voiceDuration", 60);
        lcObject.put("subtitleDuration", 1200);

        // The version and channel are recorded on the row only; they are not copied into the
        // posted PhoneUser, and neither is unionid.
        lcObject.put("version", AppUtils.getVersionName(BasicApp.getInstance()));
        lcObject.put("channel", AppUtils.getChannel(BasicApp.getInstance()));

        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(LCObject lcObject) {
                PhoneUser phoneUser = new PhoneUser();
                phoneUser.setNickName(nickName);
                phoneUser.setIconurl(iconUrl);
                phoneUser.setEmail(email);
                phoneUser.setUserId(aUserId);
                // Fields not set here (chat and subtitle state, permanent flag, invite count,
                // invitee, date) keep PhoneUser's defaults and are not read back from the server.
                phoneUser.setRate(0);
                phoneUser.setObjectId(lcObject.getObjectId());
                phoneUser.setInvite(invite);
                phoneUser.setVoiceDuration(60L);
                phoneUser.setSubtitleDuration(1200L);
                liveData.postValue(phoneUser);
            }

            @Override
            public void onError(Throwable throwable) {
                liveData.postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Posts the identifier once UMConfigure calls back; until then the LiveData holds nothing, and
     * postValue lets the callback arrive on any thread.
     */
    public LiveData<String> getOaid() {
        final MediatorLiveData<String> liveData = new MediatorLiveData<>();
        // 获取 OAID
        UMConfigure.getOaid(BasicApp.getInstance(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                liveData.postValue(oaid);
            }
        });
        return liveData;
    }



    /**
     * Looks up the config row in a class whose name is computed from this app's signing signature,
     * posts the mapped ApiKeyVO and records the fetch time that SplashActivity compares against
     * one day. The result is null when the class has no rows, when the query fails, or when
     * setting up the query throws.
     */
    public MutableLiveData<ApiKeyVO> fetchApiKeys(Context context) {

        // 获取本地配置的签名
        String deviceIdError = AppUtils.getAppSignature(context);
        // The raw signature is saved through EventTracker before it is turned into the class name.
        EventTracker.saveAppSignature(context,deviceIdError);
        String encryptedName = CryptoUtils.encryptName(deviceIdError);
        // 表名以数字开头时加前缀 "a"
        String deviceId = !TextUtils.isEmpty(encryptedName) && AppUtils.startsWithDigit(encryptedName)
                ? "a" + encryptedName : encryptedName;

        LCQuery<LCObject> query = new LCQuery<>(deviceId);
        // Results go out with postValue, so they can come from the query callback or from the
        // catch block below.
        MutableLiveData<ApiKeyVO> liveData = new MediatorLiveData<>();

        // Failures are split: errors the query reports go through onError with code 9000, while an
        // exception thrown while building or subscribing lands in the catch with code 10000; both
        // post null.
        try {
            query.findInBackground().subscribe(new Observer<List<LCObject>>() {
                @Override
                public void onSubscribe(@NotNull Disposable disposable) {
                }

                @Override
                public void onNext(@NotNull List<LCObject> lcObjects) {
                    Logger.error("======请求配置===onNext==:" + lcObjects.size());
                    // The time is written on every successful query, including one with no rows,
                    // so an empty result still restarts SplashActivity's one-day refetch clock.
                    PreferenceHelper.getInstance(context).putLong(AppConstants.loadConfigTimeKey,System.currentTimeMillis());

                    ApiKeyVO apiKeyVO = null;
                    if (lcObjects.size() > 0) {
                        apiKeyVO = new ApiKeyVO();
                        LCObject lcObject = lcObjects.get(0);
                        // Only the first row is read. Several columns feed setters with other
                        // names, such as "appNewSecret" to setAppSecret, "aiKey" to setAiOcrKey
                        // and "splashAd" to setSplashAdKey, so keep these pairs in step when the
                        // table changes.
                        apiKeyVO.setGoogleKey(lcObject.getString("googleKey"));
                        apiKeyVO.setContent(lcObject.getString("content"));
                        apiKeyVO.setVersionCode(lcObject.getInt("versionCode"));
                        apiKeyVO.setVersionName(lcObject.getString("versionName"));
                        apiKeyVO.setRapidHbbKey(lcObject.getString("rapidHbbKey"));
                        apiKeyVO.setSpaceKey(lcObject.getString("spaceKey"));


                        apiKeyVO.setFreeMicrosoftKey(lcObject.getString("freeMicrosoftKey"));
                        apiKeyVO.setMicrosoftKey(lcObject.getString("microsoftKey"));
                        apiKeyVO.setRapidNlpKey(lcObject.getString("rapidNlpKey"));
                        apiKeyVO.setRapidTransloKey(lcObject.getString("rapidTransloKey"));
                        apiKeyVO.setRapidAiKey(lcObject.getString("rapidAiKey"));
                        apiKeyVO.setRapidPlusKey(lcObject.getString("rapidPlusKey"));
                        apiKeyVO.setAppId(lcObject.getString("appId"));
                        apiKeyVO.setAppSecret(lcObject.getString("appNewSecret"));
                        apiKeyVO.setUpdate(lcObject.getBoolean("isUpdate"));
                        apiKeyVO.setAppSign(lcObject.getString("appSign"));
                        apiKeyVO.setRapidDeepKey(lcObject.getString("rapidDeepKey"));
                        apiKeyVO.setAppAccountList(lcObject.getString("appAccountList"));
                        apiKeyVO.setAiAccountList(lcObject.getString("aiAccountList"));
                        apiKeyVO.setSpeedAccountList(lcObject.getString("speedAccountList"));

                        apiKeyVO.setRapidDevKey(lcObject.getString("rapidDevKey"));
                        apiKeyVO.setSplashAdKey(lcObject.getString("splashAd"));

                        apiKeyVO.setYouDaoAppId(lcObject.getString("youDaoAppId"));
                        apiKeyVO.setYouDaoAppSecret(lcObject.getString("youDaoAppSecret"));

                        apiKeyVO.setRapidAibitKey(lcObject.getString("rapidAibitKey"));
                        apiKeyVO.setRapidMohammedbitKey(lcObject.getString("rapidMohammedbitKey"));
                        apiKeyVO.setRapidJustMobitKey(lcObject.getString("rapidJustMobitKey"));
                        apiKeyVO.setRapidUnderGroundKey(lcObject.getString("rapidUnderGroundKey"));

                        apiKeyVO.setAiOcrKey(lcObject.getString("aiKey"));
                        apiKeyVO.setAiOcrSecret(lcObject.getString("aiSecret"));

                        apiKeyVO.setIsCanUseVip(lcObject.getString("isCanUserViPTranslate"));
                        apiKeyVO.setWebSitePlus(lcObject.getString("webSitePlus"));

                        apiKeyVO.setTranslateType(lcObject.getInt("translateType"));
                        Logger.error("======请求配置===完成==:" + apiKeyVO.getAiOcrKey());
                    }
                    liveData.postValue(apiKeyVO);
                }

                @Override
                public void onError(@NotNull Throwable throwable) {
                    Logger.error("======请求配置===onError==" + throwable.getMessage());
                    // The report carries the computed class name, the raw signature and the device
                    // id, which together identify which lookup failed.
                    ErrorReporter.getInstance().reportErrorDetail(context,9000,deviceId,
                            AppUtils.getAppSignature(context),SubtitleUtils.getDeviceId(context));
                    liveData.postValue(null);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().reportErrorDetail(context,10000,deviceId,
                    AppUtils.getAppSignature(context),SubtitleUtils.getDeviceId(context));
            liveData.postValue(null);
        }
        return liveData;
    }

    /**
     * Three outcomes reach the observer: the mapped user when a row with userId exists, a
     * PhoneUser whose only set field is userId "-11" when none does, and null when the query
     * fails; SplashActivity's onUserLoaded saves anything non-null, the placeholder included.
     */
    public MediatorLiveData<PhoneUser> syncUserInfo(String userId) {
        MediatorLiveData<PhoneUser> liveData = new MediatorLiveData<>();
        // 1. 准备查询请求
        LCQuery<LCObject> query = new LCQuery<>("PhoneUser");
        query.whereEqualTo("userId", userId); // 使用传入的userId参数

        // 2. 发起查询
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            @Override
            public void onNext(@NotNull List<LCObject> lcObjects) {
                // A null list counts as no rows and yields the placeholder.
                int count = lcObjects == null ? 0 : lcObjects.size();
                PhoneUser phoneUser = new PhoneUser();
                if (count > 0) {// 更新用户信息
                    LCObject lcObject = lcObjects.get(0);
                    phoneUser.setNickName(lcObject.getString("nickname"));
                    phoneUser.setIconurl(lcObject.getString("iconurl"));
                    phoneUser.setEmail(lcObject.getString("email"));
                    phoneUser.setUserId(lcObject.getString("userId"));
                    phoneUser.setRate(lcObject.getInt("rate"));
                    phoneUser.setChatState(lcObject.getBoolean("chatState"));
                    phoneUser.setSubtitleState(lcObject.getBoolean("subtitleState"));
                    phoneUser.setPermanent(lcObject.getBoolean("isPermanent"));
                    phoneUser.setObjectId(lcObject.getObjectId());
                    phoneUser.setDate(lcObject.getLong("date"));
                    phoneUser.setInvite(lcObject.getString("invite"));
                    phoneUser.setVoiceDuration(lcObject.getLong("voiceDuration"));
                    phoneUser.setSubtitleDuration(lcObject.getLong("subtitleDuration"));
                    phoneUser.setInviteCount(lcObject.getInt("inviteCount"));
                    phoneUser.setInviteEd(lcObject.getString("inviteEd"));
                    liveData.postValue(phoneUser);
                } else {// 无效用户
                    phoneUser.setUserId("-11");
                    liveData.postValue(phoneUser);
                }
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Logger.error("======syncUserInfo===onError==" + throwable.getMessage());
                liveData.postValue(null);
            }

            @Override
            public void onComplete() {
                // Not necessary but can be used for debugging
            }

            @Override
            public void onSubscribe(@NotNull Disposable disposable) {

            }
        });
        return liveData;
    }


    /**
     * Treats userId as the row's object id. With isEd true the invite code is stored in inviteEd;
     * otherwise inviteCount rises by one. Either way subtitleDuration grows by duration, and all
     * changes go out in one save. Example: isEd false with duration 600 adds 1 invite and 600 to
     * the duration.
     */
    public LiveData<Boolean> updateInviteInfo(String userId, String inviteCode, long duration, boolean isEd) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject lcObject = LCObject.createWithoutData("PhoneUser", userId);
        if (isEd) {
            lcObject.put("inviteEd", inviteCode);
        } else {
            // increment without an amount adds 1.
            lcObject.increment("inviteCount");
        }
        lcObject.increment("subtitleDuration", duration);

        // Success and failure are delivered with setValue, so, as in queryUserByInvite, this
        // callback has to arrive on the main thread.
        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(@NotNull Disposable disposable) {
                // Not necessary but can be used for debugging
            }

            @Override
            public void onNext(@NotNull LCObject lcObject) {
                // Successfully saved
                liveData.setValue(true);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                // Handle error
                liveData.setValue(false);
            }

            @Override
            public void onComplete() {
                // Not necessary but can be used for debugging
            }
        });

        return liveData;

    }

    /**
     * Adds a fixed 1200 to subtitleDuration on the row with this object id and posts true or
     * false; an increment is used, not a read followed by a put, so the change applies to whatever
     * value the server holds.
     */
    public MediatorLiveData<Boolean> grantFreeDuration(String userIdObjectId) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", userIdObjectId);
        // 增加 20 分钟 (1200 秒)
        phoneUser.increment("subtitleDuration", 1200);
        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(LCObject phoneUser) {
                // 保存成功，可以在此处处理成功逻辑
                long currentDuration = phoneUser.getLong("subtitleDuration");
                System.out.println("保存成功：" + currentDuration);
                liveData.postValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
                // 保存失败，可以在此处处理失败逻辑
                System.out.println("保存失败！");
                throwable.printStackTrace();
                liveData.postValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    /**
     * Overwrites the date column on the row with this object id and posts true on success, false
     * on failure.
     */
    public MediatorLiveData<Boolean> updateUserDate(String userIdObjectId, long date) {
        MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", userIdObjectId);
        // 修改属性
        phoneUser.put("date", date); // 将日期属性更改为新值

        phoneUser.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(LCObject phoneUser) {
                // 保存成功，可以在此处处理成功逻辑
                System.out.println("保存成功");
                liveData.postValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
                // 保存失败，可以在此处处理失败逻辑
                System.out.println("保存失败！");
                throwable.printStackTrace();
                liveData.postValue(false);
            }

            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    /**
     * Subtracts decreaseNumericalValue from subtitleDuration only if the stored balance is at
     * least that amount, using a conditional save; nothing is returned, and the outcome is only
     * printed. Example: a balance of 300 with a deduction of 120 saves 180, while a balance of 100
     * with 120 fails the condition and ends in onError.
     */
    public void deductSubtitleDuration(String userId, long decreaseNumericalValue, boolean isDecrement) {
        LCObject phoneUser = LCObject.createWithoutData("PhoneUser", userId);

        // 扣除时长
        phoneUser.decrement("subtitleDuration", decreaseNumericalValue);

        LCSaveOption saveOption = new LCSaveOption();
        // The server checks this condition against the row being saved, so a non-negative
        // deduction never takes a non-negative balance below zero.
        saveOption.query(new LCQuery<LCObject>("PhoneUser").whereGreaterThanOrEqualTo("subtitleDuration", decreaseNumericalValue));
        // fetchWhenSave makes the returned object carry the row's current columns, which the
        // rebuild in onNext reads.
        saveOption.setFetchWhenSave(true);

        phoneUser.saveInBackground(saveOption).subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(LCObject phoneUser) {
                // 保存成功，可以在此处处理成功逻辑
                // 重新封装
                PhoneUser userNew = new PhoneUser();
                // The rebuilt user is only printed and then discarded; a caller needing the new
                // balance must query again, for example through syncUserInfo.
                userNew.setNickName(phoneUser.getString("nickname"));
                userNew.setIconurl(phoneUser.getString("iconurl"));
                userNew.setEmail(phoneUser.getString("email"));
                userNew.setUserId(phoneUser.getString("userId"));
                userNew.setRate(phoneUser.getInt("rate"));
                userNew.setChatState(phoneUser.getBoolean("chatState"));
                userNew.setSubtitleState(phoneUser.getBoolean("subtitleState"));
                userNew.setPermanent(phoneUser.getBoolean("isPermanent"));
                userNew.setObjectId(phoneUser.getObjectId());
                userNew.setDate(phoneUser.getLong("date"));
                userNew.setInvite(phoneUser.getString("invite"));
                userNew.setVoiceDuration(phoneUser.getLong("voiceDuration"));
                userNew.setSubtitleDuration(phoneUser.getLong("subtitleDuration"));
                userNew.setInviteCount(phoneUser.getInt("inviteCount"));
                userNew.setInviteEd(phoneUser.getString("inviteEd"));
                System.out.println("当前余额为：" + userNew.getUserId() + "\t" + userNew.getSubtitleDuration());

            }

            // Every failure, network errors included, prints the same message as a failed balance
            // check.
            @Override
            public void onError(Throwable throwable) {
                // 保存失败，可以在此处处理失败逻辑
                System.out.println("余额不足，操作失败！");
            }

            @Override
            public void onComplete() {
            }
        });

    }

}
