/*
 * Full-screen image viewer. start() packs a list of image strings and a starting index into the
 * intent, and initData fills a sliding RecyclerView from them and scrolls to that index. The
 * download and wallpaper buttons both pass the string at the current index to ImageSaver. The
 * wallpaper path then hands the saved file path and a file-provider authority to a helper. A
 * loading dialog is shown before each save and dismissed in both the success and the error
 * callback.
 */
package com.fenbenia.star.animal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbenia.star.animal.R;
import com.fenbenia.star.animal.adapter.ImageAdapter;
import com.fenbenia.star.animal.base.BaseActivity;
import com.fenbenia.star.animal.util.ImageDownloadListener;
import com.fenbenia.star.animal.util.ImageSaver;
import com.fenbenia.star.animal.view.SlidingRecyclerView;

import java.util.ArrayList;

public class ImgDetailActivity extends BaseActivity implements ImageAdapter.OnImageClickListener {

    private static final String EXTRA_POSITION = "position";

    private static final String EXTRA_IMAGES = "imgList";

    /**
     * The keys EXTRA_POSITION and EXTRA_IMAGES must match what initData reads back from the
     * intent.
     */
    public static void start(final Context context, final int position, final ArrayList<String> imageList) {
        final Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putStringArrayListExtra(EXTRA_IMAGES, imageList);
        context.startActivity(intent);
    }

    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;
    private ImageAdapter imageAdapter;

    private String authority = "fileprovider";

    /**
     * Set once from the intent, with 0 as the default, and never changed by scrolling, so both
     * buttons act on the image the viewer was opened at.
     */
    private int position;
    private ArrayList<String> imageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @OnClick()
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivSetting:
                setAsWallpaper();
                break;
            case R.id.ivDownload:
                saveImage();
                break;
        }
    }

    private void saveImage() {
        // The dialog stays up until either onImageReady or onImageError runs.
        showDialog("");
        ImageSaver.Companion.saveImage(ImgDetailActivity.this, imageList.get(position), new ImageDownloadListener() {
            @Override
            public void onImageReady(final String imagePath) {
                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                dismissDialog();
            }

            @Override
            public void onImageError() {
                dismissDialog();
            }
        });
    }

    private void setAsWallpaper() {
        showDialog("");
        ImageSaver.Companion.saveImage(ImgDetailActivity.this, imageList.get(position), new ImageDownloadListener() {
            @Override
            public void onImageReady(final String imagePath) {
                f.a.a.a.a(activity, imagePath, authority);
                dismissDialog();
                Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImageError() {
                dismissDialog();
            }
        });
    }

    @Override
    protected void initData() {
        // Replaces the field's initial value; setAsWallpaper reads authority only after a save
        // completes, which is after this has run.
        authority = "com.fenbenia.star.animal.fileprovider";
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        imageAdapter = new ImageAdapter(this, this);
        rvImage.setAdapter(imageAdapter);
        imageList.addAll(getIntent().getStringArrayListExtra(EXTRA_IMAGES));
        imageAdapter.setData(imageList);
        rvImage.scrollToPosition(position);
    }

    @Override
    public void onItemClick(final int position) {
    }
}
