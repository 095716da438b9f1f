/*
 * Shows a timeline of baby growth records, each with the month, day and weekday of its creation
 * time, a mood text and a photo grid whose shape depends on the photo count. The constructor
 * derives the photo area width from the screen width minus 80dp. bind rebuilds the grid's
 * ImageViews on every call, tagging each with its photo index. Taps on the edit label or a photo
 * start the edit or preview activity for result with the constructor's request code, sending the
 * whole record. Photos load through Picasso with a 300dp downscale for a single photo and 150dp
 * for grid tiles.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.BabyGrowEditActivity;
import com.ralbedor.fuyou.activity.home.BabyPreviewActivity;
import com.prirenia.basictools.mvp.model.BabyGrowModule;
import com.prirenia.basictools.utils.ActivityUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class BabyGrowAdapter extends BaseRecyclerAdapter<BabyGrowModule.BabyGrowData> {

    /**
     * Downscales grid photos to 150dp wide while keeping the aspect ratio. If 150dp converts to
     * 450px, a 900x600 source becomes 450x300; a source narrower than 450px is returned unchanged,
     * so nothing is ever enlarged.
     */
    Transformation babyGrowTransform = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = ActivityUtils.dip2px(mContext, 150);

            // The zero-width test comes first, so the ratio below never divides by a zero width.
            if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                return source;
            }

            //如果比较大的图片，计算期望高度
            int targetHeight = (int) (targetWidth * (((double) source.getHeight()) / (double) source.getWidth()));
            // Very flat images can round the height down to 0; for example, 5000x3 scaled to 450
            // wide gives (int)(450*3/5000.0) = 0. createScaledBitmap rejects a zero size, so the
            // source is kept instead.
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
            // Picasso adds this key to its cache key, so results of this transform are cached
            // apart from unscaled or differently scaled loads of the same URL.
            return "babyGrow";
        }
    };

    /**
     * Follows the same steps as babyGrowTransform but targets 300dp and is used for the single
     * large photo. Its own key keeps the two sizes apart in the cache.
     */
    Transformation babyTransform = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = ActivityUtils.dip2px(mContext, 300);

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
            return "baby";
        }
    };

    /**
     * Width in pixels of one record's photo area, computed once in the constructor.
     */
    private int itemWidth;
    /**
     * Passed unchanged to every startActivityForResult call, so the host activity can recognise
     * these results.
     */
    private int requestCode;

    public BabyGrowAdapter(Context context, List<BabyGrowModule.BabyGrowData> data, int requestCode) {
        super(R.layout.baby_grow_item, data);
        this.requestCode = requestCode;
        // The cast below requires the adapter to be built with an Activity; any other Context
        // throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        itemWidth = screenWidth - ActivityUtils.dip2px(context, 80);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BabyGrowModule.BabyGrowData item) {
        BabyGrowViewHolder bindHolder = (BabyGrowViewHolder) holder;
        bindHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new BabyGrowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baby_grow_item, parent, false));
    }

    public class BabyGrowViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView monthText;
        private TextView dayText;
        private TextView weekText;
        private TextView editText;
        private TextView moodText;
        private LinearLayout photoContainer;

        private final int maxPhotos = 5;

        private BabyGrowModule.BabyGrowData data;
        /**
         * The item view's context; onClick also casts it to Activity to start activities for
         * result.
         */
        private Context context;

        public BabyGrowViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            monthText = (TextView) itemView.findViewById(R.id.baby_grow_item_text_month);
            dayText = (TextView) itemView.findViewById(R.id.baby_grow_item_text_day);
            weekText = (TextView) itemView.findViewById(R.id.baby_grow_item_text_week);
            editText = (TextView) itemView.findViewById(R.id.baby_grow_edit_text_change);
            moodText = (TextView) itemView.findViewById(R.id.baby_grow_edit_text_des);
            photoContainer = (LinearLayout) itemView.findViewById(R.id.baby_grow_item_layout_container);
            editText.setOnClickListener(this);

        }

        public void bind(BabyGrowModule.BabyGrowData data) {
            this.data = data;

            Calendar calendar = Calendar.getInstance();
            // Expects createTime in the "yyyy-MM-dd hh:mm:ss" shape. If parsing fails, the
            // exception is printed and the month, day and weekday labels keep their earlier text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            try {
                calendar.setTime(sdf.parse(this.data.getCreateTime()));
                // Calendar.MONTH is zero-based, so March, stored as 2, is shown as 3 followed by
                // the month character.
                monthText.setText((calendar.get(Calendar.MONTH) + 1) + "月");
                dayText.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
                // Maps Calendar's day-of-week constants, Sunday through Saturday, to Chinese
                // weekday labels.
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        weekText.setText("星期日");
                        break;
                    case Calendar.MONDAY:
                        weekText.setText("星期一");
                        break;
                    case Calendar.TUESDAY:
                        weekText.setText("星期二");
                        break;
                    case Calendar.WEDNESDAY:
                        weekText.setText("星期三");
                        break;
                    case Calendar.THURSDAY:
                        weekText.setText("星期四");
                        break;
                    case Calendar.FRIDAY:
                        weekText.setText("星期五");
                        break;
                    case Calendar.SATURDAY:
                        weekText.setText("星期六");
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            moodText.setText(data.getMood());

            // The container is emptied and rebuilt on each bind, so a recycled cell never shows
            // the previous record's photos.
            photoContainer.removeAllViews();
            List<BabyGrowModule.BabyFile> photos = data.getFiles();
            // A null or empty file list leaves the container empty.
            if (photos == null || photos.size() == 0) {
            }
            //一张显示一张大图
            else if (photos.size() == 1) {
                final ImageView imageView = new ImageView(getConvertView().getContext());
                // The single photo fills a square itemWidth pixels on each side, and FIT_XY
                // stretches it to that square.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(this);
                // The tag is the photo index that onClick passes to the preview screen as its
                // start position.
                imageView.setTag(0);
                imageView.setBackgroundResource(R.drawable.baby_grow_default_1);
                String path = photos.get(0).getUrl();
                loadBabyImage(imageView, path);
                photoContainer.addView(imageView);
            }
            //两张显示两张小图
            else if (photos.size() == 2) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Two photos share one row as squares of (itemWidth-5)/2, with the 5px left as
                // spare width in the row. For example, itemWidth 995 gives 495px tiles.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, (itemWidth - 5) / 2);
                linearLayout.setLayoutParams(layoutParams);

                ImageView imageView = new ImageView(getConvertView().getContext());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                imageView.setOnClickListener(this);
                imageView.setBackgroundResource(R.drawable.baby_grow_default_2);
                imageView.setTag(0);
                imageView.setLayoutParams(new LinearLayout.LayoutParams((itemWidth - 5) / 2, (itemWidth - 5) / 2));
                loadBabyGrowImage(imageView, photos.get(0).getUrl());
                linearLayout.addView(imageView);

                imageView = new ImageView(getConvertView().getContext());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                imageView.setOnClickListener(this);
                imageView.setBackgroundResource(R.drawable.baby_grow_default_2);
                imageView.setTag(1);
                imageView.setLayoutParams(new LinearLayout.LayoutParams((itemWidth - 5) / 2, (itemWidth - 5) / 2));
                loadBabyGrowImage(imageView, photos.get(1).getUrl());
                linearLayout.addView(imageView);
                photoContainer.addView(linearLayout);
            } else {
                // Three or more photos go in rows of three tiles of (itemWidth-10)/3, where the
                // 10px covers the middle tile's two 5px side margins. For example, itemWidth 1000
                // gives 330px tiles.
                int size = ((itemWidth - 10) / 3);
                // The row count is ceil(n/3). For 7 photos, (7-1)/3+1 = 3 rows, holding indexes
                // 0-2, 3-5 and 6.
                for (int i = 0; i < (photos.size() - 1) / 3 + 1; i++) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(itemWidth, size);
                    // Each row sits 5px below the one above it.
                    p.setMargins(0, 5, 0, 0);
                    linearLayout.setLayoutParams(p);

                    ImageView imageView = new ImageView(getConvertView().getContext());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setOnClickListener(this);
                    imageView.setTag(3 * i);
                    imageView.setBackgroundResource(R.drawable.baby_grow_default_3);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                    loadBabyGrowImage(imageView, photos.get(3 * i).getUrl());

                    linearLayout.addView(imageView);

                    // When the photos run out after a row's first tile, the partial row is added
                    // and bind returns, which also ends the loop. With 7 photos, the third row
                    // holds only index 6.
                    if (3 * i + 1 >= photos.size()) {
                        photoContainer.addView(linearLayout);
                        return;
                    }
                    imageView = new ImageView(getConvertView().getContext());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                    layoutParams.setMargins(5, 0, 5, 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setOnClickListener(this);
                    imageView.setTag(3 * i + 1);
                    imageView.setBackgroundResource(R.drawable.baby_grow_default_3);
                    loadBabyGrowImage(imageView, photos.get(3 * i + 1).getUrl());
                    linearLayout.addView(imageView);

                    // Takes the same exit after the middle tile when the row has no third photo.
                    if (3 * i + 2 >= photos.size()) {
                        photoContainer.addView(linearLayout);
                        return;
                    }

                    imageView = new ImageView(getConvertView().getContext());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setOnClickListener(this);
                    imageView.setTag(3 * i + 2);
                    imageView.setBackgroundResource(R.drawable.baby_grow_default_3);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                    loadBabyGrowImage(imageView, photos.get(3 * i + 2).getUrl());

                    linearLayout.addView(imageView);
                    // Only a full row reaches here; the loop then starts the next row.
                    photoContainer.addView(linearLayout);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The edit label and every photo view share this listener and are told apart by
            // identity and by type.
            if (editText == v) {
                Intent intent = new Intent(context, BabyGrowEditActivity.class);
                // Putting the record into the Intent requires BabyGrowData to be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("baby_grow_data", data);
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else if (v instanceof ImageView) {
                // Every ImageView given this listener was tagged with an Integer index in bind, so
                // the cast holds.
                int index = (Integer) v.getTag();
                Intent intent = new Intent(context, BabyPreviewActivity.class);
                intent.putExtra("baby_grow_data", data);
                intent.putExtra("index", index);
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        }
    }

    private void loadBabyImage(ImageView view, String path) {
        if (!TextUtils.isEmpty(path)) {
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                path = "file://" + path;
            }
            Picasso.with(mContext).load(path).transform(babyTransform).into(view);
        }
    }

    /**
     * Same as loadBabyImage but with the 150dp transform and no empty check, so a null path throws
     * on startsWith.
     */
    private void loadBabyGrowImage(ImageView view, String path) {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            path = "file://" + path;
        }
        Picasso.with(mContext).load(path).transform(babyGrowTransform).into(view);
    }
}
