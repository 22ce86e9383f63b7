package com.app.base;

public class ZipUtils {

    /**
     * Type tag only; nothing in this class reads it.
     */
    public static final String ZIP_TYPE="ZIP";

    /**
     * Returns immediately without touching either path, so callers get neither files nor an
     * exception.
     */
    public static void unzip(String zipPath, String targetPath) throws Exception {
        // Extraction is not implemented; this method does nothing.
    }

}
