/*
 * Loops starting from the launch intent. Each intent's component is loaded as an activity class
 * and set up. A showing dialog is printed and its agree view clicked. One second of main-looper
 * time then runs, so work posted with delays up to that length fires, after which the screen is
 * printed and the next started intent is taken. Printing walks the shown view tree parent first,
 * listing each view's text read through a reflective getText, or the tab labels for tab segments.
 */
package com.fenbenia.star.animal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a phone does, doing the host's part only: Robolectric creates
 * App from the manifest; this starts the launcher activity and every activity the app starts next,
 * runs the main looper, taps agree where the privacy dialog waits for the user, and prints each
 * screen it reaches with its visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The app's own folder on the device, which ZooDatabase copies zoo.db under
        new File("/data/data/com.fenbenia.star.animal").mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends when the last screen started no further activity.
        while (intent != null) {
            Activity activity = launch(intent);
            // getLatestDialog may still return a dialog from an earlier screen, so isShowing
            // decides whether to act on it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("Dialog", dialog.getWindow().getDecorView());
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                System.out.println("  tap: 同意");
                // Agree is tapped before the looper runs, so work the app starts after consent
                // gets the following second to run.
                agree.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (closed)" : ""),
                    activity.getWindow().getDecorView());
            // Takes one started intent per screen. Any others the screen started are taken in
            // later iterations.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component's class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(String screen, View root) {
        System.out.println("Screen: " + screen);
        for (View view : shown(root, new ArrayList<>())) {
            if (view instanceof QMUIBasicTabSegment) {
                QMUIBasicTabSegment tabs = (QMUIBasicTabSegment) view;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    System.out.println("  tab: " + tabs.getTab(i).getText());
                }
            } else if (!text(view).trim().isEmpty()) {
                System.out.println("  " + text(view));
            }
        }
    }

    private static View find(View root, String text) {
        for (View view : shown(root, new ArrayList<>())) {
            if (text.equals(text(view))) {
                return view;
            }
        }
        // Throws rather than returning null, so a missing agree view stops the run with a message
        // naming the text.
        throw new AssertionError("no view shows " + text);
    }

    private static List<View> shown(View view, List<View> found) {
        // A hidden view is skipped together with all its children. Shown views are added parent
        // first, then each child in index order.
        if (view.isShown()) {
            found.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }

    /** TextViews and QMUI's own text views alike have getText(); QMUI's tabs draw theirs. */
    private static String text(View view) {
        try {
            // Works on any view class with a public no-argument getText. Other classes throw here
            // and count as having no text.
            Object text = view.getClass().getMethod("getText").invoke(view);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
