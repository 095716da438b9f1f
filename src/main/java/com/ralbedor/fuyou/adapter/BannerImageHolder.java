/*
 * Builds and fills banner pages for a ConvenientBanner carousel: createView makes one full-size
 * ImageView showing the default banner, and UpdateUI later loads that page's image into the same
 * view with Picasso.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ralbedor.fuyou.R;
import com.squareup.picasso.Picasso;

public class BannerImageHolder implements Holder<Object> {

    ImageView imageView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.common_default_banner);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // Only String data is treated as an image path; any other value leaves the view showing
        // whatever image it already has.
        if (data != null && !(data instanceof Integer) && data instanceof String) {
            String path = (String) data;
            Picasso.with(context).load(path).into(imageView);
        }
    }
}
