/*
 * Shows each file of a growth record as an image in its own holder, built on the gallery library's
 * ViewHolderRecyclingPagerAdapter. onCreateViewHolder and onBindViewHolder delegate to
 * createHolder and bindHolder, which inflate the page and load the file at that position.
 * previewTransform scales images wider than the screen down to screen width. Tapping an image
 * finishes the host activity.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.adapter.ViewHolderRecyclingPagerAdapter;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.BabyGrowModule;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class BabyPreviewAdapter extends ViewHolderRecyclingPagerAdapter{

    /**
     * The same list given to the base class; bindHolder reads each URL from it by position.
     */
    private List<BabyGrowModule.BabyFile> files;
    private Activity activity;

    /**
     * The target width is the screen width in pixels, read from the activity's display on each
     * call. On a 1080px screen, a 2160x1440 photo becomes 1080x720; narrower photos are returned
     * unchanged.
     */
    Transformation previewTransform = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int targetWidth = metrics.widthPixels;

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
            return "babyPrevoew";
        }
    };

    public class BabyPreviewViewHolder extends ViewHolderRecyclingPagerAdapter.ViewHolder implements View.OnClickListener{

        private ImageView imageView;

        public BabyPreviewViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.baby_preview_item_image);
            imageView.setOnClickListener(this);
        }

        public void loadImage(String path){
            if (!TextUtils.isEmpty(path)) {
                if (!path.startsWith("http://") && !path.startsWith("https://")) {
                    path = "file://" + path;
                }
                Picasso.with(BabyPreviewAdapter.this.getContext()).load(path).transform(previewTransform).into(imageView);
            }
        }

        @Override
        public void onClick(View v) {
            // A tap on the image closes the whole preview screen, not only this page.
            activity.finish();
        }
    }

    public BabyPreviewAdapter(Activity activity, List<BabyGrowModule.BabyFile> files) {
        super(activity, files);
        this.activity = activity;
        this.files = files;
    }

    @Override
    public ViewHolderRecyclingPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BabyPreviewViewHolder createHolder(ViewGroup parent, int viewType){
        // Inflated with a null parent, so the layout_ attributes on the item's root view are not
        // applied.
        View view = getLayoutInflater().inflate(R.layout.baby_preview_item, null);
        return new BabyPreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecyclingPagerAdapter.ViewHolder holder, int position) {
        bindHolder((BabyPreviewViewHolder) holder, position);
    }

    public void bindHolder(BabyPreviewViewHolder holder, int position){
        // Only the file's URL is used for display.
        holder.loadImage(files.get(position).getUrl());
    }
}
