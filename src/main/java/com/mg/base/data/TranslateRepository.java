/*
 * Holds one Room database in a process-wide singleton and exposes translation results and their
 * classifies. Reads return the DAOs' LiveData directly. Each write runs on the application's
 * diskIO executor and reports through a new MediatorLiveData that is returned at once and receives
 * its value later via postValue. Results point to a classify through classId, and deleteClassify
 * removes the classify row before removing its results.
 */
package com.mg.base.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.room.Room;

import com.app.base.AppUtils;
import com.app.base.BaseApplication;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;

import java.util.List;

public class TranslateRepository {
    /**
     * Built once in the constructor; every DAO call in this class goes through it.
     */
    private TranslateDatabase database;

    /**
     * Shared instance, read and written only inside the synchronized getInstance().
     */
    private static TranslateRepository instance;

    public TranslateRepository(Context context) {
        // The builder only configures the database; the file named "database-name" is opened on
        // first access, which the write methods make on the diskIO thread.
        this.database = Room.databaseBuilder(context.getApplicationContext(), TranslateDatabase.class, "database-name").build();
    }

    /**
     * The instance is built with the application context of the first call's context. Contexts
     * passed on later calls are ignored.
     */
    public static synchronized TranslateRepository getInstance(Context context) {
        if (instance == null) {
            instance = new TranslateRepository(context);
        }
        return instance;
    }

    /**
     * Names the new classify after its formatted creation time, then posts the row id returned by
     * the DAO's INSERT OR ABORT, so an observer learns the new _id.
     */
    private void doInsertClassify(int flag, MediatorLiveData<Long> liveData) {
        TranslateClassifyVO classifyVO = new TranslateClassifyVO();
        long currentTimeMillis = System.currentTimeMillis();
        classifyVO.setCurTime(currentTimeMillis);
        classifyVO.setName(AppUtils.formatDateTime(currentTimeMillis));
        classifyVO.setFlag(flag);
        liveData.postValue(this.database.getClassifyDao().insert(classifyVO));
    }

    /**
     * Posts true only after the insert returns. If the DAO throws, the exception surfaces on the
     * executor thread and nothing is posted, so observers never receive a value.
     */
    private void doInsertResult(TranslateResultVO resultVO, final MediatorLiveData<Boolean> liveData) {
        this.database.getResultDao().insert(resultVO);
        liveData.postValue(true);
    }

    private void doUpdateClassify(TranslateClassifyVO classifyVO, final MediatorLiveData<Boolean> liveData) {
        this.database.getClassifyDao().update(classifyVO);
        liveData.postValue(true);
    }

    public LiveData<List<TranslateClassifyVO>> getClassifies(int flag) {
        // Room's observable query, returned as is: it re-runs whenever TranslateClassifyVO changes
        // and lists the newest _id first.
        return this.database.getClassifyDao().getClassifies(flag);
    }

    public LiveData<List<TranslateResultVO>> getResults(int flag, long classId) {
        // Arguments go flag first, then classId, the order in which the DAO method declares them.
        return this.database.getResultDao().getResultsByClassIdAndFlag(flag, classId);
    }

    /**
     * Returns before the insert runs, with no value yet. MediatorLiveData serves only as a
     * LiveData that can be posted to; no sources are added.
     */
    public MediatorLiveData<Long> createClassify(int flag) {
        final MediatorLiveData<Long> liveData = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public final void run() {
                doInsertClassify(flag, liveData);
            }
        });
        return liveData;
    }

    public MediatorLiveData<Boolean> saveResult(final TranslateResultVO translateVO) {
        final MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public final void run() {
                doInsertResult(translateVO, liveData);
            }
        });
        return liveData;
    }

    /**
     * Deleting an id that matches no row is not an error, and true is still posted.
     */
    public MediatorLiveData<Boolean> deleteResult(final long id) {
        final MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.getResultDao().deleteById(id);
                liveData.postValue(true);
            }
        });
        return liveData;
    }

    /**
     * Makes two separate DAO calls, each in its own transaction. The classify row is removed only
     * when both id and flag match, while results are removed by classId alone.
     */
    public MediatorLiveData<Boolean> deleteClassify(final long classId, final int flag) {
        final MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.getClassifyDao().deleteByIdAndFlag(classId, flag);
                database.getResultDao().deleteByClassId(classId);
                liveData.postValue(true);
            }
        });
        return liveData;
    }

    /**
     * The update matches on _id. A VO whose _id matches no row changes nothing, and true is still
     * posted.
     */
    public MediatorLiveData<Boolean> updateResult(final TranslateResultVO translateVO) {
        final MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                database.getResultDao().update(translateVO);
                liveData.postValue(true);
            }
        });
        return liveData;
    }

    public MediatorLiveData<Boolean> updateClassify(final TranslateClassifyVO translateVO) {
        final MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public final void run() {
                doUpdateClassify(translateVO, liveData);
            }
        });
        return liveData;
    }
}
