/*
 * Tests the subtitle style settings shown inside SettingsActivity: a background swatch, a text
 * colour, the alpha and text-size seek bars, and two switches. Each style choice is checked three
 * ways: what AppUtils reads back from prefs, how the selected swatch previews it, and which
 * LiveEventBus events reach the result window's keys. Rows are bound by idling the main looper
 * before any holder is looked up.
 */
package com.mg.subtitle.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.AppUtils;
import com.app.base.PreferenceHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.utils.EventKeys;
import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StyleSettingFragmentTest {

    @Test
    public void pickedStyleIsStoredPreviewedAndAnnouncedToTheResultWindow() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView styles = activity.findViewById(R.id.recyclerview);
        RecyclerView colors = activity.findViewById(R.id.textColorRecyclerview);
        List<String> heard = new ArrayList<>();
        // observeForever needs no lifecycle owner, so these observers hear every post made
        // afterwards; the list keeps the order in which the two keys fired.
        LiveEventBus.get(EventKeys.RESULT_BACKGROUND_CHANGE, String.class).observeForever(s -> heard.add("bg"));
        LiveEventBus.get(EventKeys.RESULT_TEXT_COLOR_CHANGE, String.class).observeForever(s -> heard.add("text"));

        click(styles, 1);    // green, code 2
        click(colors, 3);    // yellow, code 5
        settle(styles);
        // The selected swatch shows the picked text colour before anything else changes.
        assertEquals(activity.getResources().getColor(R.color.result_yellow_item),
                ((TextView) styles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.color_name)).getCurrentTextColor());
        ((SeekBar) activity.findViewById(R.id.apha_seekbar)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.textsize_seekbar)).setProgress(20);
        settle(styles);

        Context ctx = activity;
        assertEquals(2, AppUtils.getResultBackgroundColor(ctx));
        assertEquals(5, AppUtils.getResultTextColor(ctx));
        // 153 equals 255 × (100 − 40) / 100 for a bar set to 40, while the label below shows the
        // bar's own 40%.
        assertEquals(153, AppUtils.getResultAlpha(ctx));
        assertEquals(20, AppUtils.getResultTextSize(ctx));
        assertEquals("40%", ((TextView) activity.findViewById(R.id.alpha_progress_textview)).getText().toString());
        TextView preview = styles.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.color_name);
        assertEquals(ctx.getResources().getColor(R.color.result_yellow_item), preview.getCurrentTextColor());
        // The stored size 20 is applied in sp, so the pixel size is 20 times scaledDensity.
        assertEquals(20f * ctx.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01f);
        assertEquals(153, preview.getBackground().getAlpha());
        // Exactly one event per key, background first; the two seek-bar changes post nothing under
        // these keys.
        assertEquals(List.of("bg", "text"), heard);
        TextView other = styles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.color_name);
        // The unselected swatch keeps white text at 14 sp, so only the selected row shows the
        // picked style.
        assertEquals(Color.WHITE, other.getCurrentTextColor());
        assertEquals(14f * ctx.getResources().getDisplayMetrics().scaledDensity, other.getTextSize(), 0.01f);
    }

    @Test
    public void switchesShowAndStoreTheirPrefs() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch autoSave = activity.findViewById(R.id.auto_save_view_switch);
        Switch source = activity.findViewById(R.id.speed_source_switch);
        // Defaults before any toggle: auto-save on, source display off.
        assertTrue(autoSave.isChecked());
        assertFalse(source.isChecked());

        autoSave.setChecked(false);
        source.setChecked(true);
        PreferenceHelper prefs = PreferenceHelper.getInstance(activity.getApplicationContext());
        // The prefs are read straight after setChecked with no idle, so each switch writes its
        // pref when it changes.
        assertFalse(prefs.getBoolean("AUTO_SAVE_RESULT_KEY", true));
        assertTrue(prefs.getBoolean("SPEED_SOURCE_SHOW_KEY", false));
    }

    private static void click(RecyclerView list, int position) {
        settle(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void settle(RecyclerView list) {
        // Runs pending main-looper work, including layout passes, so holders exist for the
        // positions read next.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
