/*
 * Opens AboutActivity and checks the version label and three rows. The user-agreement and privacy
 * rows each open WebActivity with a title extra and a URL extra; the help row opens a chooser that
 * wraps a mailto SENDTO intent. Started intents are taken from the activity shadow in order, so
 * each click is followed by its own getNextStartedActivity.
 */
package com.mg.subtitle.module.setting.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsVersionAndOpensTermsPrivacyAndFeedback() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        assertEquals("1.2.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.layout_user_agreement).performClick();
        assertWebPage(shadow.getNextStartedActivity(), activity.getString(R.string.welcome_service_str),
                AppConstants.payAgreeUrl);
        activity.findViewById(R.id.layout_privacy_agreement).performClick();
        assertWebPage(shadow.getNextStartedActivity(), activity.getString(R.string.welcome_privacy_str),
                AppConstants.privacyPayUrl);

        activity.findViewById(R.id.layout_help).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    /**
     * WebActivity reads its page from the start_web_title and start_web_url extras.
     */
    private static void assertWebPage(Intent intent, String title, String url) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("start_web_title"));
        assertEquals(url, intent.getStringExtra("start_web_url"));
    }
}
