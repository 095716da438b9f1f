/*
 * Backs the photo grid of the growth-record editor: up to nine chosen photos, plus an add tile
 * while fewer than nine are chosen. Each cell is forced to a square of a third of the screen width
 * minus 40dp in onCreateViewHolder. Taps go to the OnPhotoActionListener passed to the
 * constructor: onAddClick for the add tile, and onPhotoClick with the position for a photo. Local
 * paths load resized to 150dp squares, while http and https URLs go through thumbnailTransform.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.ActivityUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class BabyGrowEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PhotoInfo> photos;
    private int itemSize;
    /**
     * Called from every cell's click handler without a null check.
     */
    private OnPhotoActionListener listener;

    /**
     * Scales remote thumbnails down to 150dp wide, keeping the aspect ratio; images already
     * narrower are left unscaled.
     */
    Transformation thumbnailTransform = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = ActivityUtils.dip2px(context, 150);

            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            //如果比较大的图片，计算期望高度
            int targetHeight = (int) (targetWidth * (((double) source.getHeight()) / (double) source.getWidth()));
            if (targetHeight == 0 || targetWidth == 0) {
                return source;
            }

            //将原来Bitmap压缩成目标bitmap
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "BabyGrow";
        }
    };

    public interface OnPhotoActionListener{
        void onAddClick();

        void onPhotoClick(int position);
    }

    public BabyGrowEditAdapter(Activity context, List<PhotoInfo> photos, OnPhotoActionListener listener) {
        this.context = context;
        this.photos = photos;
        // Tile side in pixels. On a 1080px-wide screen where 40dp is 120px, this gives
        // (1080-120)/3 = 320.
        itemSize = (cn.finalteam.toolsfinal.DeviceUtils.getScreenPix(context).widthPixels - ActivityUtils.dip2px(context, 40)) / 3;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives 1, the add tile alone. A list of n photos below 9 gives n+1. Nine or
        // more gives 9, so the add tile disappears at nine photos and photos past the ninth get no
        // cell.
        return photos == null ? 1 : photos.size() < 9 ? photos.size() + 1 : 9;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.baby_grow_edit_item, parent, false);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemSize, itemSize);
        view.setLayoutParams(params);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        // The add tile is the slot at index photos.size(), which exists only while fewer than nine
        // photos are chosen. With 4 photos, position 4 is the add tile.
        if (photos == null || photos.size() == 0 || (photos.size() != 9 && position == photos.size())) {
            photoHolder.getImageView().setImageResource(R.drawable.icon_addpic_unfocused);
            photoHolder.getImageView().setBackgroundDrawable(null);
            photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
        }
        else{
            String path = photos.get(position).getPhotoPath();
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                path = "file://" + path;
                Picasso.with(context)
                        .load(path)
                        .resize(ActivityUtils.dip2px(context, 150), ActivityUtils.dip2px(context, 150))
                        .into(photoHolder.getImageView());
            } else{
                ActivityUtils.dip2px(context, 150);
                Picasso.with(context).load(path).transform(thumbnailTransform).into(photoHolder.getImageView());
            }
            photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so the listener receives the index the
                    // cell had when it was last bound.
                    listener.onPhotoClick(position);
                }
            });
       }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.baby_grow_edit_item_image);
        }

        private ImageView getImageView() {
            return imageView;
        }
    }
}
