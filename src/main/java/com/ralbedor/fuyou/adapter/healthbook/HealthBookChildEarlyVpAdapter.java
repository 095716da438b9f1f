package com.ralbedor.fuyou.adapter.healthbook;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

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
     * These fields point at the views of one page at a time: showPage and readPage bind them to
     * the page they work on.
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
    private OnItemPickListener mPickListener;

    public HealthBookChildEarlyVpAdapter(Context context, List<HealthBookChildEarlyBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        // The page count is at most seven and never exceeds mBeans, so a longer list still
        // yields seven pages and a shorter one yields one page per bean.
        return Math.min(7, mBeans.size());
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
        // page gets the same layout, filled from the bean of its position.
        View root = LayoutInflater.from(mContext).inflate(R.layout.health_book_early_item, null, false);
        // The tag lets readPage find this page again; the page shows the bean of its day.
        root.setTag(position);
        showPage(root, mBeans.get(position));
        container.addView(root);
        return root;
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        mPickListener = listener;
    }

    /**
     * Points the fields at the given page and shows the bean in it. The items that are chosen
     * rather than typed report their clicks to the pick listener.
     */
    private void showPage(View page, HealthBookChildEarlyBean bean) {
        ButterKnife.bind(this, page);
        mFeedStyleItemView.setValue(bean.getFeed());
        mFeedCountItemView.setValue(bean.getBreast());
        mUrineItemView.setValue(bean.getPee());
        mFaecesItemView.setValue(bean.getShit());
        mWeightItemView.setValue(bean.getWeight());
        mSkinItemView.setValue(bean.getYelSkinFl());
        mVaccineVgItemView.setValue(bean.getHeBAgtTime());
        mKjmItemView.setValue(bean.getBcgTime());
        mDiseaseItemView.setValue(bean.getDiseaseSc());
        mHearItemView.setValue(bean.getEarSc());
        mFeelItemView.setValue(bean.getFeel());
        View.OnClickListener pickClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickListener != null) {
                    mPickListener.onItemPick((HealthBookDetailItemView) v);
                }
            }
        };
        mFeedStyleItemView.setOnClickListener(pickClick);
        mSkinItemView.setOnClickListener(pickClick);
        mVaccineVgItemView.setOnClickListener(pickClick);
        mKjmItemView.setOnClickListener(pickClick);
        mDiseaseItemView.setOnClickListener(pickClick);
        mHearItemView.setOnClickListener(pickClick);
    }

    /**
     * Reads the page of the given position back into its bean and returns the bean.
     */
    public HealthBookChildEarlyBean readPage(ViewGroup container, int position) {
        ButterKnife.bind(this, container.findViewWithTag(position));
        HealthBookChildEarlyBean bean = mBeans.get(position);
        bean.setFeed(mFeedStyleItemView.getValueStr());
        bean.setBreast(mFeedCountItemView.getValueStr());
        bean.setPee(mUrineItemView.getValueStr());
        bean.setShit(mFaecesItemView.getValueStr());
        bean.setWeight(mWeightItemView.getValueStr());
        bean.setYelSkinFl(mSkinItemView.getValueStr());
        bean.setHeBAgtTime(mVaccineVgItemView.getValueStr());
        bean.setBcgTime(mKjmItemView.getValueStr());
        bean.setDiseaseSc(mDiseaseItemView.getValueStr());
        bean.setEarSc(mHearItemView.getValueStr());
        bean.setFeel(mFeelItemView.getValueStr());
        return bean;
    }

    /**
     * Told which chosen item of a page was tapped; the listener writes the choice back with
     * setValue.
     */
    public interface OnItemPickListener {
        void onItemPick(HealthBookDetailItemView itemView);
    }
}
