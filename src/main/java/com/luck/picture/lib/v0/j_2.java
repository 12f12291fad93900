/*
 * RecyclerView adapter over a list of album folder items. d() swaps in a new list, and
 * onBindViewHolder fills each row's image, label and sign from the item's getters. A row click
 * calls w(false) on every item and w(true) on the clicked one, refreshes the list, then reports
 * the item to the listener set by k(). Styling comes from the static fields b1 and c1 of a1.b, and
 * b1 wins whenever it is non-null. chooseMode, first copied from the config and replaceable
 * through j(), decides between a fixed audio placeholder and an image passed to f1.
 */
package com.luck.picture.lib.v0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.d1.b;
import com.luck.picture.lib.l1.c;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class j_2 extends RecyclerView.Adapter<j_2.a> {

    private int chooseMode;
    private List<b> folders = new ArrayList<>();
    private com.luck.picture.lib.g1.a listener;

    public j_2(com.luck.picture.lib.a1.b config) {
        this.chooseMode = config.a_4;
    }

    public void d(List<b> items) {
        // A null argument becomes an empty list so getItemCount never sees null. A non-null list
        // is stored by reference, so the caller's later changes appear on the next bind.
        this.folders = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<b> e() {
        return folders == null ? new ArrayList<>() : folders;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(a holder, int position) {

        b item = folders.get(position);
        String name = item.p();
        int imageCount = item.o();
        String path = item.n();
        boolean isChecked = item.s();
        int checkedNum = item.k();
        // INVISIBLE keeps the sign's space in the row when k() is 0 or less, so the layout does
        // not shift.
        holder.tvSign.setVisibility(checkedNum > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(isChecked);
        c style = com.luck.picture.lib.a1.b.b1;
        // When b1 is non-null, c1 is never consulted, even if b1.Z is 0; a 0 field leaves the
        // layout's own background.
        if (style != null) {
            if (style.Z != 0) {
                holder.itemView.setBackgroundResource(style.Z);
            }
        } else {
            com.luck.picture.lib.l1.b uiStyle = com.luck.picture.lib.a1.b.c1;
            if (uiStyle != null) {
                if (uiStyle.U != 0) {
                    holder.itemView.setBackgroundResource(uiStyle.U);
                }
            }
        }
        // When chooseMode equals a.o(), every row gets the audio placeholder and path is not used.
        // Otherwise context, path and firstImage go to f1.e(), but only if f1 is set.
        if (chooseMode == com.luck.picture.lib.a1.a.o()) {
            holder.firstImage.setImageResource(R.drawable.picture_audio_placeholder);
        } else {
            com.luck.picture.lib.c1.a imageEngine = com.luck.picture.lib.a1.b.f1;
            if (imageEngine != null) {
                imageEngine.e(holder.itemView.getContext(), path, holder.firstImage);
            }
        }

        Context context = holder.itemView.getContext();

        String folderName;

        // A q() of -1 keeps the item's own name. Any other value picks one of two fixed labels,
        // and the audio label only when q() equals a.o().
        if (item.q() != -1) {
            folderName = item.q() == com.luck.picture.lib.a1.a.o() ? context.getString(R.string.picture_all_audio) : context.getString(R.string.picture_camera_roll);

        } else {
            folderName = name;
        }

        holder.tvFolderName.setText(context.getString(R.string.picture_camera_roll_num, folderName, imageCount));

        // With no listener, a click does nothing, and no w() calls are made. position and item are
        // captured at bind time; the notifyDataSetChanged in d() and in this handler rebinds the
        // rows and refreshes those captures.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                int size = folders.size();
                // After the loop, only the clicked item gets w(true). For example, with items A, B
                // and C, clicking C calls w(false) on A, B and C, then w(true) on C.
                for (int i = 0; i < size; i++) {
                    b folder = folders.get(i);
                    folder.w(false);
                }
                item.w(true);
                notifyDataSetChanged();
                listener.i(position, item.r(), item.j(), item.p(), item.m());
            }
        });

    }

    @Override
    public j_2.a onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_album_folder_item, parent, false);
        return new j_2.a(itemView);
    }

    public void j(int selectMode) {
        this.chooseMode = selectMode;
    }

    /**
     * Styling runs once when the holder is created, not on every bind, so a change to b1 or c1
     * reaches only holders created afterwards.
     */
    static class a extends RecyclerView.ViewHolder {
        ImageView firstImage;
        TextView tvFolderName;
        TextView tvSign;

        public a(View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.first_image);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            tvSign = itemView.findViewById(R.id.tv_sign);
            if (com.luck.picture.lib.a1.b.b1 != null) {
                if (com.luck.picture.lib.a1.b.b1.Y != 0) {
                    tvSign.setBackgroundResource(com.luck.picture.lib.a1.b.b1.Y);
                }
                if (com.luck.picture.lib.a1.b.b1.X != 0) {
                    tvFolderName.setTextColor(com.luck.picture.lib.a1.b.b1.X);
                }
                if (com.luck.picture.lib.a1.b.b1.W > 0) {
                    tvFolderName.setTextSize(com.luck.picture.lib.a1.b.b1.W);
                }
            } else {
                if (com.luck.picture.lib.a1.b.c1 != null) {
                    if (com.luck.picture.lib.a1.b.c1.Q != 0) {
                        tvSign.setBackgroundResource(com.luck.picture.lib.a1.b.c1.Q);
                    }
                    if (com.luck.picture.lib.a1.b.c1.I != 0) {
                        tvFolderName.setTextColor(com.luck.picture.lib.a1.b.c1.I);
                    }
                    if (com.luck.picture.lib.a1.b.c1.J > 0) {
                        tvFolderName.setTextSize(com.luck.picture.lib.a1.b.c1.J);
                    }
                } else {
                    // Only this branch sets the sign background unconditionally, passing
                    // picture_orange_oval as the default to n1.c.e. A colour of 0, or a size of 0
                    // or less, leaves the layout's values.
                    Drawable numberBackground = com.luck.picture.lib.n1.c.e(itemView.getContext(), R.attr.picture_folder_checked_dot, R.drawable.picture_orange_oval);
                    tvSign.setBackground(numberBackground);
                    int textColor = com.luck.picture.lib.n1.c.c(itemView.getContext(), R.attr.picture_folder_textColor);
                    if (textColor != 0) {
                        tvFolderName.setTextColor(textColor);
                    }
                    float textSize = com.luck.picture.lib.n1.c.f(itemView.getContext(), R.attr.picture_folder_textSize);
                    if (textSize > 0) {
                        // The attribute value is taken as raw pixels, not sp.
                        tvFolderName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                }
            }
        }
    }

    public void k(com.luck.picture.lib.g1.a listener) {
        this.listener = listener;
    }

}
