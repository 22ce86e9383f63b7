/*
 * Runs a translate call that returns MeTranslateHttpResult and exposes the outcome as one
 * MutableLiveData. request subscribes on the io scheduler, observes on the main thread and returns
 * itself, so callers chain get() to observe. Every path ends in onFinish. A success passes the
 * server's object through, while ApiExceptionMapper turns a transport error or a non-success reply
 * into a new result holding only a code and an error message.
 */
package com.mg.translation.http.tranlsate.me;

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

public class MeTranslateHttpSingleObserver implements SingleObserver<MeTranslateHttpResult> {

    /**
     * Empty until the single response or error arrives.
     */
    private final MutableLiveData<MeTranslateHttpResult> data = new MutableLiveData<>();


    private void setErrorDto(ApiException e) {

        MeTranslateHttpResult dto = new MeTranslateHttpResult();
        dto.setCode(e.getCode());
        dto.setErrorMessage(e.getMessage());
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
    public void onSuccess(MeTranslateHttpResult result) {
        // A server-side failure is logged, then mapped by ApiExceptionMapper exactly like a
        // transport error.
        if (result.isSuccess()) {
            onFinish(result);
        } else {
            Logger.error("baseResp:" + result.getCode() + "\t" + result.getErrorMessage());
            setErrorDto(ApiExceptionMapper.map(new ServerException(result.getCode(), result.getErrorMessage())));
        }
    }

    private void onFinish(MeTranslateHttpResult result) {
        set(result);
    }

    /**
     * 设置数据
     */
    private void set(MeTranslateHttpResult data) {
        // setValue must run on the main thread, and observeOn in request ensures that.
        this.data.setValue(data);
    }


    /**
     * 获取数据
     */
    public MutableLiveData<MeTranslateHttpResult> get() {
        return data;
    }


    public MeTranslateHttpSingleObserver request(Single<MeTranslateHttpResult> httpResultSingle) {
        httpResultSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }

}
