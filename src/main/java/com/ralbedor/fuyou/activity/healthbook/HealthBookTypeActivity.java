/*
 * Shows four image tiles and sends each tap to a health-book screen, or first to base-info editing
 * when that info is incomplete. Every onResume shows a wait dialog and asks the presenter for both
 * the base info and the list of HealthBookData records. The answers arrive through the
 * HealthBookRecordView callbacks: showRecordBaseInfo sets hasBaseInfo, and showRecordList fills
 * childList. The tap handlers read these two fields to choose a destination. Until the answers
 * arrive, hasBaseInfo stays false and childList may be null, so taps in that window go to the
 * base-info editor.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.healthbook.child.HealthBookChildActivity;
import com.ralbedor.fuyou.activity.healthbook.child.HealthBookChildAddActivity;
import com.ralbedor.fuyou.activity.healthbook.pregnant.HealthBookRecordActivity;
import com.ralbedor.fuyou.activity.healthbook.unpregnant.HealthBookUnPregnantActivity;
import com.ralbedor.fuyou.activity.healthbook.vaccine.HealthBookVaccineActivity;
import com.ralbedor.fuyou.healthbook.HealthBookPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagBean;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookRecordView;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthBookTypeActivity extends BaseToolBarActivity implements HealthBookRecordView {

    private HealthBookPresenter presenter;
    /**
     * Null until the first showRecordList call; afterwards it holds a fresh copy of the latest
     * list.
     */
    private ArrayList<HealthBookData> childList;

    @BindView(R.id.health_book_type_unpregnant)
    ImageView mUnpregnantImage;
    @BindView(R.id.health_book_type_pregnant)
    ImageView mPregnantImage;
    @BindView(R.id.health_book_type_child)
    ImageView mChildImage;
    @BindView(R.id.health_book_type_vaccine)
    ImageView mVaccineImage;

    //基础信息完善标记
    private boolean hasBaseInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks the four ImageViews
        // up in the window's views.
        setContentView(R.layout.activity_health_book_type);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, "母子健康手册");
        adjustImageHeight(mUnpregnantImage);
        adjustImageHeight(mPregnantImage);
        adjustImageHeight(mChildImage);
        adjustImageHeight(mVaccineImage);
        // The presenter is created here but only used in onResume, which runs after onCreate.
        presenter = new HealthBookPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on each resume, so returning from the base-info editor refreshes
        // hasBaseInfo. The dialog is dismissed by whichever of showRecordBaseInfo, showRecordList
        // or showRecordError is called.
        waitDialog.show("数据加载中");
        presenter.loadBaseInfo(this);
        presenter.loadHealthBooks(this);
    }

    private void adjustImageHeight(ImageView imageView) {
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(this);
        // Three 8dp gutters are taken off the screen width, and the rest is split over two
        // columns.
        int barWidth = ActivityUtils.dip2px(this, 8.0F) * 3;
        int andHeight = (width - barWidth) / 2;
        // Scales the column width by 126/83, multiplying before dividing so integer division loses
        // little. Example: width 1080 with dip2px giving 24 makes barWidth 72 and andHeight
        // (1080-72)/2 = 504. The height is then 504*126/83 = 63504/83 = 765.
        params.height = andHeight * 126 / 83;
        imageView.setLayoutParams(params);
    }

    @OnClick(R.id.health_book_type_unpregnant)
    public void unpregnantAction() {
        if (!hasBaseInfo) {
            // Passes the destination's class name so the base-info editor is told which screen was
            // asked for.
            openBaseInfo(HealthBookUnPregnantActivity.class.getName());
        } else {
            Intent intent = new Intent(HealthBookTypeActivity.this, HealthBookUnPregnantActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.health_book_type_pregnant)
    public void pregnantAction() {
        if (!hasBaseInfo) {
            openBaseInfo(HealthBookRecordActivity.class.getName());
        } else {
            Intent intent = new Intent(HealthBookTypeActivity.this, HealthBookRecordActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.health_book_type_child)
    public void childAction() {
        if (!hasBaseInfo) {
            openBaseInfo(HealthBookChildActivity.class.getName());
        } else {
            // With no records loaded yet, or an empty list, the user is sent to add a child
            // instead.
            if (childList == null || childList.size() == 0) {
                Intent intent = new Intent(HealthBookTypeActivity.this, HealthBookChildAddActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(HealthBookTypeActivity.this, HealthBookChildActivity.class);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.health_book_type_vaccine)
    public void vaccineAction() {
        if (!hasBaseInfo) {
            openBaseInfo(HealthBookVaccineActivity.class.getName());
        } else {
            // The vaccine screen needs at least one record; otherwise it goes to adding a child,
            // as in childAction.
            if (childList == null || childList.size() == 0) {
                Intent intent = new Intent(HealthBookTypeActivity.this, HealthBookChildAddActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, HealthBookVaccineActivity.class);
                // The list is passed as a Parcelable ArrayList under key "object", which is why
                // childList is kept as an ArrayList.
                intent.putParcelableArrayListExtra("object", childList);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showRecord(HealthBookRecordModule.HealthBookRecordData data) {

    }

    @Override
    public void showRecordError(String errorStr) {
        waitDialog.dismiss();
    }

    @Override
    public void onRecordSaved(String id) {

    }

    @Override
    public void showRecordList(List<HealthBookData> list) {
        // Replaces rather than appends, so a reload never duplicates entries; a null or empty list
        // leaves childList empty, not null.
        childList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HealthBookData data : list) {
                childList.add(data);
            }
        }
        waitDialog.dismiss();
    }

    @Override
    public void onRecordDeleted(String id) {
        waitDialog.dismiss();
    }

    @Override
    public void showUnPregnantFlag(HealthBookUnPregnantFlagBean data) {

    }

    @Override
    public void onRecordUpdated(String id) {

    }

    @Override
    public void showVaccineTime(HealthBookVaccineTimeData data) {

    }

    @Override
    public void onRecordRefresh(String id) {

    }

    @Override
    public void showRecordBaseInfo(HealthBookBaseInfoData result) {
        // Base info counts as complete only when the result exists and both getMName and getMTel
        // are non-empty.
        if (result == null || TextUtils.isEmpty(result.getMName()) || TextUtils.isEmpty(result.getMTel()))
            hasBaseInfo = false;
        else hasBaseInfo = true;
        waitDialog.dismiss();
    }

    /**
     * 打开基本信息编辑界面
     */
    private void openBaseInfo(String className) {
        Intent intent = new Intent(this, HealthBookBaseInfoActivity.class);
        intent.putExtra("params", className);
        startActivity(intent);
    }
}
