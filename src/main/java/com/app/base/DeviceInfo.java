/*
 * Static helpers that gather device and system facts from Android services, Build fields, /proc
 * and /sys files and a shell command, plus one that opens this app's system settings page. The
 * methods share no state and can be called in any order. Most readers swallow errors and return a
 * default such as "", 0, null or a partly filled array rather than throwing. Memory figures from
 * getAvailMemory and getTotalMemory come back as whole-megabyte strings.
 */
package com.app.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Locale;

public class DeviceInfo {
	
	/**
	 * Linux reports this sysfs value in kHz, and getMaxCpuFreq returns it unchanged.
	 */
	private static final String MAX_CPU_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

	public static final int FLAG_ACTIVITY_NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK;

	private static boolean enabled;


	/**
	 * Should we show notifications?
	 */
	public static boolean areNotificationsEnabled(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/**
	 * 获取当前可用内存大小
	 * 
	 */
	public static String getAvailMemory(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		// availMem is in bytes and is divided by 1024 twice with integer division, so 1610612736
		// bytes gives "1536" and any fraction of a megabyte is dropped.
		return String.valueOf(mi.availMem / 1024 / 1024);
	}

	/**
	 * 获取CPU信息
	 * 
	 */
	public static String[] getCpuInfo() {
		String[] cpuInfo = { "", "" }; // 1-cpu型号 //2-cpu频率
		String[] fields;
		BufferedReader bufferedReader = null;
		try {
			FileReader fileReader = new FileReader("/proc/cpuinfo");
			bufferedReader = new BufferedReader(fileReader, 8192);
			// Tokens 0 and 1 are the field name and the colon, so the model is built from token 2
			// on, each token followed by a space; "Processor : AArch64 rev 4" gives "AArch64 rev 4
			// ".
			fields = bufferedReader.readLine().split("\\s+");
			for (int i = 2; i < fields.length; i++) {
				cpuInfo[0] = cpuInfo[0] + fields[i] + " ";
			}
			fields = bufferedReader.readLine().split("\\s+");
			// Takes the third token of the second line; any failure here or above leaves that slot
			// "" or keeps what was already filled.
			cpuInfo[1] += fields[2];
		} catch (Exception e) {

		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cpuInfo;

	}

	public static String getBrand() {
		return android.os.Build.BRAND;
	}

	/**
	 * @return Returns device id
	 */
	@SuppressLint({ "HardwareIds", "MissingPermission" })
	public static String getDeviceId(Context ctx) {
		// Stays "" when the permission is missing or the query throws; if the manager returns
		// null, that null is passed on.
		String deviceId = "";

		try {
			if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				TelephonyManager telephonyManager = (TelephonyManager) ctx
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					deviceId = telephonyManager.getDeviceId();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deviceId;
	}

	@SuppressLint({ "HardwareIds", "MissingPermission" })
	public static String getSubscriberId(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The service is looked up before the permission check; without READ_PHONE_STATE the
		// result is "". From Android 10 on the query throws for ordinary apps even with it, and
		// the result is "" too.
		try {
			return ContextCompat.checkSelfPermission(context,
					Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? telephonyManager
					.getSubscriberId() : "";
		} catch (SecurityException e) {
			return "";
		}
	}

	/**
	 * 获取WIFI 的Mac address
	 * 
	 * @return String
	 */
	public static String getWlanMacAddress() {
		String macSerial = null;
		try {
			Process process = Runtime.getRuntime().exec(
					"cat /sys/class/net/wlan0/address ");
			InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
			LineNumberReader input = new LineNumberReader(streamReader);

			String line = "";
			// Only the first line of output is kept, trimmed; if the command prints nothing or
			// fails, null is returned.
			while (line != null) {
				line = input.readLine();

				if (line != null) {
					macSerial = line.trim();// 去空格
					break;
				}
			}
			input.close();
			process.destroy();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return macSerial;
	}

	/**
	 * Returns max CPU Frequency
	 * 
	 * @return max CPU Frequency
	 */
	public static int getMaxCpuFreq() {
		// Stays 0 when the file is missing or cannot be read.
		int result = 0;

		BufferedReader bufferedReader = null;
		FileReader reader = null;
		String line = null;

		try {
			reader = new FileReader(MAX_CPU_FREQ_PATH);
			bufferedReader = new BufferedReader(reader);

			line = bufferedReader.readLine();
			result = Integer.parseInt(line.trim());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {

			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	/**
	 * Return the maximum amount of memory that the virtual machine will
	 * attempt to use, measured in bytes. 
	 * 
	 * @return maximum amount of memory 
	 */
	public static long getMaxMemory() {
		return Runtime.getRuntime().maxMemory();
	}

	/**
	 * 获取系统总内存
	 * 
	 */
	public static String getTotalMemory() {
		// meminfo 文件的路径
		String path = "/proc/meminfo";
		String line;
		String[] fields;
		long totalMemoryMb = 0;
		try {
			FileReader fileReader = new FileReader(path);
			BufferedReader bufferedReader = new BufferedReader(
					fileReader, 8192);
			// 读取meminfo 第一行:MemTotal 行
			line = bufferedReader.readLine();
			fields = line.split("\\s+");
			// The first line looks like "MemTotal: 3882584 kB", so fields[1] is the size in kB;
			// 3882584 / 1024 gives 3791 MB.
			int totalMemoryKb = Integer.parseInt(fields[1]);
			// 获得系统总内存，转换成单位是兆
			totalMemoryMb = totalMemoryKb / 1024;
			bufferedReader.close();
		} catch (IOException e) {
		}
		// Returns "0" when the file cannot be read.
		return String.valueOf(totalMemoryMb);
	}

	/**
	 * Return the device's serial number.
	 */
	public static String getSerial() {
		return Build.SERIAL;
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static Locale[] getAvailableLocales() {
		return Locale.getAvailableLocales();
	}

	/**
	 * Returns device model.
	 * 
	 * @return device model
	 */
	public static String getModel() {
		return Build.MODEL;
	}

	/**
	 * Returns android OS version.
	 * 
	 * @return android OS version
	 */
	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static boolean isLowMemory() {
		// 268435456 bytes is 256 MB, so a VM heap limit of 256 MB or less counts as low memory.
		return (DeviceInfo.getMaxMemory() <= 268435456);
	}

	public static boolean isMeizu() {
		final String brand = getBrand();
		// Lowercasing makes the match case-insensitive; a null brand compares unequal and gives
		// false.
		return "meizu".equals(brand != null ? brand.toLowerCase() : brand);
	}

	public static boolean isVivo() {
		final String brand = getBrand();
		return "vivo".equals(brand != null ? brand.toLowerCase() : brand);
	}

	/**
	 * Any failure to open the settings screen is swallowed, so the caller gets no signal.
	 */
	public static void openAppSettings(Context context) {

		try {
			startAppDetailsSettings(context);
		} catch (Exception e) {
		}
	}

	private static void startAppDetailsSettings(Context context) {
		Intent intent = new Intent();
		// Needed because the context may not be an Activity, and starting an activity from such a
		// context requires a new task.
		intent.addFlags(FLAG_ACTIVITY_NEW_TASK);

		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		// A package: URI naming this app makes the details screen show this app's own settings.
		Uri uri = Uri.fromParts("package", context.getPackageName(), null);
		intent.setData(uri);

		context.startActivity(intent);
	}

}
