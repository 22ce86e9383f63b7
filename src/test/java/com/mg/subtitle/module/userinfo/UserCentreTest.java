/*
 * Robolectric tests of the user-centre screen, reached from MainActivity's user view or built
 * directly. For a signed-out and a signed-in user they check the login label, the voice-time text
 * and the menu row count, then click every entry. The static helpers read a TextView, lay out the
 * menu RecyclerView so rows get view holders, and click a row then idle the main looper. In the
 * signed-in test the user is stored through LocalDataManager before the activity is built.
 */
package com.mg.subtitle.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.dialog.VipDialog;
import com.mg.subtitle.module.ad.AdActivity;
import com.mg.subtitle.module.main.MainActivity;
import com.mg.subtitle.module.setting.SettingsActivity;
import com.mg.subtitle.module.setting.about.AboutActivity;
import com.mg.subtitle.module.userinfo.histoty.HistoryActivity;
import com.mg.subtitle.module.userinfo.login.LoginActivity;
import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import localdata.LocalDataManager;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    private static String text(UserActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView only creates view holders during layout. Without the measure and the layout
     * into a 1080 by 2000 box, findViewHolderForAdapterPosition would return null and clickRow
     * would throw.
     */
    private static RecyclerView menu(UserActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * Position is an adapter position. The looper is idled after the click so that work it posted
     * has run, and any dialog shown or activity started is visible to the caller.
     */
    private static void clickRow(UserActivity activity, int position) {
        menu(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fromTheMainScreenSignedOutShowsSignInEntryLocalTimeAndEachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.userInfoView).performClick();
        // The intent MainActivity started is reused to build UserActivity, so the screen receives
        // exactly what the main screen sent.
        Intent open = shadowOf(main).getNextStartedActivity();
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, open).setup().get();

        assertEquals(activity.getString(R.string.my_login_str), text(activity, R.id.tv_login));
        // no user: the local voice allowance, 60 s
        assertEquals("1", text(activity, R.id.voice_item_time_textview));
        // Signed out, the menu has five rows. Row 0 shows the VIP dialog, and rows 1 to 4 each
        // start one of the screens listed below.
        assertEquals(5, menu(activity).getAdapter().getItemCount());

        activity.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickRow(activity, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        // screens[i] is expected from row i + 1. For example, i = 2 clicks row 3 and expects
        // SettingsActivity.
        Class<?>[] screens = {AdActivity.class, HistoryActivity.class, SettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(activity, i + 1);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void signedInShowsNameAndTimeAndSignOutClearsTheUser() {
        PhoneUser user = new PhoneUser();
        user.setUserId("tt-open-2002");
        user.setNickName("Ann");
        user.setVoiceDuration(600);
        // The user is saved before buildActivity, so the assertions made right after setup see a
        // signed-in screen.
        LocalDataManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();

        assertEquals("Ann", text(activity, R.id.tv_login));
        // 600 s of voice time shows as "10", just as 60 s shows as "1" when signed out.
        assertEquals("10", text(activity, R.id.voice_item_time_textview));
        // Signed in, a sixth row appears. Clicking it at position 5 removes the stored user,
        // restores the login prompt and drops the menu back to five rows.
        assertEquals(6, menu(activity).getAdapter().getItemCount());

        clickRow(activity, 5);
        assertNull(LocalDataManager.getInstance(activity).getUser());
        assertEquals(activity.getString(R.string.my_login_str), text(activity, R.id.tv_login));
        assertEquals(5, menu(activity).getAdapter().getItemCount());
    }
}
