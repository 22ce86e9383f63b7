/*
 * Runs translation end to end under Robolectric against the local server that StandInServer
 * starts. Each test sets prefs and SecretPrefs values, then calls
 * BaseTranslator.translateWithFallback, translateWithDefaultEngine or
 * TranslateUtils.selectBestEngine. It then checks the text, the engines passed over, or the
 * failure code and message. setUp starts the server, marks privacy agreed, resets engine states
 * and waits for the network monitor's background work before any test runs. await pumps the main
 * looper because the engines observe their results there.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.app.base.BaseApplication;
import com.app.base.NetworkStateMonitor;
import com.app.base.PreferenceHelper;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;

import standin.StandInServer;
import standin.TranslationHandler;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    private Context context;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        PreferenceHelper.getInstance(context).putBoolean(NetworkStateMonitor.PRIVACY_AGREED_KEY, true);
        // Resets the engines' stored states, so a cooldown timestamp written by one test does not
        // steer the engine choice of the next.
        TranslateUtils.resetAllTranslateStates(context);
        // The app's monitor probes the server; wait for its probes to finish.
        new NetworkStateMonitor(context).start();
        // get() returns only after the executor reaches this no-op task; that the monitor's probes
        // are done by then relies on the executor running its tasks in order.
        FutureTask<Void> flush = new FutureTask<>(() -> null);
        BaseApplication.getInstance().getAppExecutors().diskIO().execute(flush);
        flush.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What reached the callback: the translation, or the failure's code and message. */
    private static class Outcome {
        String result;
        /** The engines passed over for the request: only the caller's type 0 when the first one answered. */
        List<Integer> tried;
        Integer code;
        String message;
    }

    /**
     * Each callback sets done through the one-element array. The loop idles the main looper and
     * sleeps 20 ms up to 1000 times, so a request gets roughly 20 seconds before "no callback"
     * fails the test.
     */
    private Outcome await(Consumer<TranslateCallback> call) throws InterruptedException {
        Outcome outcome = new Outcome();
        boolean[] done = {false};
        call.accept(new TranslateCallback() {
            @Override
            public void onResult(TranslateRequest request, boolean cancel) {
                outcome.result = request.getResult();
                outcome.tried = request.getExcludedEngines();
                done[0] = true;
            }

            @Override
            public void onFail(int error, String message) {
                outcome.code = error;
                outcome.message = message;
                done[0] = true;
            }
        });
        for (int i = 0; i < 1000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no callback", done[0]);
        return outcome;
    }

    private Outcome translate(String from, String to, String text) throws InterruptedException {
        return await(cb -> new BaseTranslator().translateWithFallback(context, new TranslateRequest(from, to, text), cb));
    }

    @Test
    public void translatesEnglishToSpanishAndBack() throws Exception {
        // Checked first so a network marked unavailable shows up here rather than as a wrong
        // translation.
        assertTrue(TranslateUtils.isNetworkAvailable(context));
        Outcome spanish = translate("English", "Spanish", "Good morning");
        assertEquals("Buenos días", spanish.result);
        // A list holding only 0 means the first engine the fallback picked gave the answer.
        assertEquals(Arrays.asList(0), spanish.tried);
        assertEquals("Good morning", translate("Spanish", "English", "Buenos días").result);
    }

    @Test
    public void passesOverEnginesWithoutKeyOrCoolingDown() {
        PreferenceHelper.getInstance(context).putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
        SecretPrefs.getInstance(context).putString(SecretPrefs.RAPID_MOHAMMEDBIT_KEY, "zephyr-key");
        SecretPrefs.getInstance(context).putString(SecretPrefs.RAPID_PLUS_KEY, "plus-key");
        // Storing the current time under engine 28's state key marks it as cooling down.
        PreferenceHelper.getInstance(context).putLong("ZEPHYR_TRANSLATE_STATE", System.currentTimeMillis());
        TranslateRequest request = new TranslateRequest("English", "Spanish", "Good morning");
        // Type 0 starts out excluded, matching the tried lists the fallback tests see.
        request.setExcludedEngines(new ArrayList<>(Arrays.asList(0)));
        // 28 is cooling down and 32 has no key, so the Plus engine (19) comes next.
        assertEquals(19, TranslateUtils.selectBestEngine(context, request, false).getType());
    }

    @Test
    public void engineThatFailsHandsOnToTheNext() throws Exception {
        PreferenceHelper.getInstance(context).putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
        SecretPrefs.getInstance(context).putString(SecretPrefs.RAPID_MOHAMMEDBIT_KEY, "not-an-account");
        // The stand-in refuses the unknown key; the request goes on to the MyMemory engine (4).
        Outcome outcome = translate("English", "Spanish", "The cat is black");
        assertEquals("El gato es negro", outcome.result);
        // Engine 28 was tried and failed, and the failure left a non-zero timestamp under its
        // state key, the same kind of value the cooldown test stores by hand.
        assertEquals(Arrays.asList(0, 28), outcome.tried);
        assertTrue(PreferenceHelper.getInstance(context).getLong("ZEPHYR_TRANSLATE_STATE", 0) > 0);
    }

    @Test
    public void reportsFailures() throws Exception {
        PreferenceHelper.getInstance(context).putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
        // 403 is the status MemoryApiTranslator treats as refused; result stays null because only
        // onFail ran.
        Outcome unsupported = translate("English", "French", "Good morning");
        assertEquals(Integer.valueOf(403), unsupported.code);
        assertNull(unsupported.result);

        // A null request fails at once with -1 and the generic error string.
        Outcome noRequest = await(cb -> new BaseTranslator().translateWithFallback(context, null, cb));
        assertEquals(Integer.valueOf(-1), noRequest.code);
        assertEquals(context.getString(R.string.translate_error_str), noRequest.message);

        // With the network marked down, the failure message is net_error_str instead.
        PreferenceHelper.getInstance(context).putBoolean(NetworkStateMonitor.NET_STATE_KEY, false);
        Outcome offline = translate("English", "Spanish", "Good morning");
        assertEquals(context.getString(R.string.net_error_str), offline.message);
    }

    @Test
    public void defaultEngineSignsBaiduRequests() throws Exception {
        // The same id and secret are registered with TranslationHandler and stored in SecretPrefs,
        // so the signed request the app sends can be matched by the server.
        TranslationHandler.addAccount("baidu-app", "baidu-secret");
        SecretPrefs.getInstance(context).putString(SecretPrefs.BAIDU_ID_APP_KEY, "baidu-app");
        SecretPrefs.getInstance(context).putString(SecretPrefs.BAIDU_SECRET, "baidu-secret");
        Outcome outcome = await(cb -> new BaseTranslator().translateWithDefaultEngine(context,
                new TranslateRequest("English", "Spanish", "I have a house"), cb));
        assertEquals("Tengo una casa", outcome.result);
        // The default-engine path leaves the excluded list null, unlike translateWithFallback.
        assertNull(outcome.tried);
    }

    @Test
    public void vipChainReachesYoudaoWithSignedRequest() throws Exception {
        TranslationHandler.addAccount("youdao-app", "youdao-secret");
        PreferenceHelper.getInstance(context).putBoolean(NetworkStateMonitor.GOOGLE_STATE_KEY, false);
        // Engine 4's state set to now keeps MyMemory cooling down, while the VIP flags and
        // translate_type 22 open the chain to Youdao.
        PreferenceHelper.getInstance(context).putLong("MEMORY_TRANSLATE_STATE", System.currentTimeMillis());
        PreferenceHelper.getInstance(context).putInt("translate_type", 22);
        SecretPrefs.getInstance(context).setVip(true);
        SecretPrefs.getInstance(context).putString(SecretPrefs.CAN_USER_VIP_TRANSLATE, "true");
        // This key and secret match the pair registered with TranslationHandler above.
        SecretPrefs.getInstance(context).putString(SecretPrefs.YOUDAO_ID_APP_KEY, "youdao-app");
        SecretPrefs.getInstance(context).putString(SecretPrefs.YOUDAO_SECRET, "youdao-secret");
        // A text over 20 characters is signed with its abbreviated form.
        Outcome outcome = translate("English", "Spanish", "The cat is black and the dog is white");
        assertEquals("El gato es negro y el perro es blanco", outcome.result);
        // Only 0 excluded: the chain's first pick answered without falling further.
        assertEquals(Arrays.asList(0), outcome.tried);
    }
}
