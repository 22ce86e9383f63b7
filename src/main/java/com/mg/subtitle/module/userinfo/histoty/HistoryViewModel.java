/*
 * Bridges the history screens to TranslateRepository: each method takes the instance from
 * TranslateRepository.getInstance for the given context and forwards the call, returning its
 * LiveData unchanged, so callers observe it for the outcome. It keeps no state of its own.
 */
package com.mg.subtitle.module.userinfo.histoty;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mg.base.data.TranslateRepository;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;

import java.util.List;

public class HistoryViewModel extends ViewModel {

    /**
     * Deletes by the category's id together with the flag, so vo must not be null.
     */
    public LiveData<Boolean> deleteClassify(Context context, TranslateClassifyVO vo,int flag){
        return TranslateRepository.getInstance(context).deleteClassify(vo.get_id(),flag);
    }

    public LiveData<Boolean> deleteResult(Context context, long itemId){
        return TranslateRepository.getInstance(context).deleteResult(itemId);
    }


    public LiveData<List<TranslateClassifyVO>> getClassifies(Context context,int flag){
        return TranslateRepository.getInstance(context).getClassifies(flag);
    }

    public LiveData<List<TranslateResultVO>> getResults(Context context,int flag,long classId){
        return TranslateRepository.getInstance(context).getResults(flag, classId);
    }

    public LiveData<Boolean> updateResult(Context context,TranslateResultVO vo){
        return TranslateRepository.getInstance(context).updateResult(vo);
    }

    public LiveData<Boolean> updateClassify(Context context,TranslateClassifyVO vo){
        return TranslateRepository.getInstance(context).updateClassify(vo);

    }
}
