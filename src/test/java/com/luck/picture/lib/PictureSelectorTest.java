/*
 * Robolectric tests for two picture selector adapters: the album folder list j_2 and the fade-in
 * wrapper a. j_2 is driven by a config object plus static styles and an image engine on
 * com.luck.picture.lib.a1.b. The folder tests record what the engine is asked to load in covers
 * and what the folder listener receives in picked. They then read labels, badges, colours and
 * selection from the shown rows. The static fields outlive a test, so noStyles clears them after
 * each one.
 */
package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenia.star.animal.Robo;
import com.luck.picture.lib.d1.b;
import com.luck.picture.lib.v0.j_2;
import com.luck.picture.lib.w0.a;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PictureSelectorTest extends Robo {
    private final List<String> covers = new ArrayList<>();
    private final List<Object> picked = new ArrayList<>();
    private final List<String> media = Collections.singletonList("/DCIM/1.jpg");
    /**
     * Camera is a plain camera folder with two checked items, audio is marked as the all-audio
     * folder for the audio choose mode, and all carries type 1. All three share one media list.
     */
    private final List<b> folders = Arrays.asList(
            new b("Camera", "/DCIM/1.jpg", 5, 11L, -1, true, 2, media),
            new b("audio", "/Music/1.mp3", 7, 12L, com.luck.picture.lib.a1.a.o(), false, 0, media),
            new b("all", "/DCIM/2.jpg", 9, 13L, 1, false, 0, media));

    @After
    public void noStyles() {
        com.luck.picture.lib.a1.b.b1 = null;
        com.luck.picture.lib.a1.b.c1 = null;
        com.luck.picture.lib.a1.b.f1 = null;
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = open(Activity.class, new Intent());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, a changed row is rebound in the same holder at once; the
        // second half of the fade test relies on this.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        return list;
    }

    private RecyclerView folders(int chooseMode) {
        com.luck.picture.lib.a1.b config = new com.luck.picture.lib.a1.b();
        config.a_4 = chooseMode;
        // The engine only records the path it is asked for, so covers shows which folders loaded a
        // cover and in what order.
        com.luck.picture.lib.a1.b.f1 = (context, path, view) -> covers.add(path);
        j_2 adapter = new j_2(config);
        adapter.k((position, camera, bucket, name, list) -> picked.addAll(Arrays.asList(position, camera, bucket, name, list)));
        adapter.d(folders);
        return show(adapter);
    }

    @Test
    public void foldersShowTheirLabelsCountsAndCoversAndOneIsSelectedOnClick() {
        RecyclerView list = folders(1);
        // Labels read name(count), except that the all-of-one-type folders show fixed names in
        // place of their own.
        String[] labels = {"Camera(5)", "全部音频(7)", "相机胶卷(9)"};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], ((TextView) row(list, i).findViewById(R.id.tv_folder_name)).getText().toString());
            // Only Camera, which has a nonzero checked count, shows its badge; the others are
            // INVISIBLE rather than GONE.
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, row(list, i).findViewById(R.id.tv_sign).getVisibility());
        }
        assertEquals(Arrays.asList("/DCIM/1.jpg", "/Music/1.mp3", "/DCIM/2.jpg"), covers);
        assertNotNull(((TextView) row(list, 0).findViewById(R.id.tv_sign)).getBackground());

        // Camera is set selected first, so the click on row 2 must also clear it.
        folders.get(0).w(true);
        click(row(list, 2));
        assertFalse(folders.get(0).s());
        assertTrue(folders.get(2).s());
        assertTrue(row(list, 2).isSelected());
        // The listener gets position 2, the folder's camera flag, bucket id 13, its name and its
        // media, in that order.
        assertEquals(Arrays.asList(2, false, 13L, "all", media), picked);
    }

    @Test
    public void audioModeShowsTheFixedCoverAndStylesComeFromB1BeforeC1() {
        com.luck.picture.lib.a1.b.c1 = new com.luck.picture.lib.l1.b();
        com.luck.picture.lib.a1.b.c1.I = Color.RED;
        RecyclerView list = folders(com.luck.picture.lib.a1.a.o());
        // In audio mode no cover goes through the engine; the row shows a drawable of its own
        // instead.
        assertTrue(covers.isEmpty());
        assertNotNull(((ImageView) row(list, 0).findViewById(R.id.first_image)).getDrawable());
        assertEquals(Color.RED, ((TextView) row(list, 0).findViewById(R.id.tv_folder_name)).getCurrentTextColor());

        // Once b1 is set, its text colour X replaces c1's I, even though c1 is still set.
        com.luck.picture.lib.a1.b.b1 = new com.luck.picture.lib.l1.c();
        com.luck.picture.lib.a1.b.b1.X = Color.BLUE;
        list = folders(1);
        assertEquals(Color.BLUE, ((TextView) row(list, 0).findViewById(R.id.tv_folder_name)).getCurrentTextColor());
    }

    @Test
    public void fadeInFadesEachRowInOnceFromTransparent() {
        List<Float> alphaWhenBound = new ArrayList<>();
        RecyclerView list = show(new a(rows(3)) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Alpha is read right after the library's bind, so the list holds each row's
                // starting alpha.
                alphaWhenBound.add(holder.itemView.getAlpha());
            }
        });
        assertEquals(Arrays.asList(0f, 0f, 0f), alphaWhenBound);
        // One second of main-looper time is enough for the fade to end at full opacity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, row(list, 0).getAlpha(), 0.01f);

        alphaWhenBound.clear();
        row(list, 0).setAlpha(0.3f);
        // Rebinding row 0 from alpha 0.3 leaves it at 1 right after the bind, so a position
        // already shown is not faded in again.
        list.getAdapter().notifyItemChanged(0);
        idle();
        assertEquals(Collections.singletonList(1f), alphaWhenBound);
    }
}
