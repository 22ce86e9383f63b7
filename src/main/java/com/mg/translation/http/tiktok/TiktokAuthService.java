/*
 * Wraps the two TikTok calls as LiveData for UI observers, through one lazily created shared
 * instance. Each method builds a fresh MutableLiveData, starts the request on the io scheduler,
 * moves delivery to the main thread and returns the LiveData at once, before any value arrives.
 * Success delivers the server response. Failure delivers a newly built response object instead, so
 * observers receive a value in both cases and must inspect it to tell them apart.
 */
package com.mg.translation.http.tiktok;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.base.RequestUtils;
import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.http.result.TiktokAccessTokenResponse;
import com.mg.translation.http.result.TiktokUserInfoResponse;
import com.mg.translation.utils.TranslateUtils;
import api.ApiManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TiktokAuthService {

    private static TiktokAuthService instance;
    public static final String BASE_URL = "https://open.tiktokapis.com/";

    private TiktokAuthService() {
        // 私有构造函数
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static TiktokAuthService getInstance() {
        if (instance == null) {
            instance = new TiktokAuthService();
        }
        return instance;
    }

    public LiveData<TiktokAccessTokenResponse> requestAccessToken(Context context, BaseReq req) {
        MutableLiveData<TiktokAccessTokenResponse> liveData = new MutableLiveData<>();
        // RequestUtils.toParamMap turns the request object into the form fields sent with the
        // POST.
        ApiManager.getApiService().getTiktokApi().fetchAccessToken(RequestUtils.toParamMap(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TiktokAccessTokenResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull TiktokAccessTokenResponse tiktokAccessTokenResponse) {


                        // setValue is allowed here because observeOn has already moved delivery to
                        // the main thread.
                        liveData.setValue(tiktokAccessTokenResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();

                        // On failure the observer gets an otherwise empty response whose error
                        // holds the exception message, whether or not the network is up.
                        TiktokAccessTokenResponse data = new TiktokAccessTokenResponse();

                        if (!TranslateUtils.isNetworkAvailable(context)) {
                            data.setError(e.getMessage());
                            liveData.postValue(data);
                        } else {
                            data.setError(e.getMessage());
                            liveData.postValue(data);
                        }
                    }
                });

        return liveData;
    }



    public LiveData<TiktokUserInfoResponse> fetchUserInfo(Context context, String accessToken) {
        MutableLiveData<TiktokUserInfoResponse> liveData = new MutableLiveData<>();
        ApiManager.getApiService().getTiktokApi().fetchUserInfo(accessToken, "open_id,union_id,avatar_url,display_name")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TiktokUserInfoResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull TiktokUserInfoResponse tiktokUserInfoResponse) {
                        liveData.setValue(tiktokUserInfoResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();

                        // Unlike the token call, this failure value carries no error text, so
                        // observers only see an empty response.
                        TiktokUserInfoResponse data = new TiktokUserInfoResponse();
                        if (!TranslateUtils.isNetworkAvailable(context)) {
                            liveData.postValue(data);
                        } else {
                            liveData.postValue(data);
                        }
                    }
                });

        return liveData;


    }
}
