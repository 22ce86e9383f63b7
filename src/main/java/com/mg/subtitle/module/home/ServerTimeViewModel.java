/*
 * Reads the current time from the Date header of an HTTP response instead of the device clock. The
 * blocking request runs inside an RxJava Observable. LiveDataObserver turns the emitted
 * milliseconds, or the error, into a LiveData of ApiResponse that the caller observes.
 */
package com.mg.subtitle.module.home;

import androidx.lifecycle.LiveData;

import com.app.base.AppUtils;
import com.app.base.Logger;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.LiveDataObserver;
import com.mg.subtitle.module.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

/**
 * 通过服务器响应头中的 Date 获取网络时间
 */
public class ServerTimeViewModel extends UserViewModel {

    public LiveData<ApiResponse<Long>> fetchServerTime() {
        Observable<Long> fetchServerTime = Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Long> emitter) throws Exception {
                String url = AppUtils.getTestUrl();
                URL requestUrl = new URL(url);
                try {
                    URLConnection connection = requestUrl.openConnection();
                    // The 2000 ms limit covers only opening the connection; reading the response
                    // still uses the default timeout.
                    connection.setConnectTimeout(2000);
                    connection.connect();
                    // getDate gives epoch milliseconds, or 0 when the response has no Date header,
                    // and that 0 is then emitted as the time.
                    long serverTime = connection.getDate();

                    Date date = new Date(serverTime);
                    Logger.error("获取时间正常：" + date.getHours() + "时"+date.getMinutes()+"分"+date.getSeconds()+"秒\t"+serverTime);

                    emitter.onNext(serverTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("获取时间出差:"+e.getMessage());
                    emitter.onError(e);
                }

            }
        });
        return new LiveDataObserver<Long>().fetch(fetchServerTime);
    }

}
