/*
 * Runs a Baidu translate call and delivers its outcome through one MutableLiveData. request
 * subscribes the Single on the io scheduler, observes on the Android main thread and returns
 * itself, so the caller can chain get() and observe. Both onSuccess and onError end in onFinish.
 * Observers therefore always receive a BaiduTranslateHttpResult: either the server's own, or a new
 * one carrying only a mapped error code and message.
 */
package com.mg.translation.http.tranlsate.baidu;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ServerException;

import com.mg.base.http.exception.ApiExceptionMapper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaiduTranslateHttpSingleObserver<T> implements SingleObserver<BaiduTranslateHttpResult<T>> {

    /**
     * Holds the one result of the request and stays empty until onSuccess or onError fires.
     */
    private final MutableLiveData<BaiduTranslateHttpResult<T>> data = new MutableLiveData<>();


    private void setErrorDto(ApiException e) {

        BaiduTranslateHttpResult<T> dto = new BaiduTranslateHttpResult<>();
        dto.setErrorCode(e.getCode());
        dto.setErrorMsg(e.getMessage());
        onFinish(dto);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        setErrorDto(ApiExceptionMapper.map(e));
    }


    @Override
    public void onSuccess(BaiduTranslateHttpResult<T> httpResult) {
        // A server-reported failure goes through the same ApiExceptionMapper mapping as a transport
        // error, so both produce the same kind of error result.
        if (httpResult.isSuccess()) {
            onFinish(httpResult);
        } else {
            setErrorDto(ApiExceptionMapper.map(new ServerException(httpResult.getErrorCode(), httpResult.getErrorMsg())));
        }
    }

    private void onFinish(BaiduTranslateHttpResult<T> result) {
        set(result);
    }

    /**
     * 设置数据
     */
    private void set(BaiduTranslateHttpResult<T> data) {
        // setValue needs the main thread, which request ensures through observeOn.
        this.data.setValue(data);
    }


    /**
     * 获取数据
     */
    public MutableLiveData<BaiduTranslateHttpResult<T>> get() {
        return data;
    }


    public BaiduTranslateHttpSingleObserver<T> request(Single<BaiduTranslateHttpResult<T>> httpResultSingle) {
        httpResultSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }

}
