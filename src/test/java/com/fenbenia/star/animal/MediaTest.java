/*
 * Covers MainActivity's videos and wallpapers tabs, SimplePlayer's playback lifecycle, and
 * ImgDetailActivity's paging. Clicks on rows and headers are checked through the intents they
 * start, read in order with Robo.next. The player test registers media info and a create listener
 * with ShadowMediaPlayer before the screen starts. That lets it reach the MediaPlayer the screen
 * creates and follow its state from started to ended.
 */
package com.fenbenia.star.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenia.star.animal.activity.ImgDetailActivity;
import com.fenbenia.star.animal.activity.MainActivity;
import com.fenbenia.star.animal.activity.SimplePlayer;
import com.fenbenia.star.animal.util.ZooDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaTest extends Robo {
    /**
     * Expects the next intent to open SimplePlayer with this title and a path that contains
     * pathPart, so only the end of the video path has to match.
     */
    private void assertPlayer(String title, String pathPart) {
        Intent player = next();
        assertEquals(SimplePlayer.class.getName(), started(player));
        assertEquals(title, player.getStringExtra("title"));
        assertTrue(player.getStringExtra("path").contains(pathPart));
    }

    @Test
    public void videosTabListsFourteenAndOpensThePlayer() {
        View videos = page(open(MainActivity.class), 1);
        RecyclerView list = videos.findViewById(R.id.list);
        assertEquals(14, list.getAdapter().getItemCount());
        click(row(list, 1));
        // Row 1 and the list header must each start the player with their own title and video
        // file.
        assertPlayer("河马才是水中霸主", "/mda-mh3d31cf50pa7scf.mp4");
        click(videos.findViewById(R.id.headerVideo));
        assertPlayer("大猩猩", "/mda-ma6wi3xtetwdq0x1.mp4");
    }

    @Test
    public void playerShowsTheTitlePlaysTheSourceAndReleasesItOnClose() {
        String path = "https://example.org/zoo/panda.mp4";
        // Registers info for this exact data source so the shadow player can prepare it: a 5000 ms
        // duration and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path), null), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer created from now on, so the test can inspect the one the
        // screen makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SimplePlayer.start(host(), "大熊猫", path);
        // Built with a controller rather than open, so the test can drive pause, stop and destroy
        // itself later.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, next()).setup();
        // Runs work the screen posted to the main looper before the state checks.
        idle();
        SimplePlayer screen = controller.get();
        assertEquals("大熊猫", title(screen, R.id.topbar));
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(app, Uri.parse(path), null), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The END state is checked only after the controller has taken the screen through destroy.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void wallpapersTabListsTheImagesAndOpensTheViewerThere() {
        RecyclerView list = page(open(MainActivity.class), 2).findViewById(R.id.list);
        // The tab's row count must equal the number of wallpaper images in the database, four
        // here.
        List<String> images = ZooDatabase.queryWallpaperImages();
        assertEquals(4, images.size());
        assertEquals(4, list.getAdapter().getItemCount());
        click(row(list, 3));
        Intent viewer = next();
        assertEquals(ImgDetailActivity.class.getName(), started(viewer));
        // The viewer gets the clicked position and the database's full image list, in the same
        // order.
        assertEquals(3, viewer.getIntExtra("position", -1));
        assertEquals(images, viewer.getStringArrayListExtra("imgList"));
    }

    @Test
    public void viewerPagesTheImagesFromTheGivenPositionAndBackCloses() {
        ImgDetailActivity.start(host(), 2, new ArrayList<>(Arrays.asList("https://example.org/a.jpg", "https://example.org/b.jpg", "https://example.org/c.jpg")));
        ImgDetailActivity viewer = open(ImgDetailActivity.class, next());
        RecyclerView images = viewer.findViewById(R.id.rvImage);
        assertEquals(3, images.getAdapter().getItemCount());
        // The viewer must scroll to the given start position, so item 2 is the first visible one.
        assertEquals(2, ((LinearLayoutManager) images.getLayoutManager()).findFirstVisibleItemPosition());
        click(viewer.findViewById(R.id.back));
        assertTrue(viewer.isFinishing());
    }
}
