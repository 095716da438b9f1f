/*
 * Builds a forum list header holding an auto-turning ad banner, three entry layouts and a
 * horizontally paged RecyclerView of specials, with a row of page dots beneath it. loadSpecials
 * appends a fixed "专题" entry, sets a new adapter and rebuilds one dot per page of three items.
 * PagingScrollHelper then calls highlightDot on page changes, which moves the highlight using
 * currentDot. loadBanner turns the ads into image strings for the banner and routes taps to
 * AdvertisementRouter. The constructor must run first, because it binds the views and attaches the
 * paging helper.
 */
package com.ralbedor.fuyou.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.BannerImageHolder;
import com.ralbedor.fuyou.adapter.preuniversity.VideoSpecialAdapter;
import com.ralbedor.fuyou.controller.AdvertisementRouter;
import com.ralbedor.fuyou.widget.CusConvenientBanner;
import com.ralbedor.fuyou.widget.HorizontalPageLayoutManager;
import com.ralbedor.fuyou.widget.PagingScrollHelper;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PregnantForumHeaderView extends LinearLayout implements PagingScrollHelper.OnPageChangeListener {

    /**
     * Attached once in the constructor; it reports page changes back to this view through
     * highlightDot.
     */
    PagingScrollHelper pagingHelper = new PagingScrollHelper();
    VideoSpecialAdapter specialAdapter;
    /**
     * The dot currently highlighted. It is null until addDots runs, and highlightDot checks for
     * that.
     */
    ImageView currentDot;

    @BindView(R.id.banner)
    CusConvenientBanner mCusConvenientBanner;

    @BindView(R.id.ll_per_star)
    LinearLayout ll_per_star;
    @BindView(R.id.ll_per_live)
    LinearLayout ll_per_live;
    @BindView(R.id.ll_per_rank)
    LinearLayout ll_per_rank;
    @BindView(R.id.rv_special_list)
    RecyclerView recyclerView;

    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;

    public PregnantForumHeaderView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.pre_top_banner, this);
        ButterKnife.bind(this);

        // loadSpecials counts dots at three items per page, so that divisor has to stay in step
        // with how this layout manager pages the list.
        HorizontalPageLayoutManager horizontalPageLayoutManager =
                new HorizontalPageLayoutManager(1, 3);
        recyclerView.setLayoutManager(horizontalPageLayoutManager);

        // Attaching the helper to the list and registering this view as its listener are what make
        // page swipes update the dots.
        pagingHelper.attachToRecyclerView(recyclerView);
        pagingHelper.setOnPageChangeListener(this);
    }

    /**
     * Appends to the caller's list, so the list must be mutable and passing the same list again
     * adds the entry a second time. A null list throws.
     */
    public void loadSpecials(Context context, List<VideoSpecialData> data) {
        VideoSpecialData specialData = new VideoSpecialData();
        specialData.setTitle("专题");
        specialData.setCode("special");
        data.add(specialData);
        // Each call builds a new adapter, which replaces any previous one.
        specialAdapter = new VideoSpecialAdapter(context, data);
        recyclerView.setAdapter(specialAdapter);

        //初始化小点，每页3项
        int pageCount = data.size() / 3;
        // Rounds up to whole pages. Example: 6 items plus the appended one gives 7; 7 / 3 = 2 with
        // remainder 1, so there are 3 pages and 3 dots. The appended entry ensures there is always
        // at least one dot.
        if (data.size() % 3 != 0) {
            pageCount += 1;
        }
        addDots(context, pageCount);
    }

    private void addDots(Context context, int pageCount) {
        // Clears the old dots so that repeated loads do not pile up extra indicators.
        mLlDot.removeAllViews();

        int dotSize = getResources().getDimensionPixelSize(R.dimen.dot_size);
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(com.ralbedor.fuyou.R.drawable.item_dot_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Every dot after the first is spaced from the previous one by one dot width.
            if (i != 0) {
                params.leftMargin = dotSize;// 第一个小白点的左边距为0
            }
            dot.setLayoutParams(params);// 设置小白点的宽高等参数
            mLlDot.addView(dot);// 把小白点添加到线性布局中
            // 获取视图树, 对layout结束事件进行监听
            if (mLlDot.getChildCount() == 2) {
                mLlDot.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                mLlDot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
            }

            // This runs on every pass of the loop, so after any rebuild currentDot points at the
            // first dot and the highlight starts on page 0.
            currentDot = (ImageView) mLlDot.getChildAt(0);// 获取第一个小点
            currentDot.setImageResource(com.ralbedor.fuyou.R.drawable.liveshow_item_dot);// 高亮显示
        }
    }

    @Override
    public void highlightDot(int position) {
        if (currentDot != null)
            currentDot.setImageResource(R.drawable.item_dot_normal);

        ImageView current = (ImageView) mLlDot.getChildAt(position);
        current.setImageResource(R.drawable.liveshow_item_dot);

        currentDot = current;
    }

    public CusConvenientBanner getBanner() {
        return mCusConvenientBanner;
    }

    /**
     * A null list does nothing. Images are added in list order, so a banner page index equals the
     * index of its ad, which the click handler relies on.
     */
    public void loadBanner(final List<AdvertisementModule.AdvertisementData> advertisements){

        if(advertisements != null){

            List<String> advertisementList = new ArrayList<>();

            for (AdvertisementModule.AdvertisementData data: advertisements) {
                advertisementList.add(data.getAdvImage());
            }

            // Each banner page is built by a new BannerImageHolder from the matching image string.
            mCusConvenientBanner.setPages(new CBViewHolderCreator<BannerImageHolder>() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder();
                }
            },advertisementList)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});

            //设置点击监听
            mCusConvenientBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Bounds check on the captured list; a tap on a position past its end is
                    // ignored.
                    if (advertisements != null && advertisements.size() > position){

                        //友盟统计
                        MobclickAgent.onEvent(getContext(),"forum_banner");

                        // AdvertisementRouter decides where the ad leads; for health care ads the
                        // host Activity is then finished, which requires the context to be an
                        // Activity.
                        AdvertisementRouter.handleAdClick(getContext(), advertisements.get(position));

                        //部分广告跳转后关闭当前页面
                        if (AdvertisementRouter.isHealthCareAd(advertisements.get(position))){
                            ((Activity)getContext()).finish();
                        }
                    }
                }
            });

            //开始自动翻页
            mCusConvenientBanner.startTurning(3000L);
        }
    }

}
