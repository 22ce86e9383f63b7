/*
 * Declares Room's operations on the TranslateResultVO table: a bulk replace-insert, a single
 * insert, an update, deletes of all rows, by _id or by classId, and two observable LiveData
 * queries. getResultsByClassIdAndFlag filters on both classId and flag and has no ORDER BY, so
 * SQLite decides the row order.
 */
package com.mg.base.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.base.vo.TranslateResultVO;

import java.util.List;

@Dao
public interface TranslateResultDao {
    /**
     * 1 is Room's REPLACE strategy, so a row with an existing _id is overwritten.
     */
    @Insert(onConflict = 1)
    void insertResults(List<TranslateResultVO> results);

    @Query("DELETE FROM TranslateResultVO")
    void deleteAll();

    @Query("SELECT * FROM TranslateResultVO")
    LiveData<List<TranslateResultVO>> getAllResults();

    @Update
    void update(TranslateResultVO resultVO);

    @Insert
    void insert(TranslateResultVO resultVO);

    @Query("SELECT * FROM TranslateResultVO  WHERE classId = :classId  and flag=:flag")
    LiveData<List<TranslateResultVO>> getResultsByClassIdAndFlag(int flag, long classId);

    @Query("DELETE FROM TranslateResultVO WHERE _id = :id")
    void deleteById(long id);

    @Query("DELETE FROM TranslateResultVO WHERE classId = :classId")
    void deleteByClassId(long classId);
}
