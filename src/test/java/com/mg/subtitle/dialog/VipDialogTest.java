/*
 * Drives the VIP purchase dialog under Robolectric. Each test signs a user in and, where it needs
 * a different catalogue or payment result, swaps the process-wide StandInPlayStore. It then
 * reaches the dialog the way a user would: the main screen's start button with no time left, then
 * the prompt's confirm button. The checks cover the dialog's product rows, the toasts after the
 * buy button and BasicApp's purchase-success value. The store captured when the test object is
 * built is put back after every test, so a replacement set in one test never reaches the next.
 */
package com.mg.subtitle.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInPlayStore;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.module.main.MainActivity;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.yurao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import localdata.LocalDataManager;

@RunWith(RobolectricTestRunner.class)
public class VipDialogTest {
    /**
     * Read when JUnit creates the test instance, before any test body calls StandInPlayStore.set,
     * so it is always the store from before this test.
     */
    private final StandInPlayStore original = StandInPlayStore.get();

    @Before
    public void signIn() {
        // With a saved user, the no-time prompt's confirm button leads to the VIP dialog;
        // SpeedFragmentTest shows that without one it leads to sign-in instead.
        PhoneUser user = new PhoneUser();
        user.setUserId("tt-open-3003");
        user.setNickName("Bo");
        LocalDataManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    @After
    public void restoreStore() {
        StandInPlayStore.set(original);
    }

    /** Runs out of time on the main screen and takes the prompt's buy button to the VIP dialog. */
    private static VipDialog openDialog() {
        SecretPrefs prefs = SecretPrefs.getInstance(RuntimeEnvironment.getApplication());
        // All four keys must be non-empty for the start button to get past the key check to the
        // time check; with a key empty, SpeedFragmentTest shows an ErrorDialog opening instead.
        for (String key : new String[]{"baiduIdAppKey", "youdaoIdAppKey", "youdaoSecret", "googleKey"}) {
            prefs.putString(key, "key");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the activity's posted start-up work before the button is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.voice_start_btn).performClick();
        // At this point the latest dialog is the no-time prompt; idling after the click lets the
        // VIP dialog finish opening before it is read, and the cast throws if another dialog is on
        // top.
        ShadowDialog.getLatestDialog().findViewById(R.id.comfirm_textview).performClick();
        ShadowLooper.idleMainLooper();
        return (VipDialog) ShadowDialog.getLatestDialog();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Only works for laid-out rows: findViewHolderForAdapterPosition returns null for a
        // position that is not bound, and this line would then throw.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStoreProductsAndBuyingCompletesNothing() {
        VipDialog dialog = openDialog();
        RecyclerView list = dialog.findViewById(R.id.vip_recyclerview);
        // No window lays the dialog's list out here, so measuring and laying it out by hand binds
        // the rows that rowText reads; the 400-pixel height has to reach row 2, which is read
        // below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(dialog.getContext().getString(R.string.vip_half_hour), rowText(list, 0, R.id.tips_name));
        assertEquals("$0.99", rowText(list, 0, R.id.price_name));
        assertEquals("$8.99", rowText(list, 2, R.id.price_name));

        dialog.findViewById(R.id.vip_buy_textview).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BasicApp.getInstance().getPurchaseSuccess().getValue());
        assertNotEquals(dialog.getContext().getString(R.string.buy_successfull), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noProductsShowsLoadBuyError() {
        // With an empty catalogue the load error is toasted as soon as the dialog opens, before
        // any click.
        StandInPlayStore.set(new StandInPlayStore(Collections.emptyList()));
        VipDialog dialog = openDialog();

        assertEquals(dialog.getContext().getString(R.string.load_buy_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPurchaseIsAnnouncedOnce() {
        List<ProductDetails> catalogue = Collections.singletonList(
                new ProductDetails("infinite_gas_one", BillingClient.ProductType.INAPP, 1_790_000L, "USD"));
        // Overriding pay makes every purchase come back with a token, so the buy click below goes
        // down the paid path.
        StandInPlayStore.set(new StandInPlayStore(catalogue) {
            @Override
            protected Purchase pay(ProductDetails details) {
                return new Purchase(details.getProductId(), "test-token");
            }
        });
        VipDialog dialog = openDialog();

        dialog.findViewById(R.id.vip_buy_textview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(dialog.getContext().getString(R.string.buy_successfull), ShadowToast.getTextOfLatestToast());
        assertFalse(BasicApp.getInstance().getPurchaseSuccess().getValue());
    }
}
