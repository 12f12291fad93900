/*
 * Every test class extends these helpers. They open activities through Robolectric and run the
 * main looper so posted work finishes before any assertion. They also read started intents, click
 * views while requiring that the click was handled, and find list rows and pager pages. The Before
 * method runs ahead of each test.
 */
package com.fenbenia.star.animal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The tests' base: a new device for each test, with the app's own folder, and the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Robo {
    /**
     * The application Robolectric created from the manifest, cast to the app's App class so tests
     * can call its own methods, such as getPicturesDirectory.
     */
    protected final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void deviceFolder() {
        // The app's own folder on the device, without the zoo.db copy of an earlier test
        File data = new File("/data/data/com.fenbenia.star.animal");
        // The folder must exist before the app copies its database under it.
        data.mkdirs();
        // Deleting the copy makes a test start without any zoo.db state an earlier test left
        // behind.
        new File(data, "databases/zoo.db").delete();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible, and idle then runs
        // what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    /** A plain activity, to start the app's screens from as their callers do. */
    protected static Activity host() {
        return open(Activity.class, new Intent());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app asked to start last, or null. */
    protected Intent next() {
        // Each call removes the intent it returns, so tests take it once per click before clicking
        // again.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue(view.performClick());
        idle();
    }

    protected static String title(Activity activity, int topBar) {
        return ((QMUITopBarLayout) activity.findViewById(topBar)).getTitleView().getText().toString();
    }

    /** Taps the top bar's back button. */
    protected static void back(Activity activity) {
        click(activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
    }

    protected static View row(RecyclerView list, int position) {
        // Only rows the RecyclerView has laid out have a view holder. Any other position gives
        // null and throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of page i of MainActivity's pager. */
    protected static View page(Activity main, int i) {
        ViewPager pager = main.findViewById(R.id.pager);
        // requireView throws unless the fragment getItem returns already has its view, so the
        // adapter must return the fragments the pager is showing.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView();
    }

    /** Runs the main looper until the condition holds, for work that comes back from other threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times with a 25 ms sleep, about 10 seconds in all. The looper runs after
        // each sleep, so results posted from background threads are delivered.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // Checks once more after the loop, so a condition that never becomes true fails the test
        // instead of passing.
        assertTrue(condition.getAsBoolean());
    }

    /** An adapter of count plain rows. */
    protected static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int count) {
        // Every row is a plain View that fills the width and is 50 pixels tall, and binding does
        // nothing.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }
}
