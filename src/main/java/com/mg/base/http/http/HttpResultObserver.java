/*
 * Turns a Single of HttpResult into LiveData. subscribe runs the source on the io scheduler and
 * delivers to this observer on the main thread. A response with code 0 is posted unchanged. Any
 * other code, and any thrown error, is mapped to an ApiException and posted as a new HttpResult
 * that carries only that code and message. Callers observe getLiveData after calling subscribe,
 * which returns this instance.
 */
package com.mg.base.http.http;

import androidx.lifecycle.MutableLiveData;

import com.app.base.Logger;
import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ServerException;
import com.mg.base.http.exception.ApiExceptionMapper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HttpResultObserver<T> implements SingleObserver<HttpResult<T>> {
    private final MutableLiveData<HttpResult<T>> liveData = new MutableLiveData<>();
    private ApiException lastException;

    private void handleResult(HttpResult<T> t) {
        setResult(t);
    }

    private void setResult(HttpResult<T> t) {
        // setValue must run on the main thread, which the observeOn in subscribe ensures for both
        // the success and error paths.
        liveData.setValue(t);
    }

    private void handleError(ApiException t) {
        HttpResult<T> result = new HttpResult<>();
        result.setCode(t.getCode());
        result.setMsg(t.getMessage());
        handleResult(result);
    }

    public MutableLiveData<HttpResult<T>> getLiveData() {
        return liveData;
    }

    @Override
    public void onSuccess(HttpResult<T> response) {
        Logger.error("error:" + response.getCode());
        // Code 0 is the only value treated as success; any other code, even with a body present,
        // goes through the error mapping.
        if (response.getCode() == 0) {
            handleResult(response);
        } else {
            ServerException exception = new ServerException(response.getCode(), response.getMsg());
            ApiException apiException = ApiExceptionMapper.map(exception);
            lastException = apiException;
            handleError(apiException);
        }
    }

    public HttpResultObserver<T> subscribe(Single<HttpResult<T>> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ApiExceptionMapper.map(e);
        lastException = apiException;
        handleError(apiException);
    }
}
