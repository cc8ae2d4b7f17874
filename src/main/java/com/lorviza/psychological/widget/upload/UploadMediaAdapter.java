/*
 * Adapter for picked media, with one image cell per path or URL string plus an optional trailing
 * add cell. The strings live in an AsyncListDiffer: submitList and deleteImage hand it a fresh
 * copy, and every count, view type and item lookup reads its current list. Clicks go to one
 * OnUploadItemClickListener. Add and delete clicks use the listener the holder captured when it
 * was created, so it should be set before holders are made. Image clicks read mListener at click
 * time.
 */
package com.lorviza.psychological.widget.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviza.psychological.R;
import com.lorviza.psychological.util.DisplayUtil;
import com.lorviza.psychological.util.NoDoubleClickListener;
import com.lorviza.psychological.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cap on cells while the add cell is shown; getItemCount never exceeds it then.
     */
    public static final int MAX_NUMBER = 9;
    /*图片*/
    private static final int NORMAL_IETM = 0;
    /*选择Item*/
    private static final int ADD_IETM = 1;
    private OnUploadItemClickListener mListener;
    private final AsyncListDiffer<String> mAsyncListDiffer;
    //是否需要展示新增按钮
    private boolean isShowAdd = true;
    //是否显示删除按钮
    private boolean isShowDelete = false;
    /**
     * Image cell size in dp, converted to pixels on every bind.
     */
    public int width = 95;
    public int heigth = 95;

    /**
     * No notify is issued here, so the change shows only after the next list submission or rebind.
     */
    public void isShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void isShowDelete(boolean showDelete) {
        this.isShowDelete = showDelete;
    }

    public void setImageParam(int width, int heigth) {
        this.width = width;
        this.heigth = heigth;
    }

    public UploadMediaAdapter() {

        // Strings are compared with equals for both identity and content, so an edited path counts
        // as one removal plus one insertion.
        DiffUtil.ItemCallback<String> mDiffCallback = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        };
        mAsyncListDiffer = new AsyncListDiffer<>(this, mDiffCallback);
    }

    public void submitList(List<String> list) {
        // Copies the list, so later changes to the caller's list cannot alter the differ's
        // snapshot. The differ diffs in the background and swaps in the new list when done.
        if (list != null) mAsyncListDiffer.submitList(new ArrayList(list));
        else mAsyncListDiffer.submitList(null);
    }

    public String getItem(int position) {
        // An empty list yields an empty string instead of indexing into it.
        if (mAsyncListDiffer.getCurrentList().size()>0) {
            return mAsyncListDiffer.getCurrentList().get(position);
        }else{
            return "";
        }

    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returns a copy, so callers can change it without touching the displayed list.
     */
    public ArrayList<String> getImageList() {
        return new ArrayList<>(mAsyncListDiffer.getCurrentList());
    }

    /**
     * Removes by index from a copy and resubmits. The position must be a valid index into the
     * current list, and the cell disappears only once the asynchronous diff finishes.
     */
    public void deleteImage(int position) {
        ArrayList<String> imageList = getImageList();
        imageList.remove(position);
        submitList(imageList);
    }


    public void setOnUploadItemClickListener(OnUploadItemClickListener uploadClickListener) {
        mListener = uploadClickListener;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_IETM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_media, parent, false);
            return new AddViewHolder(view, mListener);
        } else if (viewType == NORMAL_IETM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_media_normal, parent, false);
            return new ImageViewHolder(view, mListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == NORMAL_IETM) {
            ImageViewHolder normalHolder = (ImageViewHolder) holder;
            if (isShowDelete) {
                normalHolder.iv_delete_img.setVisibility(View.VISIBLE);
            } else {
                normalHolder.iv_delete_img.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = normalHolder.iv_upload_img.getLayoutParams();
            layoutParams.width = DisplayUtil.dp2px(normalHolder.iv_upload_img.getContext(), width);
            layoutParams.height = DisplayUtil.dp2px(normalHolder.iv_upload_img.getContext(), heigth);
            normalHolder.iv_upload_img.setLayoutParams(layoutParams);
            String item = getItem(position);
            // Strings containing "http" load as a URL with a corner radius of 20. Anything else
            // loads as a local path. Both use the same failure image.
            if (item.contains("http")){
                GlideUtils.getInstance().loadCornerImageByUrl(normalHolder.iv_upload_img, item, R.mipmap.image_fail_icon,20);
            }else{
                GlideUtils.getInstance().loadImageByPath(normalHolder.iv_upload_img, item , R.mipmap.image_fail_icon);
            }

            // Tapping any image passes a copy of the whole list, not the tapped position.
            normalHolder.iv_upload_img.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if(mListener!=null){
                        mListener.checkImage(getImageList());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With the add cell on, the position equal to the list size is the add cell, and an empty
        // list makes position 0 the add cell. With 3 items, positions 0 to 2 are images and 3 is
        // add.
        if (!isShowAdd) {
            return NORMAL_IETM;
        } else {
            if (mAsyncListDiffer.getCurrentList().size() != 0
                    && mAsyncListDiffer.getCurrentList().size() != position) {
                return NORMAL_IETM;
            } else {
                return ADD_IETM;
            }
        }


    }

    @Override
    public int getItemCount() {
        if (isShowAdd) {
            // 3 items give 4 cells. 9 or more give 9, all images since no position equals the
            // size, so the add cell vanishes and items past the ninth are not shown.
            return (mAsyncListDiffer.getCurrentList().size()) < MAX_NUMBER ? mAsyncListDiffer.getCurrentList().size() + 1 : MAX_NUMBER;
        } else {
            return mAsyncListDiffer.getCurrentList().size();
        }

    }

    //选择照片
    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView, OnUploadItemClickListener listener) {
            super(itemView);
            ImageView mTypeSelectView = itemView.findViewById(R.id.iv_type_select);
            mTypeSelectView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.addMedia();
                    }
                }
            });
        }
    }

    //查看照片
  static   class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv_upload_img;
        private final ImageView iv_delete_img;

        public ImageViewHolder(View itemView, OnUploadItemClickListener listener) {
            super(itemView);
            iv_upload_img = itemView.findViewById(R.id.iv_upload_img);
            iv_delete_img = itemView.findViewById(R.id.iv_delete_img);
            iv_delete_img.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        // Only reports the holder's position; nothing here removes the item, so
                        // the listener decides, for example by calling this adapter's deleteImage.
                        listener.deleteImage(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnUploadItemClickListener {

        void addMedia();

        void deleteImage(int position);

        void checkImage(ArrayList<String> imgs);

    }

}
