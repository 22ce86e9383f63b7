package com.mg.subtitle.utils;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.base.BaseApplication;
import com.mg.base.vo.TranslateResultVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writing history results to text files.
 */
public class FileUtils {

    /**
     * Replaces the characters a file name may not hold (\ / : * ? " < > | and control characters)
     * with '_' and trims the ends.
     */
    public static String sanitizeFileName(String name) {
        if (name == null) {
            return "";
        }
        return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
    }

    /**
     * Writes each result as its source text, its translation and a blank line, on the disk-IO
     * executor. Posts the file's absolute path, or null when there is nothing to write or the
     * write fails.
     */
    public static LiveData<String> exportToFile(Context context, File file, List<TranslateResultVO> results) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            if (results == null || file == null) {
                liveData.postValue(null);
                return;
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                for (TranslateResultVO vo : results) {
                    writer.write(vo.getFromContent() == null ? "" : vo.getFromContent());
                    writer.write("\n");
                    writer.write(vo.getToContent() == null ? "" : vo.getToContent());
                    writer.write("\n\n");
                }
                liveData.postValue(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                liveData.postValue(null);
            }
        });
        return liveData;
    }
}
