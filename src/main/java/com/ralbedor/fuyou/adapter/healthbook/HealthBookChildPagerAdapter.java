/*
 * Gives a ViewPager one page per HealthBookData, and each page shows the child's head image.
 * instantiateItem inflates the page and loads the image URL through Picasso with a circle
 * transform. With no image it falls back to one of two drawables, chosen by the sex field. When
 * the adapter is editable, a tap on the image opens HealthBookChildEditActivity with that page's
 * bean. notifyDataSetChanged sets a countdown equal to the page count, and getItemPosition returns
 * POSITION_NONE until the countdown reaches zero, so the pages the ViewPager holds are rebuilt
 * from the new data.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.healthbook.child.HealthBookChildEditActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HealthBookChildPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<HealthBookData> mBeans;
    /**
     * The number of coming getItemPosition calls that must still report POSITION_NONE, set by
     * notifyDataSetChanged.
     */
    private int mRefreshCount = 0;
    private int mPosition;
    /**
     * When false, a tap on the head image does nothing.
     */
    private boolean mEditable = true;

    public HealthBookChildPagerAdapter(Context context, List<HealthBookData> beans,
                                       boolean editable) {
        mContext = context;
        mBeans = beans;
        mEditable = editable;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is set before super runs, because the ViewPager asks getItemPosition during
        // that call; with three beans, the next three queries return POSITION_NONE.
        mRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // force every page to be recreated once after a data change
        if (mRefreshCount > 0) {
            mRefreshCount--;
            // POSITION_NONE makes the ViewPager remove this page and instantiate it again.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and is attached through container.addView below.
        View item = LayoutInflater.from(mContext).inflate(R.layout.health_book_child_item, null, false);
        ImageView headImage = (ImageView) item.findViewById(R.id.health_book_child_item_image_head);
        // TextUtils.isEmpty is true for both null and "", so either value falls back to a
        // drawable.
        if (!TextUtils.isEmpty(mBeans.get(position).getImage()))
        {
            Picasso.with(mContext).load(mBeans.get(position).getImage())
                    .transform(new CircleTransform())
                    .into(headImage);
        } else {
            // Only the exact string "男" selects health_book_child_default; any other value selects
            // health_book_child_girl.
            if (mBeans.get(position).getSex().equals("男"))
            {
                headImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.health_book_child_default));
            } else {
                headImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.health_book_child_girl));
            }
        }
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditable) {
                    Intent intent=new Intent(mContext, HealthBookChildEditActivity.class);
                    // The position is captured per page, so each page opens its own bean, which
                    // must implement Parcelable and is passed under the key "object".
                    intent.putExtra("object",(Parcelable) mBeans.get(position));
                    mContext.startActivity(intent);
                }
            }
        });
        container.addView(item);
        return item;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
