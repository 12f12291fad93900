/*
 * Checks three helpers: TimeFormatter.formatDuration on millisecond counts, the offsets
 * GridSpacingItemDecoration gives the cells of a three-column grid, and the mappers
 * DataBinderMapperImpl lists as its dependencies.
 */
package com.fenbenia.star.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenia.star.animal.util.GridSpacingItemDecoration;
import com.fenbenia.star.animal.util.TimeFormatter;

import org.junit.Test;

import java.util.List;

public class UtilTest extends Robo {
    @Test
    public void formatDurationGivesMinutesAndSecondsWithMinutesPast59() {
        // 999 ms is under one second and truncates to 00:00. 125000 ms is 125 s, which gives
        // 02:05. 3661000 ms is 3661 s, or 61 min 1 s, since no hour field is used.
        assertEquals("00:00", TimeFormatter.formatDuration(999));
        assertEquals("02:05", TimeFormatter.formatDuration(125_000));
        assertEquals("61:01", TimeFormatter.formatDuration(3_661_000));
    }

    @Test
    public void gridSpacingGivesEachColumnTheSameLeftPlusRightAndRowsAfterTheFirstATopGap() {
        Activity activity = open(Activity.class, new Intent());
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.addItemDecoration(new GridSpacingItemDecoration(3, 20, 30));
        grid.setAdapter(rows(6));
        activity.setContentView(grid);
        idle();
        // With spacing 20 over three columns, left grows by 10 per column (0, 10, 20) and right is
        // 20 minus left, so every column gets 20 in all.
        int[][] leftRight = {{0, 20}, {10, 10}, {20, 0}};
        RecyclerView.LayoutManager layout = grid.getLayoutManager();
        for (int i = 0; i < 6; i++) {
            View item = layout.findViewByPosition(i);
            assertEquals(leftRight[i % 3][0], layout.getLeftDecorationWidth(item));
            assertEquals(leftRight[i % 3][1], layout.getRightDecorationWidth(item));
            // Positions 0 to 2 form the first row and get no top gap; positions 3 to 5 get 20
            // above them.
            assertEquals(i < 3 ? 0 : 20, layout.getTopDecorationHeight(item));
        }
    }

    @Test
    public void dataBinderMapperGivesTheTwoLibraryMappers() {
        List<DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        // Order counts here: the androidx base adapters mapper comes first, then the one from
        // com.chad.library.
        assertEquals(2, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(mappers.get(1) instanceof com.chad.library.DataBinderMapperImpl);
    }
}
