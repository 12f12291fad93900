package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for QMUI arch's fragment base (com.qmuiteam:arch is not served): an androidx Fragment
 * whose view is the one N() returns, and which calls Y(view) once that view is created.
 */
public abstract class c extends Fragment {
    protected abstract View N();

    protected void Y(View view) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // N()'s view is returned bare here, whereas QMUIFragment wraps it in a swipe-back layout.
        return N();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }
}
