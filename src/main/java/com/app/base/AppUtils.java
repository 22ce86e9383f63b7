/*
 * Static helpers for a screen-reading Android app. They cover four areas: device, carrier and
 * region checks; getters and setters that read and write PreferenceHelper keys; lazily built
 * values (phone id, channel, signature hash) that are computed once and then cached under
 * preference keys; and bitmap encoding and recognition. The async bitmap helpers run work on the
 * application's diskIO executor and hand results back through a MediatorLiveData that is empty
 * when returned. Request signing is a two-step path: buildSignString joins the percent-encoded
 * parts, then computeHmacSha1Signature signs the string and percent-encodes the result. The only
 * in-memory state shared across calls is lastClickTime, used by isIntervalElapsed.
 */
package com.app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.google.common.io.BaseEncoding;
import com.mg.base.http.leancloud.phone.PhoneUser;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {

    /**
     * Minimum gap in milliseconds that isIntervalElapsed requires between two calls before it
     * reports true.
     */
    private static final int MIN_CLICK_INTERVAL_MS = 1500;
    /**
     * Process-wide timestamp of the most recent isIntervalElapsed call. It is public and mutable,
     * so any caller that writes it shifts the debounce window for every other caller.
     */
    public static long lastClickTime = 0;


    /**
     * A 12-hour hour with padded minutes and the AM/PM marker, e.g. 14:05 renders as "2:05 PM".
     * Month names follow the device locale.
     */
    public static String formatDateHeader(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd  |  yyyy    -    h:mm aa", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Returns true when the SIM operator code marks a China network. Otherwise it defers to
     * isChinaRegion, which checks the SIM country and then the UI language. A false result
     * therefore needs all three checks to fail.
     */
    public static boolean isChinaMobile(Context c) {
        String operator = getSimOperator(c);
        Logger.error("====operator:"+operator);
        boolean isChinaSim = false;
        if (!isEmptyOperator(operator)) {
            // The operator string starts with the mobile country code, so a prefix match is
            // enough. For example, an operator code of "46000" matches and "31026" does not.
            isChinaSim = operator.startsWith("460");
        }
        // A missing or non-matching operator is not treated as a final answer. The region check
        // runs as a second opinion.
        if (!isChinaSim) {
            return isChinaRegion(c);
        }
        return isChinaSim;
    }

    /**
     * Returns null until getOrCreatePhoneId or savePhoneId has stored a value under the same key.
     * It never generates an id itself.
     */
    public static String getPhoneId(Context c) {
        return PreferenceHelper.getInstance(c).getString("PHONE_ID_NEW_PRE", null);
    }

    /**
     * Builds a ComponentName from this app's package and className, which must be the full class
     * name, and looks for it among running services. It returns false for a null context or an
     * empty service list.
     */
    public static boolean isServiceRunning(Context context, String className) {

        boolean isRunning = false;
        if (context == null) {
            return isRunning;
        }
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);

        if (serviceList ==null ||serviceList.size() == 0) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            // Matching by ComponentName compares both package and class. A service with the same
            // class name in another package never matches.
            if (serviceList.get(i).service.equals(new ComponentName(context, className))) {
                isRunning = true;
                break;
            }
        }

        return isRunning;
    }


    /**
     * Defaults to true when the flag has never been written, like isFloatTiebian and
     * isFloatHidden. Most other mode flags here default to false.
     */
    public static boolean isDuanluoLineMode(Context c){
       return  PreferenceHelper.getInstance(c).getBoolean("key_ocr_duanluo_line_mode", true);
    }

    public static boolean isSimulator(Context c){

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getBoolean("USER_IS_SIMULATOR", false);
    }

    public static int getFloatAlpha(Context c){
       return  PreferenceHelper.getInstance(c).getInt("key_float_alpha");
    }

    /**
     * Tests only the first character. An empty string throws StringIndexOutOfBoundsException at
     * charAt(0), and a null string throws NullPointerException.
     */
    public static boolean startsWithDigit(String str) {
        // The pattern allows zero or more digits, but the input here is exactly one character, so
        // it matches only when that character is 0 to 9.
        String firstChar = "" + str.charAt(0);
        String reg = "[0-9]*";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(firstChar);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isFloatTiebian(Context c){
       return  PreferenceHelper.getInstance(c).getBoolean("key_float_tiebian", true);
    }

    /**
     * Compares the lower-cased build brand with the literal "vivo_haiwai". A null brand stays null
     * and so never matches.
     */
    public static boolean isVivoOverseas(){
        String deviceBrand = Build.BRAND;
        String deviceBrandLC = deviceBrand != null ? deviceBrand.toLowerCase() : deviceBrand;
        return "vivo_haiwai".equals(deviceBrandLC);
    }

    /**
     * Uses the SIM country ISO when one is present. Only when that is empty does it fall back to
     * the UI language check in isChineseLocale.
     */
    public static boolean isChinaRegion(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = telephonyManager.getSimCountryIso();
        boolean isChina = false;
        if (!TextUtils.isEmpty(countryCodeValue)) {
            countryCodeValue = countryCodeValue.toUpperCase(Locale.US);
            // The check uses contains on the upper-cased code. A SIM reporting "cn" or "mo" counts
            // as China, and any other non-empty code returns false without checking the locale.
            if (countryCodeValue.contains("CN") || countryCodeValue.contains("MO")) {
                isChina = true;
            }
        } else {
            isChina = isChineseLocale(context);
        }
        return isChina;
    }

    public static boolean isFloatHidden(Context c){
       return  PreferenceHelper.getInstance(c).getBoolean("key_float_hidde", true);
    }

    /**
     * Reads the JVM-wide http.proxyHost and http.proxyPort system properties, not the Android
     * connectivity settings. Both a non-empty host and a port must be set.
     */
    public static boolean isProxyEnabled(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A port property that is present but not numeric makes parseInt throw
        // NumberFormatException. A missing port becomes -1 and yields false.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    /**
     * Looks up this package's floating-window mode in a content provider, then falls back to
     * queryVivoFloatMode. It throws IllegalArgumentException for a null context instead of
     * returning a default.
     */
    public static int getFloatWindowMode(Context context)
    {
        String uriString;
        String[] selectionArgs;
        Uri uri;
        Cursor cursor;

        if (context == null)
        {
            throw new IllegalArgumentException("context is null");
        }
        else
        {
            uriString = "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp";

            selectionArgs = new String[] {context.getPackageName()};
            uri = Uri.parse(uriString);
        }
        // The row is selected by package name. Only the first matching row is read, and the cursor
        // is closed on both the found and not-found paths.
        cursor = context.getContentResolver().query(uri, null, "pkgname = ?", selectionArgs, null);
        if (cursor != null)
        {
            cursor.getColumnNames();
            boolean iqooSecure = cursor.moveToFirst();
            if (iqooSecure)
            {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return currentMode;
            }
            cursor.close();
        }

        // Reached when the first provider returns no cursor or no row. The result then comes from
        // the second provider or its default of 1.
        return queryVivoFloatMode(context);
    }


    /**
     * Performs exactly the same comparison as isXiaomiChannel, using the cached channel from
     * getChannel.
     */
    public static  boolean isXiaomi(Context context){
        return getChannel(context).equals("xiaomi");
    }
    /**
     * Same lookup as the first half of getFloatWindowMode, but against a different provider and a
     * column named "currentmode".
     */
    private static int queryVivoFloatMode(Context context) {
        String[] selectionArgs;
        String uriString = "content://com.vivo.permissionmanager.provider.permission/float_window_apps";
        selectionArgs = new String[] { context.getPackageName() };
        Uri uri = Uri.parse(uriString);
        Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", selectionArgs, null);
        if (cursor != null)
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
                return currentMode;
            } else {
                cursor.close();
            }
        // Returned when the provider yields no cursor or no row for this package, so callers
        // always get a value.
        return 1;
    }

    /**
     * True for any language code starting with "zh", so every Chinese variant counts regardless of
     * country.
     */
    public static boolean isChineseLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String lowerCaseLanguage = language.toLowerCase();
        String prefix = "zh";
        return lowerCaseLanguage.startsWith(prefix);
    }


    public static boolean isFloatViewShowing(Context context) {
        return PreferenceHelper.getInstance(context).getBoolean("float_view_show_state_key", false);
    }

    /**
     * Opens the market details page for packageName in a new task. An empty name does nothing, and
     * any failure to start the activity is logged and swallowed.
     */
    public static void openMarket(Context context,String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTessRecognitionSource(Context c){
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getString("key_tess_recognition_source", "sparse");
    }

    /**
     * The size is stored as a long and narrowed to int on read. It defaults to 10 when unset.
     */
    public static int getFloatSize(Context c){

        return (int) PreferenceHelper.getInstance(c).getLong("key_float_size", 10);

    }

    public static boolean isAutoMode(Context c){

        return PreferenceHelper.getInstance(c).getBoolean("key_auto_mode",false);
    }

    /**
     * Parses the JSON stored under "USER_DATE_INFO" into a PhoneUser. It returns null when nothing
     * is stored or the stored text is empty.
     */
    public static PhoneUser getPhoneUser(Context c){

        PhoneUser phoneUser =null;
        String userInfoStr = PreferenceHelper.getInstance(c).getString("USER_DATE_INFO",null);
        if(!TextUtils.isEmpty(userInfoStr)){
            phoneUser = JsonUtils.fromJson(userInfoStr, PhoneUser.class);
        }

        return phoneUser;
    }

    public static String getTessTrainingDataSource(Context c){
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getString("key_tess_training_data_source",
                "fast");
    }

    /**
     * Charset name used when turning the HMAC key and message into bytes.
     */
    private static final String CHARSET_UTF8 = "UTF-8";

    /**
     * Encoding name passed to URLEncoder in urlEncode.
     */
    private static final String ENCODING_UTF8 = "UTF-8";

    public static boolean isHideBackgroundMode(Context c){
        return  PreferenceHelper.getInstance(c).getBoolean("key_hide_background_mode");
    }

    /**
     * Produces RFC 3986 style percent-encoding from URLEncoder's form encoding, and returns null
     * for null input. For example, "a b*~" first becomes "a+b*%7E" and then "a%20b%2A~".
     */
    public static String urlEncode(String value) throws UnsupportedEncodingException {
        if (value != null) {
            String encoded = java.net.URLEncoder.encode(value, ENCODING_UTF8);

            // The replacement order is safe because URLEncoder has already turned any literal "+"
            // into "%2B". Every "+" left at this point stands for a space.
            return encoded.replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        }
        return null;
    }

    /**
     * Removes at most one trailing "\n". For example, "a\n\n" becomes "a\n", and "a\r\n" becomes
     * "a\r". Null and strings without a final newline are returned unchanged.
     */
    public static String removeTrailingNewline(String lineText) {
        if (lineText != null && lineText.endsWith("\n")) {
            int lastIndex = lineText.lastIndexOf("\n");
            if (lastIndex != -1) {
                lineText = lineText.substring(0, lastIndex);
            }
        }
        return lineText;
    }

    public static void setResultBackgroundColor(Context c,int color){
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        preferenceHelper.putInt("result_BackgroundColor", color);
    }


    /**
     * Maps a colour index to a drawable. Indexes 1 to 5 and 0 have a circle variant chosen when
     * isTranslate is true. Indexes 6 and 7 ignore isTranslate, and any other index falls back to
     * the black pair.
     */
    public static int getResultItemBg(int r_color,boolean isTranslate) {
        return r_color == 1 ?
                (isTranslate?R.drawable.result_blue_item_circle_bg:R.drawable.result_blue_item_bg) :
                r_color == 2 ?(isTranslate? R.drawable.result_green_item_circle_bg:R.drawable.result_green_item_bg) :
                        r_color == 3 ?(isTranslate? R.drawable.result_purple_item_circle_bg:R.drawable.result_purple_item_bg) :
                                r_color == 4 ? (isTranslate? R.drawable.result_red_item_circle_bg:R.drawable.result_red_item_bg) :
                                        r_color == 5 ?(isTranslate? R.drawable.result_yellow_item_circle_bg:R.drawable.result_yellow_item_bg) :
                                                r_color == 6 ?R.drawable.result_white_item_bg :
                                                        r_color == 7 ?R.drawable.result_grey_item_bg :
                                                                r_color == 0 ?(isTranslate? R.drawable.result_black_item_circle_bg:R.drawable.result_black_item_bg) :
                                                                        (isTranslate?R.drawable.result_black_item_circle_bg:R.drawable.result_black_item_bg);
    }

    /**
     * A default of -1 as an ARGB colour int is 0xFFFFFFFF, which is opaque white.
     */
    public static int getResultTextColor(Context c){

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getInt("result_TextColor", -1);
    }

    public static int getResultSpaceTime(Context c){
        return PreferenceHelper.getInstance(c).getInt("key_result__space_time");
    }
    public static void setResultSpaceTime(Context c,int value){
         PreferenceHelper.getInstance(c).putInt("key_result__space_time", value);
    }

    public static int getAutoSpaceTime(Context c){
        return PreferenceHelper.getInstance(c).getInt("key_auto__space_time");
    }

    /**
     * Uses the same indexes as getResultItemBg but resolves a colour value. An unknown index falls
     * back to white here, whereas the drawable helpers fall back to black.
     */
    public static int getResultItemColor(Context c, int r_color) {
        int res = r_color == 1 ? R.color.result_blue_item :
                r_color == 2 ? R.color.result_green_item :
                        r_color == 3 ? R.color.result_purple_item :
                                r_color == 4 ? R.color.result_red_item :
                                        r_color == 5 ? R.color.result_yellow_item :
                                                r_color == 6 ? R.color.result_white_item :
                                                        r_color == 7 ? R.color.result_grey_item :
                                                                r_color == 0 ? R.color.result_black_item : R.color.result_white_item;
        return c.getResources().getColor(res);
    }

    /**
     * Only indexes 1 to 5 have their own top drawable. Index 0, 6, 7 and any other value all get
     * the black one.
     */
    public static int getResultTopItemBg(int r_color) {

        return r_color == 1 ? R.drawable.result_blue_top_item_bg :
                r_color == 2 ? R.drawable.result_green_top_item_bg :
                        r_color == 3 ? R.drawable.result_purple_top_item_bg :
                                r_color == 4 ? R.drawable.result_red_top_item_bg :
                                        r_color == 5 ? R.drawable.result_yellow_top_item_bg :
                                                R.drawable.result_black_top_item_bg;
    }

    public static boolean isOcrOneLineMode(Context c){
      return  PreferenceHelper.getInstance(c).getBoolean("key_ocr_one_line_mode", false);
    }

    public static boolean isOcrXiaoxieLineMode(Context c){
        return PreferenceHelper.getInstance(c).getBoolean("key_ocr_xiaoxie_line_mode", false);
    }

    /**
     * Bottom counterpart of getResultTopItemBg with the same index mapping and the same black
     * fallback.
     */
    public static int getResultBottomItemBg(int r_color) {

        return r_color == 1 ? R.drawable.result_blue_bottom_item_bg :
                r_color == 2 ? R.drawable.result_green_bottom_item_bg :
                        r_color == 3 ? R.drawable.result_purple_bottom_item_bg :
                                r_color == 4 ? R.drawable.result_red_bottom_item_bg :
                                        r_color == 5 ? R.drawable.result_yellow_bottom_item_bg :
                                                R.drawable.result_black_bottom_item_bg;
    }

    public static void setFloatViewShowState(Context context, boolean showState) {
        PreferenceHelper.getInstance(context).putBoolean("float_view_show_state_key", showState);

    }

    public static void setOcrComicMode(Context context,boolean mode) {
        PreferenceHelper.getInstance(context).putBoolean("key_ocr_comic_mode", mode);
    }

    public static boolean isOcrComicMode(Context c){
       return  PreferenceHelper.getInstance(c).getBoolean("key_ocr_comic_mode", false);
    }

    public static boolean isXiaomiChannel(Context context){
       return getChannel(context).equals("xiaomi");
    }

    public static boolean isHuaweiChannel(Context context){
        return getChannel(context).equals("huawei");
    }

    /**
     * Returns the SIM operator code, or null if the telephony call throws. A null result is later
     * treated as empty by isEmptyOperator.
     */
    private static String getSimOperator(Context c) {
        TelephonyManager telephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = null;
        try {
            operator = telephonyManager.getSimOperator();
        } catch (Exception e) {
        }
        return operator;
    }

    public static boolean isHuanhangLineMode(Context c){
       return  PreferenceHelper.getInstance(c).getBoolean("key_huanhang_line_mode", false);
    }

    /**
     * Treats null, "" and any value containing "null" in any letter case as having no operator.
     */
    private static boolean isEmptyOperator(String operator) {
        if (operator == null) {
            return true;
        }
        return operator.equals("") || operator.toLowerCase(Locale.US).contains("null");
    }

    /**
     * Divides by 10000 and formats with one decimal, using DecimalFormat's default half-even
     * rounding. For example, 12345 gives "1.2" and 5000 gives ".5", because "#" drops a leading
     * zero. Zero is special-cased to "0".
     */
    public static String formatMoney(int totalMoney) {
        DecimalFormat df = new DecimalFormat("#.0");
        if (totalMoney == 0) {
            return "0";
        }
        return df.format(totalMoney / 10000d);
    }

    public static void setOcrResultShowMode(Context context, String mode) {

        PreferenceHelper.getInstance(context).putString("key_ocr_result_show_mode", mode);
    }

    public static String getOcrResultShowMode(Context c) {
        return PreferenceHelper.getInstance(c).getString("key_ocr_result_show_mode", "0");
    }


    public static String getImageResultShowMode(Context c) {
        return PreferenceHelper.getInstance(c).getString("key_image_result_show_mode", "1");
    }

    public static boolean isMusicPlaying(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am.isMusicActive();
    }

    /**
     * Returns a value from 0 up to endNum minus 1, or 0 when endNum is zero or negative, so
     * nextInt never sees a bad bound.
     */
    public static int randomInt(final int endNum) {
        final int result;
        if (endNum > 0) {
            result = new Random().nextInt(endNum);
        } else {
            result = 0;
        }
        return result;
    }


    /**
     * Generates and persists an id the first time, then returns the stored one. This is the same
     * key read by getPhoneId and overwritten by savePhoneId.
     */
    public static String getOrCreatePhoneId(Context c) {
        String phoneid = PreferenceHelper.getInstance(c).getString("PHONE_ID_NEW_PRE", null);
        if (TextUtils.isEmpty(phoneid)) {
            phoneid = generateDeviceId(c);
            PreferenceHelper.getInstance(c).putString("PHONE_ID_NEW_PRE", phoneid);
        }
        return phoneid;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Overwrites whatever id getOrCreatePhoneId stored, and logs the new value.
     */
    public static void savePhoneId(Context c, String phoneid) {
        PreferenceHelper.getInstance(c).putString("PHONE_ID_NEW_PRE", phoneid);
        Logger.error("save phone:" + phoneid);
    }

    /**
     * Reads UMENG_CHANNEL from the application meta-data. A null context, a lookup failure,
     * missing meta-data or an empty value all yield "guanfang".
     */
    private static String getUmengChannel(Context context) {
        if (context == null) return "guanfang";
        String channel = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the app has no meta-data bundle, metaData is null and this throws. The catch
            // below then leaves channel empty, so the fallback applies.
            channel = info.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(channel) ? "guanfang" : channel;
    }

    /**
     * Same lookup and the same "guanfang" fallback as getUmengChannel, but for the UMENG_APPKEY
     * entry and without caching.
     */
    public static String getUmengAppKey(Context context) {
        if (context == null) return "guanfang";
        String channel = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = info.metaData.getString("UMENG_APPKEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(channel) ? "guanfang" : channel;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a single fixed cache file. Each call overwrites
     * the previous file.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        File file = null;
        try {
            // The file name is fixed regardless of the JPEG format written, so concurrent callers
            // share and overwrite the same path.
            file = new File(context.getCacheDir(), "test.png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e("tag", "saveBitmap: " + e.getMessage());
            // On an IOException the File object is still returned, so callers cannot tell failure
            // apart from success by checking for null.
            return file;
        }
        Log.i("tag", "saveBitmap success: " + file.getAbsolutePath());
        return file;
    }

    public static void setAutoMode(Context c, boolean b) {
        PreferenceHelper.getInstance(c).putBoolean("key_auto_mode",
                b);
    }

    public static boolean isAutoModeErrorTips(Context c) {
        return PreferenceHelper.getInstance(c).getBoolean("key_auto_mode_error_tips", false);
    }

    public static void setResultTextSize(Context context, int size) {

        PreferenceHelper.getInstance(context).putInt("result_TextSize", size);
    }

    /**
     * Opens the overlay-permission screen and reports the result to requestCode. A toast with
     * errorStr is shown only if the system settings intent fails to start.
     */
    public static void requestOverlayPermission(Activity context, int requestCode, String errorStr) {
        // Short-circuiting means the vivo page is tried only below API 26 on vivo devices. The
        // system screen opens only if that attempt fails, so a successful vivo launch skips it.
        if (Build.VERSION.SDK_INT >= 26 || !DeviceInfo.isVivo() || !openVivoPermissionPage(context, requestCode)) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, requestCode);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, errorStr, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void setResultAlpha(Context c, int alpha) {
        PreferenceHelper.getInstance(c).putInt("result_alpha", alpha);
    }

    /**
     * Returns the package versionCode, or 0 if the lookup throws.
     */
    public static int getVersionCode(Context ctx){
        int version = 0;
        try {
            version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Falls back to "" only when the lookup throws. A package with no versionName still returns
     * null.
     */
    public static String getVersionNameSafe(Context ctx) {
        String versionName = "";
        try {
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getTestUrl() {
        return "https://www.baidu.com";
    }

    /**
     * Same lookup as getVersionNameSafe, but a failure returns a fixed Chinese message instead of
     * an empty string.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "无法获取到版本号";
    }

    /**
     * The channel is read from manifest meta-data once and cached in PreferenceHelper. Later calls return
     * the cached value even if the manifest changes. The value is "guanfang" when the meta-data
     * entry is missing or empty.
     */
    public static String getChannel(Context context) {
        String channel =  PreferenceHelper.getInstance(context).getString("UMENG_CHANNEL_PRE", null);
        if (TextUtils.isEmpty(channel)) {
            channel = getUmengChannel(context);
            PreferenceHelper.getInstance(context).putString("UMENG_CHANNEL_PRE", channel);
        }
        return channel;
    }

    /**
     * Defaults to 135 when no alpha has been saved by setResultAlpha.
     */
    public static int getResultAlpha(Context c) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getInt("result_alpha", 135);
    }

    public static int getResultTextSize(Context c) {
        return PreferenceHelper.getInstance(c).getInt("result_TextSize", 14);
    }

    public static void setResultTextColor(Context c, int color) {
        PreferenceHelper.getInstance(c).putInt("result_TextColor", color);
    }

    /**
     * Exact match on the lower-cased build brand. A null brand stays null and returns false.
     */
    public static boolean isOppoDevice() {
        String deviceBrand = Build.BRAND;
        String deviceBrandLC = deviceBrand != null ? deviceBrand.toLowerCase() : deviceBrand;
        return "oppo".equals(deviceBrandLC);
    }

    public static int getResultBackgroundColor(Context c) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getInt("result_BackgroundColor", 0);
    }

    /**
     * Starts one of two vivo permission activities depending on the device model. It returns false
     * only if launching throws, for example when that activity does not exist.
     */
    public static boolean openVivoPermissionPage(final Activity activity, int requestCode) {
        boolean isSuccess = true;
        try {
            String model = Build.MODEL;
            // The "Y85" test excludes models containing "Y85A". Those models, like any model other
            // than the Y53L, use the soft-permission detail screen in the else branch.
            if ((model.contains("Y85") && !model.contains("Y85A")) || model.contains("vivo Y53L")) {
                Intent purviewIntent = new Intent();
                purviewIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                purviewIntent.putExtra("packagename", activity.getPackageName());
                purviewIntent.putExtra("tabId", "1");
                activity.startActivityForResult(purviewIntent, requestCode);
            } else {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                intent.setAction("secure.intent.action.softPermissionDetail");
                intent.putExtra("packagename", activity.getPackageName());
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Signals requestOverlayPermission to fall back to the standard system overlay
            // settings screen.
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Targets a fixed safe-center component with no try/catch. If that activity is missing, the
     * exception reaches the caller.
     */
    public static void openColorPermissionPage(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", activity.getPackageName());
        ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
        intent.setComponent(comp);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Runs compressBitmap on the diskIO executor and posts the result. Observers receive it on the
     * main thread after the returned, initially empty, LiveData is observed.
     */
    public static MediatorLiveData<Bitmap> compressBitmapAsync(Bitmap bitmap) {
        MediatorLiveData<Bitmap> result = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // postValue is used because this runs off the main thread, where setValue is not
                // allowed.
                result.postValue(compressBitmap(bitmap));
            }
        });
        return result;
    }

    public static Bitmap compressBitmap(Bitmap bitmap) {
        // 压缩bitmap
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass encodes at quality 100. The loop then re-encodes at 100, 90, 80 and so on
        // until the size is 500 KB or less, or quality 0 has been tried. The size uses integer KB,
        // so 512,999 bytes (500 KB) already passes. The returned bitmap is decoded from the last
        // JPEG, so the caption and pixel count are unchanged and only the quality is lower.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //压缩比（0-100）0压缩率最大，质量最差；100压缩率最小，质量最好；
        int compress = 100;
        Logger.error("baos.toByteArray().length / 1024:"+formatFileSize(baos.toByteArray().length));
        //循环判断压缩后图片大小是否达到要求：500k
        while (baos.toByteArray().length / 1024 > 500 && compress >= 0) {
            // Reset clears the previous pass so the size check on the next loop test measures only
            // the newest encoding.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compress, baos);
            compress -= 10;
            Logger.error("压缩---");
        }
        // 从byte[]字节数组生成Bitmap对象（即生成压缩后的Bitmap）
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Picks the largest 1024-based unit below the size and prints two decimals. For example, 1536
     * gives "1.50KB" and 512 gives "512.00B". Zero is special-cased to "0B".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            return "0B";
        }
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size < kb) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < mb) {
            fileSizeString = df.format((double) size / kb) + "KB";
        } else if (size < gb) {
            fileSizeString = df.format((double) size / mb) + "MB";
        } else {
            fileSizeString = df.format((double) size / gb) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Compares dot-separated numeric versions and returns 1, 0 or -1. Equal strings return 0
     * before any parsing. Any non-numeric part throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        // Only the shared prefix is compared pairwise. For example, "1.10" against "1.9" stops at
        // 10 minus 9 and returns 1.
        int minLen = Math.min(version1Array.length, version2Array.length);
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
        int index = 0;
        int diff = 0;
        for (; index < minLen; index++) {
            // Comparing parsed integers rather than strings makes "10" rank above "9". Stopping at
            // the first non-zero difference keeps later parts from overriding it.
            diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index]);
            if (diff != 0) {
                break;
            }
        }
        if (diff == 0) {
            // Equal common prefix: any remaining non-zero part decides
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    /**
     * True if either PrivacyChecker or the stored preference flag says agreed. The preference is
     * read only when PrivacyChecker reports false.
     */
    public static boolean isPrivacyAgreed(Context ctx) {
        boolean result = PrivacyChecker.isAgreed(ctx);
        if (!result) {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(ctx);
            result = preferenceHelper.getBoolean(NetworkStateMonitor.PRIVACY_AGREED_KEY, false);
        }
        return result;
    }


    /**
     * Encodes the bitmap as PNG and runs OcrEngine.recognizeText on the diskIO executor. The
     * recognised text arrives later through the returned LiveData.
     */
    public static MediatorLiveData<String> recognizeBitmapText(Bitmap bitmap) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                String s = OcrEngine.recognizeText(bitmapToPngBytes(bitmap));
                result.postValue(s);
            }
        });
        return result;
    }

    public static boolean isGrayscaleImageOcr(Context c){
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(c);
        return preferenceHelper.getBoolean("grayscale_image_ocr");
    }

    /**
     * Async wrapper around bitmapToPngBytes that posts the PNG bytes to the returned LiveData from
     * the diskIO executor.
     */
    public static MediatorLiveData<byte[]> bitmapToBytesAsync(Bitmap bitmap) {
        final MediatorLiveData<byte[]> result = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                result.postValue(bitmapToPngBytes(bitmap));
            }
        });
        return result;
    }

    /**
     * Algorithm name shared by the Mac instance and the key spec, so both must agree for init to
     * accept the key.
     */
    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";

    /**
     * Signs signString with HMAC-SHA1 under the UTF-8 bytes of the secret, then Base64-encodes and
     * percent-encodes the result. Every checked crypto or encoding failure is rethrown as
     * IllegalArgumentException.
     */
    public static String computeHmacSha1Signature(String signString, String accessKeySecret) {
        try {
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            SecretKeySpec keySpec = new SecretKeySpec(accessKeySecret.getBytes(CHARSET_UTF8), HMAC_SHA1_ALGORITHM);
            mac.init(keySpec);
            byte[] rawHmac = mac.doFinal(signString.getBytes(CHARSET_UTF8));
            // NO_WRAP keeps the Base64 text on one line. Its "+", "/" and "=" characters become
            // %2B, %2F and %3D in the next step.
            String signature = Base64.encodeToString(rawHmac, Base64.NO_WRAP);
            Logger.error("计算的得到的签名：" + signature);
            // Also logs the encoded signature. The percent-encoded form is what callers receive.
            signature = urlEncode(signature);
            Logger.error("UrlEncode编码后的签名：" + signature);
            return signature;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e.toString());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e.toString());
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public static boolean isNoticeMode(Context c) {
        return PreferenceHelper.getInstance(c).getBoolean("key_notice_mode", false);
    }


    /**
     * PNG is lossless, so the quality argument has no effect. The bytes are the full-size image.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public static int getAutoCloseSpaceTime(Context context){

        return PreferenceHelper.getInstance(context).getInt("key_auto_close_space_time");
    }

    public static boolean isAutoCloseMode(Context context){
        return PreferenceHelper.getInstance(context).getBoolean("key_auto_close_mode",false);
    }
    /**
     * Builds the string to sign as method & encoded url & encoded parameters, for
     * computeHmacSha1Signature to consume. It returns null only when UTF-8 encoding is
     * unsupported.
     */
    public static String buildSignString(String httpMethod, String url, String parameters) {
        String signString = null;
        try {
            // urlEncode returns null for null input, and string concatenation turns that into the
            // literal text "null" in the signed string.
            signString = httpMethod + "&" + urlEncode(url) + "&" + urlEncode(parameters);
            Logger.error("构造的签名字符串：" + signString);
        } catch (UnsupportedEncodingException e) {
            System.out.println("UTF-8 encoding is not supported.");
            e.printStackTrace();
        }
        return signString;
    }

    /**
     * Same flow as recognizeBitmapText but calls OcrEngine.recognizeTextSecondary on the PNG
     * bytes.
     */
    public static MediatorLiveData<String> recognizeBitmapTextSecondary(Bitmap bitmap) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                String s = OcrEngine.recognizeTextSecondary(bitmapToPngBytes(bitmap));
                result.postValue(s);
            }
        });
        return result;
    }

    public static String generateUuidNoDash() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Returns false when the platform reports no VPN network info, otherwise whether that VPN
     * network is connected.
     */
    public static boolean isVpnConnected(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return info == null ? false : info.isConnected();
    }

    /**
     * Replaces the primary clip with plain text under a null label.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Concatenates a random dash-free UUID with the device serial and passes the result to
     * CryptoUtils.encrypt. Each call produces a different id, so it is stored by
     * getOrCreatePhoneId to keep it stable.
     */
    public static String generateDeviceId(Context c) {

        String androidID = generateUuidNoDash();
        String id = androidID + DeviceInfo.getSerial();
        Logger.error("==androidID===:" + androidID + "\tid:" + id);

        return CryptoUtils.encrypt(id, "");
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Hashes the raw certificate bytes with SHA-1 and returns 40 lowercase hex characters. It
     * returns null if SHA1 is unavailable.
     */
    private static String signatureToSha1(Signature sig) {
        byte[] certificateBytes = sig.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] sha1 = md.digest(certificateBytes);
            return BaseEncoding.base16().lowerCase().encode(sha1);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Hashes only the first signature of the package. It returns null for an unknown package, an
     * empty or missing signature array, or a null first entry.
     */
    public static String getAppSignatureSha1(@NonNull PackageManager packageManager, @NonNull String packageName) {
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packInfo != null && packInfo.signatures != null && packInfo.signatures.length != 0) {
                Signature signature = packInfo.signatures[0];
                if (signature == null) {
                    return null;
                }
                return signatureToSha1(signature);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return null;
    }

    /**
     * Computes this app's signature hash once and caches it under the "mmuk" preference key for
     * later calls.
     */
    public static String getAppSignature(Context context) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        String sign = preferenceHelper.getString("mmuk", null);
        if (TextUtils.isEmpty(sign)) {
            sign = getAppSignatureSha1(context.getPackageManager(), context.getPackageName());
            // A null hash is stored as-is. Because the cache check uses isEmpty, the lookup then
            // reruns on every call until a non-null value is saved.
            preferenceHelper.putString("mmuk", sign);
        }
        return sign;
    }

    /**
     * Returns true when at least MIN_CLICK_INTERVAL_MS has passed since the previous call. The
     * very first call is always true because lastClickTime starts at 0.
     */
    public static boolean isIntervalElapsed() {
        long currentClickTime = System.currentTimeMillis();
        boolean isElapsed = (currentClickTime - lastClickTime) >= MIN_CLICK_INTERVAL_MS;
        // Updated even when the check fails, so rapid calls keep pushing the window forward. With
        // calls at 0, 1000 and 2000 ms, only the first returns true, since each later gap is 1000
        // ms.
        lastClickTime = currentClickTime;
        return isElapsed;
    }

    /**
     * Uses the default locale and time zone, with a 24-hour clock and minute precision.
     */
    public static String formatDateTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * Passes the long timestamp straight to format, which DateFormat accepts as milliseconds since
     * the epoch.
     */
    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(timestamp);
    }

    /**
     * Today's date in the default time zone, in the same yyyy-MM-dd form as formatDate.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * Takes the first locale from the system resources configuration, which ignores any per-app
     * locale override, and falls back to Locale.getDefault on any exception.
     */
    public static Locale getCurrentLocale() {
        Locale locale;
        try {
            locale = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } catch (Exception e) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Without subscribeOn, the Single runs on the calling thread, so the file is written before
     * this method returns. Only delivery to LiveData observers is deferred by postValue.
     */
    public static MediatorLiveData<File> saveBitmapAsync(Context context, Bitmap bitmap) {
        final MediatorLiveData<File> data = new MediatorLiveData<>();
        Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<File> emitter) throws Exception {
                // saveBitmapToFile returns a File even after a write error, so the success path is
                // taken in both cases.
                emitter.onSuccess(saveBitmapToFile(context, bitmap));
            }
        }).subscribe(new Consumer<File>() {
            @Override
            public void accept(@NonNull File file) throws Exception {
                Logger.error("=======111111111111============");
                data.postValue(file);
            }
        });


        return data;

    }

    /**
     * Prefers the SIM country ISO, falls back to the current locale's country, and upper-cases the
     * result, so "cn" becomes "CN". Returns "" when neither source has a value.
     */
    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getSimCountryIso();
        if (TextUtils.isEmpty(countryCodeValue)) {
            countryCodeValue = getCurrentLocale().getCountry();
        }
        if (TextUtils.isEmpty(countryCodeValue)) {
            countryCodeValue = "";
        }
        return countryCodeValue.toUpperCase(Locale.US);
    }
}
