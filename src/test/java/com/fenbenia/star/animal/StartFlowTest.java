/*
 * Robolectric tests that drive the app's start path through Robo's helpers. The package's launch
 * intent must reach StartActivity, and its consent dialog does one of two things. Agreeing starts
 * LauncherActivity and the dialog is not shown again; declining finishes without starting
 * anything, and the dialog returns on the next start. The dialog's two links open PrivacyActivity
 * with a type extra. The splash waits one second of main-looper time before starting MainActivity,
 * and MainActivity's four tabs switch pages while its pager ignores swipes. Each test starts from
 * the fresh application that Robolectric gives every test, so the decline test sees no agreement
 * left over from the agree test.
 */
package com.fenbenia.star.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenbenia.star.animal.activity.LauncherActivity;
import com.fenbenia.star.animal.activity.MainActivity;
import com.fenbenia.star.animal.activity.PrivacyActivity;
import com.fenbenia.star.animal.activity.StartActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

public class StartFlowTest extends Robo {
    @Test
    public void appSetsUpAndTheLauncherOpensStartActivity() {
        assertSame(app, App.getInstance());
        // Nothing in this test creates the pictures directory, so it must already exist once the
        // app has been set up.
        assertTrue(new File(app.getPicturesDirectory()).isDirectory());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be StartActivity, and opening it with that very
        // intent must not finish it at once.
        assertEquals(StartActivity.class.getName(), started(launch));
        assertFalse(open(StartActivity.class, launch).isFinishing());
    }

    @Test
    public void agreeOpensTheSplashAndIsRemembered() {
        StartActivity first = open(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_agree));
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());
        // Agreeing both finishes StartActivity and leaves LauncherActivity as the activity it
        // started.
        assertEquals(LauncherActivity.class.getName(), started(next()));

        StartActivity second = open(StartActivity.class);
        // The same dialog object as before means the second start built no new dialog. The
        // agreement was kept, so StartActivity goes straight on to the splash.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        assertEquals(LauncherActivity.class.getName(), started(next()));
    }

    @Test
    public void declineClosesTheAppAndAsksAgainNextStart() {
        StartActivity first = open(StartActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree));
        assertTrue(first.isFinishing());
        // Declining starts no activity at all; null here is the opposite of the agree case.
        assertNull(next());
        open(StartActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogTextOpensThePrivacyPolicyAndTheUserAgreement() {
        open(StartActivity.class);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_content);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // There must be exactly two links. The one whose text is 《隐私政策》 must send type 0 and the
        // other type 1; the default of -1 shows a missing extra.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String word = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
            // Each link is clicked with the dialog's TextView as its view, as a tap on the text
            // would do.
            link.onClick(text);
            Intent intent = next();
            assertEquals(PrivacyActivity.class.getName(), started(intent));
            assertEquals(word.equals("《隐私政策》") ? 0 : 1, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void splashOpensMainAfterOneSecondAndCloses() {
        LauncherActivity splash = open(LauncherActivity.class);
        // Right after creation the splash has started nothing, because the launch waits on a
        // delayed main-looper task.
        assertNull(next());
        // Advancing the paused main looper by one second runs that delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), started(next()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashBroughtToFrontOnlyCloses() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a relaunch onto a task that already holds the
        // splash. The splash must finish at once and, even two seconds later, must have started
        // nothing.
        Intent intent = new Intent(app, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity splash = open(LauncherActivity.class, intent);
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(next());
    }

    @Test
    public void tabsSwitchTheFourPagesAndSwipingIsOff() {
        MainActivity main = open(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabSegment);
        ViewPager pager = main.findViewById(R.id.pager);
        String[] names = {"首页", "视频", "壁纸", "我的"};
        assertEquals(4, tabs.getTabCount());
        // Walking from the last tab to the first makes every tap change the page, since the pager
        // opens on page 0; tapping tab 0 first would prove nothing.
        for (int i = 3; i >= 0; i--) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
            // The tab views sit inside the segment's first child, in tab order.
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            // A down and an up at the same point, 50 ms apart, make a tap that the tab's click
            // handling sees.
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
            // The page switch is checked only after idle, since it need not happen inside the
            // touch dispatch.
            idle();
            assertEquals(i, pager.getCurrentItem());
            // Each page carries its own top bar, titled with its tab's name.
            QMUITopBarLayout topBar = page(main, i).findViewById(R.id.topbar);
            assertEquals(names[i], topBar.getTitleView().getText().toString());
        }
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        // A plain ViewPager that has pages accepts a down event in onTouchEvent, so false from
        // both calls shows that swiping between pages is turned off.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
