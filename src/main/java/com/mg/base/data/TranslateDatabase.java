package com.mg.base.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mg.base.data.dao.TranslateClassifyDao;
import com.mg.base.data.dao.TranslateResultDao;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;

/**
 * The history database: translation results and the sessions (classifies) they belong to.
 * TranslateDatabase_Impl is its implementation.
 */
@Database(entities = {TranslateResultVO.class, TranslateClassifyVO.class}, version = 1, exportSchema = false)
public abstract class TranslateDatabase extends RoomDatabase {

    public abstract TranslateResultDao getResultDao();

    public abstract TranslateClassifyDao getClassifyDao();
}
