package com.app.base;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way digests of the app: the same input always gives the same lowercase hex text.
 */
public class CryptoUtils {
    /** A digest of data under key; the key may be empty. */
    public static String encrypt(String data, String key) {
        return hex("SHA-256", key + ":" + data);
    }

    /** A name made of hex digits only, for the config table of a signing certificate. */
    public static String encryptName(String data) {
        return hex("MD5", data);
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
