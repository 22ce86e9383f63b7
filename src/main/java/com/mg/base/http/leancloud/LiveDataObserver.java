/*
 * Runs an RxJava request on the io scheduler and turns each result into an ApiResponse pushed to
 * one LiveData on the main thread. fetch subscribes this object and hands back that LiveData at
 * once. onNext wraps data with code 200, while onError wraps the mapped error code and message
 * with no data.
 */
package com.mg.base.http.leancloud;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ApiExceptionMapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LiveDataObserver<T> implements Observer<T>{

    /**
     * There is one holder per observer, so every fetch on the same instance feeds the same
     * LiveData.
     */
    private MutableLiveData<ApiResponse<T>> result = new MediatorLiveData<>();

    public LiveData<ApiResponse<T>> fetch(Observable<? extends T> apiRequest){
        apiRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return result;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) { }

    @Override
    public void onError(@NonNull Throwable e) {
        ApiException apiException = ApiExceptionMapper.map(e);

        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setCode(apiException.getCode());
        apiResponse.setMessage(apiException.getMessage());

        result.setValue(apiResponse);
    }

    @Override
    public void onNext(@NonNull T t) {
        ApiResponse<T> apiResponse = new ApiResponse<>();

        apiResponse.setCode(200);
        apiResponse.setData(t);

        result.setValue(apiResponse);
    }

    @Override
    public void onComplete() { }
}
