package com.ralbedor.fuyou.adapter.healthbook;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildEarlyBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 儿童早期健康册 ViewPager 适配器
 */
public class HealthBookChildEarlyVpAdapter extends PagerAdapter {
    Context mContext;
    /**
     * These fields are filled only when a binding is created against a view; instantiateItem never
     * binds, so they stay null unless bound elsewhere.
     */
    @BindView(R.id.health_book_child_early_item_feedstyle)
    HealthBookDetailItemView mFeedStyleItemView;
    @BindView(R.id.health_book_child_early_item_feedcount)
    HealthBookDetailItemView mFeedCountItemView;
    @BindView(R.id.health_book_child_early_item_urine)
    HealthBookDetailItemView mUrineItemView;
    @BindView(R.id.health_book_child_early_item_faeces)
    HealthBookDetailItemView mFaecesItemView;
    @BindView(R.id.health_book_child_early_item_weight)
    HealthBookDetailItemView mWeightItemView;
    @BindView(R.id.health_book_child_early_item_skin)
    HealthBookDetailItemView mSkinItemView;
    @BindView(R.id.health_book_child_early_item_vaccine_yg)
    HealthBookDetailItemView mVaccineVgItemView;
    @BindView(R.id.health_book_child_early_item_vaccine_kjm)
    HealthBookDetailItemView mKjmItemView;
    @BindView(R.id.health_book_child_early_item_disease_screening)
    HealthBookDetailItemView mDiseaseItemView;
    @BindView(R.id.health_book_child_early_item_hear_screening)
    HealthBookDetailItemView mHearItemView;
    @BindView(R.id.health_book_child_early_item_feel)
    HealthBookEditItemView mFeelItemView;
    private List<HealthBookChildEarlyBean> mBeans = new ArrayList<>();
    private int mRefreshCount = 0;

    public HealthBookChildEarlyVpAdapter(Context context, List<HealthBookChildEarlyBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        // The page count is fixed at seven and does not follow mBeans, so an empty or longer list
        // still yields seven pages.
        return 7;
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
        // Arms getItemPosition so each of the getCount() pages currently attached reports
        // POSITION_NONE once, making the pager rebuild them instead of keeping stale views.
        mRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // force every page to be recreated once after a data change
        if (mRefreshCount > 0) {
            mRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so root layout params from the XML are not applied; every
        // page gets the same layout and no bean data is bound here.
        View root = LayoutInflater.from(mContext).inflate(R.layout.health_book_early_item, null, false);
        container.addView(root);
        return root;
    }
}
