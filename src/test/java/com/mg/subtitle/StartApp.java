/*
 * Boots the app under Robolectric with native graphics, so views render real pixels, and follows
 * the splash's startActivity to the next screen. show() lays each window out at 1080x1920, saves
 * it as a PNG and passes the view tree to printTexts. printTexts prints each visible non-empty
 * text depth first. The server is stopped in finally, even when a step throws or the splash never
 * moves on.
 */
package com.mg.subtitle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mg.subtitle.module.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import standin.StandInServer;

/**
 * The start command's launcher (README): plays the host's part. It starts the stand-in server,
 * lets Robolectric create BasicApp, starts SplashActivity as the launcher would, lets the splash go
 * on to MainActivity, and for each screen writes a screenshot under target/screens and prints the
 * texts it shows. Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        try {
            BasicApp app = (BasicApp) RuntimeEnvironment.getApplication();
            // An installed app always carries its signing certificate; this one is not the release one.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature("3082010a0282010100c0ffee")};

            // setup() drives create, start, postCreate, resume and visible, so the splash is on
            // screen before it is drawn.
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show("splash", splash);
            Intent next = null;
            // Each round advances the paused main looper by 100 ms of clock time and sleeps 10 ms
            // of real time for background threads. The 200 rounds allow about 20 seconds of app
            // time.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                next = shadowOf(splash).getNextStartedActivity();
            }
            // A splash that never starts anything ends the run with a message, not a test failure.
            if (next == null) {
                System.out.println("the splash did not go on");
                return;
            }
            // The class comes from the captured intent, and the intent is passed on so the next
            // screen sees the same extras.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs what the new screen posted during setup before it is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            show("main", main);
            // Only the most recent dialog is checked, and it is printed only while showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog over main");
                printTexts(dialog.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view has no size here until it is measured and laid out; exact specs force a
        // phone-sized 1080x1920 frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves from the working directory; mkdirs' result is not checked,
        // and an existing folder is fine.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "), screenshot " + file);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, such as buttons and edit fields.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
