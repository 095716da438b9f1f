/*
 * Fills a photo-picker grid with square cells: one per chosen photo, followed by a final add-photo
 * cell. The cell size is fixed at construction from the screen width, the layout margins and the
 * column spacing. Each recycled cell keeps its ImageView in a GridViewHolder tag. Glide loads
 * photos from their file paths and the add icon from a drawable resource.
 */
package com.ralbedor.fuyou.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.toolsfinal.DeviceUtils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.Constants;

import java.io.File;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int itemSize;
    private List<PhotoInfo> photos;
    private Activity activity;

    public PhotoGridAdapter(Activity activity, List<PhotoInfo> photos, int columns) {
        this.photos = photos;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        int screenWidth = DeviceUtils.getScreenPix(activity).widthPixels;
        int padding = (int) activity.getResources().getDimension
                (R.dimen.upload_layout_margin) * 2  ;
        int horizontalSpace = (int) activity.getResources().getDimension
                (R.dimen.upload_grid_horizontal_spacing) * (columns - 1) ;
        // Example: a 1080 px screen, a 16 px margin and 8 px spacing with 4 columns give padding
        // 32 and spacing 24, so each cell is (1080 - 24 - 32) / 4 = 256 px. Each dimension is
        // truncated to int before it is multiplied.
        itemSize = (screenWidth - horizontalSpace - padding) / columns;
    }

    @Override
    public int getCount() {
        // The extra slot is the add-photo cell, so an empty list still shows one cell.
        return photos.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a photo object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            // Width and height use the same size, which makes every cell square.
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            holder = new GridViewHolder();
            holder.photoView = (ImageView) convertView.findViewById(R.id.iv_photo);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        holder.photoView.setVisibility(View.VISIBLE);
        // The position equal to the photo count is the add cell.
        if (position == photos.size()) {
            com.bumptech.glide.Glide.with(activity).load(Integer.valueOf(R.drawable.icon_addpic_unfocused)).into(holder.photoView);
            // When the grid already holds the maximum count, the add cell is hidden. A recycled
            // view hidden this way is made visible again above before it is bound.
            if (position == Constants.MAX_PHOTO_COUNT) {
                holder.photoView.setVisibility(View.GONE);
            }
        } else {
            PhotoInfo photo = photos.get(position);
            com.bumptech.glide.Glide.with(activity).load(new File(photo.getPhotoPath())).into(holder.photoView);
        }

        return convertView;
    }

    public class GridViewHolder {
        public ImageView photoView;
    }
}
