/*
 * Glide app module that moves the disk cache to a GlideDisk folder, capped at 500 MB. The folder
 * sits under the external cache directory when external storage is mounted and under the internal
 * cache directory otherwise. Whenever the chosen base directory cannot be resolved, applyOptions
 * returns without calling setDiskCache, so Glide keeps its default disk cache.
 */
package com.mg.subtitle.module.glide;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

@GlideModule
public class DiskCacheModule extends AppGlideModule {
    /**
     * Carries its own leading slash because it is joined to the base path by plain string
     * concatenation.
     */
    private static final String CACHE_DIR_NAME = "/GlideDisk";
    //缓存磁盘空间为 500MB
    private static final int DISK_CACHE_SIZE = 500 * 1024 * 1024;

    private boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        if (context == null) {
            return;
        }
        File externalCacheDir = context.getExternalCacheDir();
        File internalCacheDir = context.getCacheDir();
        String diskCacheDir = "";
        // When storage is mounted but getExternalCacheDir returns null, the method returns; the
        // internal directory is not tried as a fallback.
        if (isExternalStorageMounted()) {
            //外部存储可用时使用外部缓存目录
            if (externalCacheDir == null) {
                return;
            }
            diskCacheDir = externalCacheDir.getAbsolutePath();
        } else {
            //否则使用内部缓存目录
            if (internalCacheDir == null) {
                return;
            }
            diskCacheDir = internalCacheDir.getPath();
        }
        if (TextUtils.isEmpty(diskCacheDir)) {
            return;
        }

        // A base path ending in cache becomes cache/GlideDisk; the folder is created if absent
        // before the cache factory is built on it.
        diskCacheDir = diskCacheDir + CACHE_DIR_NAME;
        //判断目录是否存在，不存在则创建
        File file = new File(diskCacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        builder.setDiskCache(new DiskLruCacheFactory(diskCacheDir, DISK_CACHE_SIZE));
    }


    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }
}
