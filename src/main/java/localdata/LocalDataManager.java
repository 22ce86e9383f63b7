package localdata;

import android.content.Context;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.utils.SecretPrefs;

/**
 * The signed-in user kept on this device (in SecretPrefs). No stored user means signed out.
 */
public class LocalDataManager {
    private final Context context;

    private LocalDataManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocalDataManager getInstance(Context context) {
        return new LocalDataManager(context);
    }

    /** Stores the user; null clears it. */
    public void saveUser(PhoneUser user) {
        SecretPrefs.getInstance(context).saveUserInfo(user);
    }

    public PhoneUser getUser() {
        return SecretPrefs.getInstance(context).getUserInfo();
    }

    public void clearUser() {
        saveUser(null);
    }

    public void logout() {
        clearUser();
    }
}
