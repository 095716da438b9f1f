package com.prirenia.hospitalmodule.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.utils.ActivityUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class ConsultApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Scales remote images down to 150dp wide and keeps the aspect ratio. For example, with 150dp
     * at 450px, a 1000×500 source becomes 450×225. Images narrower than the target are returned
     * unchanged.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = ActivityUtils.dip2px(context, 150);
            // Checking for a zero width first keeps the height calculation below from dividing by
            // zero.
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                //如果图片小于设置的宽度，则返回原图
                return source;
            } else {
                //如果图片大于设置的宽度，则按照设置的宽度比例来缩放
                int targetHeight = (int) ((double) source.getHeight() / source.getWidth() * targetWidth);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }
        }

        @Override
        public String key() {
            // Picasso uses this key to tell cached results of this transformation apart from
            // untransformed ones.
            return "BabyGrow";
        }
    };

    private Context context;
    private List<PhotoInfo> photos;
    private int itemSize;

    private PhotoActionListener actionListener;

    public ConsultApplyAdapter(Activity context, List<PhotoInfo> photos, PhotoActionListener listener) {
        this.context = (Context) context;
        this.photos = photos;
        // Each tile is a third of the screen width after 40dp is taken off, giving three square
        // tiles per row.
        this.itemSize = (int) ((cn.finalteam.toolsfinal.DeviceUtils.getScreenPix(context).widthPixels - ActivityUtils.dip2px(context, 40)) / 3);
        this.actionListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives only the add tile. Fewer than nine photos give one tile each plus the
        // add tile, so 4 photos make 5 tiles. Nine or more give exactly nine tiles and no add
        // tile.
        if (photos == null) {
            return 1;
        } else if (photos.size() < 9) {
            return photos.size() + 1;
        } else {
            return 9;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.consult_apply_item, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        // A position is a photo tile unless the list is null or empty, or it is the trailing slot
        // at photos.size() while fewer than nine photos exist. With nine photos, every position is
        // a photo.
        if (photos != null && photos.size() != 0 && !(photos.size() != 9 && position == photos.size())) {
            String path = photos.get(position).getPhotoPath();
            if (!path.startsWith("http://")) {
                String imagePath = "file://" + path;
                Picasso.with(context).load(imagePath).resize(ActivityUtils.dip2px(context, 150), ActivityUtils.dip2px(context, 150)).into((holder.getImageView()));
            } else {
                ActivityUtils.dip2px(context, 150);
                Picasso.with(context).load(path).transform(transformation).into((holder.getImageView()));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is reported, so the list must be
                    // refreshed after a removal to keep positions in line.
                    actionListener.onDelete(position);
                }
            });
        } else {
            holder.getImageView().setImageResource(R.drawable.icon_addpic_unfocused);
            // The add tile's background is cleared, so it shows only the add icon.
            holder.getImageView().setBackgroundDrawable(null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onAddPhoto();
                }
            });
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.consult_apply_item_image);
        }

        private ImageView getImageView() {
            return imageView;
        }
    }

    public interface PhotoActionListener {
        void onAddPhoto();

        void onDelete(int position);
    }
}
