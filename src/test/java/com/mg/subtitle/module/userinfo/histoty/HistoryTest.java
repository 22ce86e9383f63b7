/*
 * Robolectric tests of the translation-history list and its per-session detail screen, fed with
 * sessions and results written through TranslateRepository under Constants.HISTORY_FLAG. The
 * repository answers through LiveData delivered asynchronously. So await observes a LiveData and
 * pumps the main looper through waitUntil until a non-null value arrives, and showRows waits until
 * the adapter and the laid-out children both reach the expected count. Each test first clears the
 * repository singleton by reflection, then seeds data, then builds HistoryActivity or
 * HistoryDetailActivity and drives it through clicks, dialogs, touch events and the clipboard.
 */
package com.mg.subtitle.module.userinfo.histoty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.data.TranslateRepository;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.datapter.HistoryClassifyAdapter;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.module.userinfo.histoty.detail.HistoryDetailActivity;
import com.mg.subtitle.view.SlideRecyclerView;
import com.mg.translation.utils.Constants;
import com.mg.yurao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The history screens, with sessions and results written through TranslateRepository as the live-translation service does. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The Robolectric application of the current test, set in freshRepository before any repo()
     * call uses it.
     */
    private Context app;

    @Before
    public void freshRepository() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The repository is a process-wide singleton; each test gets its own application and database.
        Field instance = TranslateRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static field makes the next getInstance build a new repository on this
        // test's application, rather than reuse one bound to an earlier test.
        instance.set(null, null);
    }

    /**
     * Goes through getInstance on every call instead of caching, so it always uses the repository
     * created for the current app.
     */
    private TranslateRepository repo() {
        return TranslateRepository.getInstance(app);
    }

    /**
     * Polls for up to 10 s. Each round runs pending main-looper tasks, where LiveData deliveries
     * and adapter updates land, then sleeps 10 ms to let background work progress. The test fails
     * with "timed out" if the deadline passes while the condition is still false.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The observer is never removed and copies each delivered value into the reference. A LiveData
     * that first delivers null keeps the loop going, and one that never delivers a value fails the
     * test after 10 s.
     */
    private static <T> T await(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        waitUntil(() -> value.get() != null);
        return value.get();
    }

    /**
     * Returns the id that createClassify delivers for the new session.
     */
    private long newSession() {
        return await(repo().createClassify(Constants.HISTORY_FLAG));
    }

    /**
     * Every result uses the en to es pair and the current time. Only the session id and the two
     * texts vary between calls.
     */
    private void saveResult(long classId, String from, String to) {
        TranslateResultVO vo = new TranslateResultVO();
        vo.setClassId(classId);
        vo.setFlag(Constants.HISTORY_FLAG);
        vo.setFromCountry("en");
        vo.setToCountry("es");
        vo.setFromContent(from);
        vo.setToContent(to);
        vo.setCurTime(System.currentTimeMillis());
        await(repo().saveResult(vo));
    }

    private List<TranslateResultVO> results(long classId) {
        return await(repo().getResults(Constants.HISTORY_FLAG, classId));
    }

    /**
     * Waiting on both the adapter count and the child count ensures the rows exist as laid-out
     * views, so getChildAt returns them.
     */
    private static RecyclerView showRows(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so a dialog shown from posted work is counted. If the click shows no dialog, an
     * older dialog or null is returned instead.
     */
    private static Dialog clickForDialog(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Finds the session record in the repository and passes it as the "classVO" extra, as the list
     * screen does. If no record has that id, null is passed.
     */
    private ActivityController<HistoryDetailActivity> openDetail(long classId) {
        TranslateClassifyVO session = null;
        for (TranslateClassifyVO vo : await(repo().getClassifies(Constants.HISTORY_FLAG))) {
            if (vo.get_id() == classId) {
                session = vo;
            }
        }
        Intent intent = new Intent(app, HistoryDetailActivity.class)
                .putExtra("flag", Constants.HISTORY_FLAG).putExtra("classVO", session);
        return Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup();
    }

    @Test
    public void listShowsSessionsNewestFirstWithNameAndTime() {
        // Sessions are created in this order, so the adapter must place newer at position 0 and
        // older at position 1.
        long older = newSession();
        long newer = newSession();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = showRows(activity, 2);

        HistoryClassifyAdapter adapter = (HistoryClassifyAdapter) list.getAdapter();
        assertEquals(newer, (long) adapter.getItem(0).get_id());
        assertEquals(older, (long) adapter.getItem(1).get_id());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            // The default name is a year-month-day date followed by hours and minutes. The time
            // text must end in a 12-hour clock time with AM or PM, for example "9:05 PM", while
            // any text may come before it.
            assertTrue(text(row, R.id.title_textview).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
            assertTrue(text(row, R.id.time_textview), text(row, R.id.time_textview).matches(".* (1[0-2]|[1-9]):[0-5]\\d [AP]M"));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(activity.getString(R.string.history_title_str), ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void emptyDatabaseShowsEmptyView() {
        // With no sessions stored, the screen only has to make empty_view visible before the 10 s
        // wait runs out.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View empty = activity.findViewById(R.id.empty_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void renameSession() {
        long id = newSession();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = showRows(activity, 1);

        // The row's edit button opens a dialog, and the new name is typed into its title field and
        // confirmed.
        Dialog editor = clickForDialog(list.getChildAt(0).findViewById(R.id.edit_btn));
        ((EditText) editor.findViewById(R.id.title_textview)).setText("Team meeting");
        editor.findViewById(R.id.comfirm_textview).performClick();

        // Both the shown row and the stored record are checked, with the id unchanged, so the
        // rename updates the session in place rather than adding one.
        waitUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.title_textview).equals("Team meeting"));
        TranslateClassifyVO saved = await(repo().getClassifies(Constants.HISTORY_FLAG)).get(0);
        assertEquals(id, (long) saved.get_id());
        assertEquals("Team meeting", saved.getName());
    }

    @Test
    public void renameASessionStoredWithoutAName() {
        newSession();
        TranslateClassifyVO session = await(repo().getClassifies(Constants.HISTORY_FLAG)).get(0);
        // Storing the session with a null name makes the editor start from a session that has no
        // name.
        session.setName(null);
        await(repo().updateClassify(session));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = showRows(activity, 1);

        Dialog editor = clickForDialog(list.getChildAt(0).findViewById(R.id.edit_btn));
        ((EditText) editor.findViewById(R.id.title_textview)).setText("Lecture");
        editor.findViewById(R.id.comfirm_textview).performClick();

        // Polls the stored name rather than the row text, and each poll registers one more
        // permanent observer through await.
        waitUntil(() -> "Lecture".equals(await(repo().getClassifies(Constants.HISTORY_FLAG)).get(0).getName()));
    }

    /**
     * Builds an event with down time 0 and the given event time, sends it through the normal
     * dispatch path, and recycles it because MotionEvent.obtain takes events from a pool.
     */
    private static void touch(View view, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aSlideThatIsCancelledEndsLikeOneThatIsLetGo() {
        newSession();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        SlideRecyclerView list = (SlideRecyclerView) showRows(activity, 1);
        List<Boolean> sliding = new ArrayList<>();
        // Each value the list reports through its move listener is appended in order.
        list.setListMoveListen(sliding::add);
        // Every event is sent at the vertical centre of the only row, so all of them land on that
        // row.
        float y = list.getChildAt(0).getHeight() / 2f;

        // A parent taking the touch over mid-slide sends the list a cancel.
        touch(list, 0, MotionEvent.ACTION_DOWN, 200, y);
        // Two leftward moves take x from 200 to 100 and then to 60, 140 px in all, with y
        // unchanged, which makes the touch a horizontal slide.
        touch(list, 20, MotionEvent.ACTION_MOVE, 100, y);
        touch(list, 40, MotionEvent.ACTION_MOVE, 60, y);
        touch(list, 60, MotionEvent.ACTION_CANCEL, 60, y);

        // Exactly one true is expected when the slide starts and one false after the cancel.
        assertEquals(Arrays.asList(true, false), sliding);
    }

    @Test
    public void deleteSessionAndItsResults() {
        long kept = newSession();
        saveResult(kept, "hello", "hola");
        long deleted = newSession();
        saveResult(deleted, "good night", "buenas noches");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = showRows(activity, 2);

        // Row 0 is the newer session, the one stored in deleted, given the newest-first order.
        list.getChildAt(0).findViewById(R.id.delete_layout).performClick();

        showRows(activity, 1);
        assertEquals(kept, (long) await(repo().getClassifies(Constants.HISTORY_FLAG)).get(0).get_id());
        // Deleting a session also removes its results, while the other session keeps its single
        // result.
        assertTrue(results(deleted).isEmpty());
        assertEquals(1, results(kept).size());
    }

    @Test
    public void openSessionShowsItsResultsInOrder() {
        long id = newSession();
        saveResult(id, "good morning", "buenos días");
        saveResult(id, "thank you", "gracias");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = showRows(activity, 1);
        String name = text(list.getChildAt(0), R.id.title_textview);

        // Clicking the row body starts HistoryDetailActivity. The started intent is then used
        // as-is to build the detail screen.
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), started.getComponent().getClassName());

        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, started).setup().get();
        RecyclerView rows = showRows(detail, 2);
        // The detail title must equal the name the list row showed.
        assertEquals(name, ((TextView) detail.findViewById(R.id.title_textview)).getText().toString());
        // Results appear in save order, so the first saved pair is at position 0.
        assertEquals("good morning", text(rows.getChildAt(0), R.id.translation_result_source_textview));
        assertEquals("buenos días", text(rows.getChildAt(0), R.id.translation_result_translate_textview));
        assertEquals("thank you", text(rows.getChildAt(1), R.id.translation_result_source_textview));
        assertEquals("gracias", text(rows.getChildAt(1), R.id.translation_result_translate_textview));
    }

    @Test
    public void editResult() {
        long id = newSession();
        saveResult(id, "see you", "hasta luego");
        RecyclerView rows = showRows(openDetail(id).get(), 1);

        // Tapping a result row opens a sheet. Its editor icon opens a second dialog with editable
        // source and translation fields.
        Dialog sheet = clickForDialog(rows.getChildAt(0));
        Dialog editor = clickForDialog(sheet.findViewById(R.id.editor_imageview));
        ((EditText) editor.findViewById(R.id.translation_result_source_textview)).setText("see you soon");
        ((EditText) editor.findViewById(R.id.translation_result_translate_textview)).setText("hasta pronto");
        editor.findViewById(R.id.comfirm_textview).performClick();

        // Waits until the row shows the new translation, then checks that the stored record holds
        // both new texts.
        waitUntil(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.translation_result_translate_textview).equals("hasta pronto"));
        TranslateResultVO saved = results(id).get(0);
        assertEquals("see you soon", saved.getFromContent());
        assertEquals("hasta pronto", saved.getToContent());
    }

    @Test
    public void deleteResult() {
        long id = newSession();
        saveResult(id, "yes", "sí");
        saveResult(id, "no", "no");
        RecyclerView rows = showRows(openDetail(id).get(), 2);

        Dialog sheet = clickForDialog(rows.getChildAt(0));
        // Deleting through row 0's sheet removes "yes", leaving "no" as the only row and the only
        // stored result.
        sheet.findViewById(R.id.delete_imageview).performClick();

        waitUntil(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.translation_result_source_textview).equals("no"));
        assertEquals(1, results(id).size());
    }

    /**
     * Clicks export, waits until a CommonDialog is showing, confirms it, then returns the text of
     * the first clipboard item, which the tests treat as the written file's path. It throws if the
     * clipboard holds no clip.
     */
    private String exportAndCopy(HistoryDetailActivity detail) {
        detail.findViewById(R.id.export_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.comfirm_textview).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void exportWritesSessionFileAndCopiesItsPath() throws Exception {
        long id = newSession();
        saveResult(id, "good morning", "buenos días");
        saveResult(id, "thank you", "gracias");
        HistoryDetailActivity detail = openDetail(id).get();
        showRows(detail, 2);
        String name = ((TextView) detail.findViewById(R.id.title_textview)).getText().toString();

        File file = new File(exportAndCopy(detail));

        // The default session name holds the minute's ':', which a file name may not.
        assertEquals(name.replace(':', '_') + ".txt", file.getName());
        // The file is written into a folder named after the app_name string.
        assertEquals(detail.getString(R.string.app_name), file.getParentFile().getName());
        // Each result is written as its source line, its translation line and an empty line, in
        // save order, read back as UTF-8.
        assertEquals("good morning\nbuenos días\n\nthank you\ngracias\n\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void exportAfterRecreationWritesTheShownResults() throws Exception {
        long id = newSession();
        saveResult(id, "cheers", "salud");
        ActivityController<HistoryDetailActivity> controller = openDetail(id);
        // recreate destroys and rebuilds the activity, so the export has to use the rows loaded by
        // the new instance that controller.get() returns.
        controller.recreate();
        showRows(controller.get(), 1);

        File file = new File(exportAndCopy(controller.get()));

        // Only the single saved result appears in the file after recreation.
        assertEquals("cheers\nsalud\n\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
