/*
 * A LinearLayout widget that shows either a grid of image paths in a flexbox RecyclerView driven
 * by UploadMediaAdapter, or one looping video in a JzvdStdTikTok player, and never both at once.
 * Each mode method shows one container, hides the other and records the mode in mCurrentType.
 * Adapter callbacks send "add" taps and image deletions to an optional MediaTypeSelectListener,
 * and image taps open PreviewImageActivity. Image mutators take the list from the adapter's
 * getImageList, change it and submit it back. Video playback is built from the stored path and
 * thumbnail by addVideo or startPlay, and is torn down by stopPlay or deleteVideo.
 */
package com.lorviza.psychological.widget.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.mine.PreviewImageActivity;
import com.lorviza.psychological.util.NoDoubleClickListener;
import com.lorviza.psychological.util.glide.GlideUtils;
import com.lorviza.psychological.widget.video.JZMediaAliyun;
import com.lorviza.psychological.widget.video.JzvdStdTikTok;

import java.util.ArrayList;

public class UploadMediaView extends LinearLayout {

    // 0: none, 2: video, 4: images
    private int mCurrentType = 0;

    private UploadMediaAdapter mUploadMediaAdapter;

    private FrameLayout fl_upload_video;

    private JzvdStdTikTok tt_video;

    private ImageView iv_delete_video;

    /**
     * Null or empty means no video: startPlay checks it with TextUtils.isEmpty, so clear() and
     * deleteVideo() set it to "" to block later playback.
     */
    private String mVideoPath;

    /**
     * Poster source for the player; when empty, the poster is loaded from the video path instead.
     */
    private String mThumbUrl;

    /**
     * Written only by isMute(boolean); the player's actual mute state is set through setMute.
     */
    private boolean isMute = true;

    private RecyclerView rv_upload_media_list;

    /**
     * May be null; each call through it is guarded.
     */
    private MediaTypeSelectListener mListener;

    public void setOnMediaTypeSelectListener(MediaTypeSelectListener listener) {
        mListener = listener;
    }

    public UploadMediaView(Context context) {
        this(context, null);
    }

    public UploadMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadMediaView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // 初始化View
        View view = layoutInflater.inflate(R.layout.widget_upload_media, null);

