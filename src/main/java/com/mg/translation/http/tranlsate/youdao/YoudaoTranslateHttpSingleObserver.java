/*
 * Runs a Youdao translate call and exposes the outcome as one MutableLiveData, using the same flow
 * as the other translate observers: subscribe on io, observe on the main thread. Unlike them,
 * success is judged only by errorCode being 0, and error results carry just an error code with no
 * message.
 */
package com.mg.translation.http.tranlsate.youdao;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ServerException;
import com.app.base.Logger;

import com.mg.base.http.exception.ApiExceptionMapper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class YoudaoTranslateHttpSingleObserver implements SingleObserver<YoudaoTranslateHttpResult> {

    private final MutableLiveData<YoudaoTranslateHttpResult> data = new MutableLiveData<>();


    private void setErrorDto(ApiException e) {

        // The new result gets only the mapped code, so observers can tell a failure only by its
        // errorCode.
        YoudaoTranslateHttpResult dto = new YoudaoTranslateHttpResult();
        dto.setErrorCode(e.getCode());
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
    public void onSuccess(YoudaoTranslateHttpResult result) {
        // A reply with errorCode 0 passes through untouched. Any other value, say 202, is logged
        // and mapped through a ServerException with an empty message.
        if (result.getErrorCode() == 0) {
            onFinish(result);
        } else {
            Logger.error("baseResp:" + result.getErrorCode() + "\t");
            setErrorDto(ApiExceptionMapper.map(new ServerException(result.getErrorCode(), "")));
        }
    }

    private void onFinish(YoudaoTranslateHttpResult result) {
        set(result);
    }

    /**
     * 设置数据
     */
    private void set(YoudaoTranslateHttpResult data) {
        this.data.setValue(data);
    }


    /**
     * 获取数据
     */
    public MutableLiveData<YoudaoTranslateHttpResult> get() {
        return data;
    }


    public YoudaoTranslateHttpSingleObserver request(Single<YoudaoTranslateHttpResult> httpResultSingle) {
        httpResultSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }

}
