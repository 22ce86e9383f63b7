/*
 * Declares Room's operations on the TranslateClassifyVO table: a bulk replace-insert, a single
 * insert that returns the new row id, an update, and deletes of all rows or of one row by id plus
 * flag. getClassifies returns observable LiveData, newest id first, while getAllClassifies runs
 * synchronously.
 */
package com.mg.base.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mg.base.vo.TranslateClassifyVO;

import java.util.List;

@Dao
public interface TranslateClassifyDao {
    /**
     * 1 is Room's REPLACE strategy, so an incoming row with an existing _id overwrites that row.
     */
    @Insert(onConflict = 1)
    void insertClassifies(List<TranslateClassifyVO> classifies);

    @Query("DELETE FROM TranslateClassifyVO")
    void deleteAll();

    @Query("SELECT * FROM TranslateClassifyVO WHERE flag = :flag ORDER BY _id DESC")
    LiveData<List<TranslateClassifyVO>> getClassifies(int flag);

    @Query("SELECT * FROM TranslateClassifyVO")
    List<TranslateClassifyVO> getAllClassifies();

    @Insert
    long insert(TranslateClassifyVO classifyVO);

    @Update
    void update(TranslateClassifyVO classifyVO);

    @Query("DELETE FROM TranslateClassifyVO WHERE _id = :id and flag =:flag ")
    void deleteByIdAndFlag(long id, int flag);
}
