/*
 * Shows one service organisation passed in the intent under serviceOrg: a rotating image banner,
 * its name, an optional description, its address and its phone numbers. Tapping the location row
 * opens a web map page for the address. Tapping the booking row dials the number, or shows a
 * bottom popup listing the numbers when several are separated by semicolons. The banner turns
 * every three seconds after onCreate and onResume and stops in onStop, and the popup dims the
 * window while it is shown.
 */
package com.ralbedor.fuyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ralbedor.fuyou.adapter.BannerImageHolder;
import com.ralbedor.fuyou.widget.CusConvenientBanner;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.ServiceDetail;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.Arrays;
import java.util.List;

public class AgencyDetailActivity extends BaseToolBarActivity {

    @BindView(R.id.agency_detail_rootview)
    View mRootView;

    @BindView(R.id.agency_banner)
    CusConvenientBanner mBanner;

    @BindView(R.id.agency_detail_text_org_name)
    TextView mOrgName;

    @BindView(R.id.agency_detail_text_org_info)
    TextView mOrgInfo;

    @BindView(R.id.agency_detail_text_org_address)
    TextView mOrgAddress;

    @BindView(R.id.agency_detail_text_org_tel)
    TextView mOrgTels;

    @BindView(R.id.agency_detail_text_yuyue)
    TextView mYuYueText;

    @BindView(R.id.agency_detail_des_line)
    View mDesLineView;

    /**
     * Built on the first tap that finds several numbers and then reused, so the dismiss listener
     * is set only once.
     */
    private TelPopupWindow telPopup = null;
    private ServiceDetail serviceDetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_detail);
        ButterKnife.bind(this);

        serviceDetail = (ServiceDetail) getIntent().getSerializableExtra("serviceOrg");
        // Without the extra nothing is filled in: the toolbar title is not set and the banner gets
        // no pages.
        if (serviceDetail != null) {
            setToolbarText(R.id.toolbar, R.id.toolbar_title, serviceDetail.getOrgName());

            initBanner(serviceDetail.getOrg_imgsLists());

            mOrgName.setText(serviceDetail.getOrgName());

            // An empty description hides both the text and its divider line, so no blank block
            // remains.
            if (TextUtils.isEmpty(serviceDetail.getOrgDesc())) {
                mOrgInfo.setVisibility(View.GONE);
                mDesLineView.setVisibility(View.GONE);
            } else {
                mOrgInfo.setVisibility(View.VISIBLE);
                mDesLineView.setVisibility(View.VISIBLE);
                mOrgInfo.setText(serviceDetail.getOrgDesc());
            }


            mOrgAddress.setText(serviceDetail.getOrgAddress());

            // The booking row's visibility doubles as the flag checked in yuyueAction, so hiding
            // it when there is no number makes a tap do nothing.
            if (TextUtils.isEmpty(serviceDetail.getOrgTels())) {
                mOrgTels.setText(R.string.no_link);
                mYuYueText.setVisibility(View.GONE);
            } else {
                mOrgTels.setText(serviceDetail.getOrgTels());
                mYuYueText.setVisibility(View.VISIBLE);
            }

            int screenW = ScreenUtils.getScreenWidth(this);
            // Keeps a 72:25 width-to-height ratio with integer math; for example, a 1080 pixel
            // wide screen gives 1080 * 25 / 72 = 375 pixels.
            int screenH = screenW * 25  / 72;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
            params.width = screenW;
            params.height = screenH;
            mBanner.setLayoutParams(params);

        }
    }

    @OnClick(R.id.agency_detail_layout_location)
    public void showMapAction() {
        Intent mapIntent = new Intent(AgencyDetailActivity.this, WebUrlActivity.class);
        // The address is appended to the query as it is, and the web screen reads the URL under
        // the weburl key.
        mapIntent.putExtra("weburl", "http://center.maternity.example/art/mapInfo?address=" + serviceDetail.getOrgAddress());
        startActivity(mapIntent);
    }

    public void initBanner(List<String> list) {
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public BannerImageHolder createHolder() {
                return new BannerImageHolder();
            }
        }, list).setPageIndicator(new int[] {R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});

        // Turning starts here and again in onResume, which follows onCreate, so on first launch
        // both calls reach the banner.
        mBanner.startTurning(3000L);


    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        mBanner.startTurning(3000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        mBanner.stopTurning();
    }

    @OnClick(R.id.agenct_layout_yuyue)
    public void yuyueAction() {
        if (mYuYueText.getVisibility() == View.VISIBLE) {
            String tels = serviceDetail.getOrgTels();
            // A lone number such as "a" is dialled at once, while "a;b" splits into two popup
            // rows.
            if (!tels.contains(";")){
                ScreenUtils.callPhone(tels, AgencyDetailActivity.this);
            } else {
                if (telPopup == null){
                    telPopup = new TelPopupWindow(AgencyDetailActivity.this,  Arrays.asList(tels.split(";")));
                    telPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Puts the window back to full opacity after showAtLocation dimmed it
                            // to half.
                            telPopup.setWindowAlpha(AgencyDetailActivity.this, 1.0f);
                        }
                    });
                }
                telPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Bottom popup with one tappable row per phone number, each followed by a divider one pixel
     * high; tapping a row closes the popup and dials that row's number.
     */
    public class TelPopupWindow extends PopupWindow implements View.OnClickListener
    {

              /**
                 *说明：第一步：继承PopupWindow 
        第二步：在构造方法里面初始化视图内容 



                 */

        private Context context;

        public TelPopupWindow(Context context,List<String> telLists)
        {

            this.context = context;
           LinearLayout boxLayout = new LinearLayout(AgencyDetailActivity.this);
            boxLayout.setOrientation(LinearLayout.VERTICAL);
            boxLayout.setBackgroundColor(0xffffffff);
            for (String tel: telLists){
                TextView telText = new TextView(getBaseContext());
                telText.setText(tel);
                ColorStateList textColor = getResources().getColorStateList(R.color.text_dark);
                if (textColor != null){
                    telText.setTextColor(textColor);
                }
                telText.setGravity(Gravity.CENTER);
                // The number is kept as the row's tag, so the shared onClick can tell which row
                // was tapped.
                telText.setTag(tel);
                telText.setOnClickListener(this);
                telText.setTextSize(18);

                // Each row fills the width and is 50 dp tall.
                boxLayout.addView(telText, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtils.dip2px(getBaseContext(), 50)));

                View line = new View(getBaseContext());
                line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundResource(R.color.line);
                boxLayout.addView(line);
            }


            setFocusable(true);
            setTouchable(true);
            // Together with focusable and touchable, a background drawable lets taps outside the
            // popup and the back key dismiss it.
            setBackgroundDrawable(new BitmapDrawable());
            setAnimationStyle(R.style.photo_ani);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(boxLayout);

        }

        @Override
        public void showAtLocation(View parent, int gravity, int x, int y) {
            super.showAtLocation(parent, gravity, x, y);
            //弹出时调暗背景
            setWindowAlpha(context, 0.5f);
        }

        @Override
        public void onClick(View v)
        {
            String tel = (String) v.getTag();
            dismiss();
            //拨打电话
            ScreenUtils.callPhone(tel, AgencyDetailActivity.this);
        }


        /**
         * The context must be an Activity, because the cast reads and rewrites its window
         * attributes; 0.5 dims everything behind the popup and 1.0 restores it.
         */
        private void setWindowAlpha(Context context, float alpha) {
            WindowManager.LayoutParams lp=((Activity)context).getWindow().getAttributes();
            lp.alpha=alpha;
            ((Activity)context).getWindow().setAttributes(lp);
        }

    }
}