        init(context, view);
    }

    private void init(Context context, View view) {
        rv_upload_media_list = view.findViewById(R.id.rv_upload_media_list);
        fl_upload_video = view.findViewById(R.id.fl_upload_video);
        tt_video = view.findViewById(R.id.tt_video);
        iv_delete_video = view.findViewById(R.id.iv_delete_video);

        // Items are laid out left to right, starting from the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv_upload_media_list.setLayoutManager(layoutManager);

        rv_upload_media_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        mUploadMediaAdapter = new UploadMediaAdapter();
        mUploadMediaAdapter.setOnUploadItemClickListener(new UploadMediaAdapter.OnUploadItemClickListener() {
            @Override
            public void addMedia() {
                if (mListener != null) {
                    mListener.selectMediaType();
                }
            }

            @Override
            public void deleteImage(int position) {
                // The adapter removes the item first, so the listener sees the position that was
                // just deleted, along with the current mode (4 while showing images).
                mUploadMediaAdapter.deleteImage(position);
                if (mListener != null) {
                    mListener.deleteMedia(mCurrentType, position);
                }
            }

            @Override
            public void checkImage(ArrayList<String> imageList) {
                // The whole list is sent so the preview can page through every image, not only the
                // tapped one.
                Intent localIntent = new Intent(context, PreviewImageActivity.class);
                localIntent.putExtra("imageList", imageList);
                //context可能不是activity，启动时需设置该flag
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(localIntent);

            }
        });
        rv_upload_media_list.setAdapter(mUploadMediaAdapter);

        iv_delete_video.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                deleteVideo();
            }
        });

        addView(view);

    }

    /**
     * 是否显示添加图片icon
     */
    public void isShowAdd(boolean isShow) {
        mUploadMediaAdapter.isShowAdd(isShow);
    }

    /**
     * 是否显示删除按钮
     */
    public void isShowDelete(boolean isShow) {
        // One flag drives both the per-image delete icons in the adapter and the single video
        // delete icon.
        mUploadMediaAdapter.isShowDelete(isShow);
        if (isShow) {
            iv_delete_video.setVisibility(VISIBLE);
        } else {
            iv_delete_video.setVisibility(GONE);
        }
    }

    public void setImageParam(int width, int heigentht) {
        mUploadMediaAdapter.setImageParam(width, heigentht);
    }

    /**
     * Appends to the current images. A null argument adds nothing, but the view still switches to
     * image mode and resubmits the existing list.
     */
    public void addImageList(ArrayList<String> imageList) {
        fl_upload_video.setVisibility(GONE);
        rv_upload_media_list.setVisibility(VISIBLE);
        mCurrentType = 4;
        ArrayList<String> images = mUploadMediaAdapter.getImageList();
        if (imageList != null) {
            images.addAll(imageList);
        }
        if (mUploadMediaAdapter != null) {
            mUploadMediaAdapter.submitList(images);
        }
    }

    /**
     * Replaces the list outright; with a null list the old images stay shown while the mode still
     * becomes 4.
     */
    public void setImageList(ArrayList<String> imageList) {
        fl_upload_video.setVisibility(GONE);
        rv_upload_media_list.setVisibility(VISIBLE);

        mCurrentType = 4;

        if (imageList != null && mUploadMediaAdapter != null) {
            mUploadMediaAdapter.submitList(imageList);
        }
    }

    public void addImage(String imagePath) {
        fl_upload_video.setVisibility(GONE);
        rv_upload_media_list.setVisibility(VISIBLE);
        mCurrentType = 4;
        ArrayList<String> images = mUploadMediaAdapter.getImageList();
        images.add(imagePath);

        if (mUploadMediaAdapter != null) {
            mUploadMediaAdapter.submitList(images);
        }

    }

    /**
     * Empties the images and the video path only; mode, container visibility and the player are
     * left as they were.
     */
    public void clear() {
        if (mUploadMediaAdapter != null) {
            mUploadMediaAdapter.submitList(null);
        }
        mVideoPath = "";
    }

    public boolean isPlaying() {
        // Without a media interface nothing has been set up, so this reports not playing.
        if (tt_video != null && tt_video.mediaInterface != null) {
            return tt_video.mediaInterface.isPlaying();
        }
        return false;
    }

    public void stopPlay() {
        if (tt_video != null && tt_video.mediaInterface != null) {
            // A fullscreen player is returned to normal screen before being paused and released.
            if (tt_video.screen == Jzvd.SCREEN_FULLSCREEN) {
                Jzvd.backPress();
            }
            tt_video.mediaInterface.pause();
            tt_video.mediaInterface.release();
            System.gc();
            System.runFinalization();
        }
    }

    public void releaseVideo() {
        if (tt_video.mediaInterface != null) {
            tt_video.mediaInterface.release();
        }
    }

    public JzvdStdTikTok getCurrentVideo() {
        return tt_video;
    }

    public void startPlay() {
        // Plays only when the widget is visible, nothing is already playing and a path is stored;
        // for example, after deleteVideo() the path is "" and this call does nothing.
        if (getVisibility() == VISIBLE && !isPlaying() && tt_video != null && !TextUtils.isEmpty(mVideoPath)) {

            JZDataSource jzDataSource = new JZDataSource(mVideoPath);
            jzDataSource.looping = true;
            // This is a static Jzvd setting, so it affects how every player scales its video, not
            // only this one.
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);

            if (!TextUtils.isEmpty(mThumbUrl)) {
                GlideUtils.getInstance().loadImageByUri(tt_video.posterImageView, Uri.parse(mThumbUrl), R.mipmap.default_video_frame);
            } else {
                GlideUtils.getInstance().loadImageByUri(tt_video.posterImageView, Uri.parse(mVideoPath), R.mipmap.default_video_frame);
            }
            // JZMediaAliyun is passed as the media engine; setUp must come before startVideo so
            // the player knows its source.
            tt_video.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaAliyun.class);
            tt_video.startVideo();
        }
    }

    public void isMute(boolean mute) {
        isMute = mute;
        if (tt_video != null) {
            tt_video.setMute(mute);
        }
    }

    /**
     * Same guards and setup as startPlay(), but it applies the mute flag first and leaves the
     * global display type alone.
     */
    public void startPlay(boolean mute) {
        if (getVisibility() == VISIBLE && tt_video != null && !isPlaying() && !TextUtils.isEmpty(mVideoPath)) {

            tt_video.setMute(mute);
            JZDataSource jzDataSource = new JZDataSource(mVideoPath);
            jzDataSource.looping = true;
            if (!TextUtils.isEmpty(mThumbUrl)) {
                GlideUtils.getInstance().loadImageByUri(tt_video.posterImageView, Uri.parse(mThumbUrl), R.mipmap.default_video_frame);
            } else {
                GlideUtils.getInstance().loadImageByUri(tt_video.posterImageView, Uri.parse(mVideoPath), R.mipmap.default_video_frame);
            }
            tt_video.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaAliyun.class);
            tt_video.startVideo();
        }
    }

    /**
     * ArrayList.remove(Object) drops only the first equal path: ["a","b","a"] minus "a" gives
     * ["b","a"]. The mode is unchanged and the listener is not told.
     */
    public void deleteImage(String imagePath) {
        fl_upload_video.setVisibility(GONE);
        rv_upload_media_list.setVisibility(VISIBLE);
        ArrayList<String> images = mUploadMediaAdapter.getImageList();
        images.remove(imagePath);
        if (mUploadMediaAdapter != null) {
            mUploadMediaAdapter.submitList(images);
        }

    }

    /**
     * The parameters shadow the fields, so the this. prefix is needed to store them. Unlike
     * startPlay, this doesn't check isPlaying and uses startVideoAfterPreloading; if the widget
     * isn't visible, only the path and thumbnail are kept for a later startPlay.
     */
    public void addVideo(String mVideoPath, String mThumbUrl) {
        fl_upload_video.setVisibility(VISIBLE);
        rv_upload_media_list.setVisibility(GONE);

        mCurrentType = 2;

        this.mVideoPath = mVideoPath;
        this.mThumbUrl = mThumbUrl;


        if (getVisibility() == VISIBLE && tt_video != null) {
            JZDataSource jzDataSource = new JZDataSource(this.mVideoPath);
            jzDataSource.looping = true;
            // This reads the parameter, which holds the same value just stored in the field.
            if (!TextUtils.isEmpty(mThumbUrl)) {
                GlideUtils.getInstance().loadImageByUri(tt_video.posterImageView, Uri.parse(mThumbUrl), R.mipmap.default_video_frame);
            } else {
                GlideUtils.getInstance().loadImageByUri(tt_video.posterImageView, Uri.parse(this.mVideoPath), R.mipmap.default_video_frame);
            }
            tt_video.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaAliyun.class);
            tt_video.startVideoAfterPreloading();
        }
    }

    /**
     * This also empties the image list and hides both containers, giving type 0. The player is
     * stopped and released, and the listener is not told.
     */
    public void deleteVideo() {
        stopPlay();
        fl_upload_video.setVisibility(GONE);
        rv_upload_media_list.setVisibility(GONE);
        mUploadMediaAdapter.submitList(null);
        mCurrentType = 0;
        mVideoPath = "";
    }

    /**
     * Returns the same player as getCurrentVideo().
     */
    public JzvdStdTikTok getVideoView() {
        return tt_video;
    }

    public ArrayList<String> getImageList() {
        return mUploadMediaAdapter.getImageList();
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    /**
     * selectMediaType fires when the add item is tapped; deleteMedia fires after the adapter has
     * already removed the image at that position.
     */
    public interface MediaTypeSelectListener {
        void selectMediaType();

        void deleteMedia(int type, int position);
    }


}
