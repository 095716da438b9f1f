/*
 * Shows the detail of one food item whose integer id comes from the launching intent. onCreate
 * binds the views, sizes the header picture from the screen width, sets up a two-column grid, and
 * asks EatSolidDetailPresenter to load the item. The activity passes itself to the presenter as
 * the view, so the result comes back through showData or showError. showData fills the title, the
 * introduction, the picture and a grid of nutrient entries, then sets four safety rows through
 * setSafeStatus.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.EatSolidHelpAdapter;
import com.ralbedor.fuyou.presenter.EatSolidDetailPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.EatSolidDetailView;
import com.prirenia.basictools.mvp.model.EatSolidDetailModule;
import com.prirenia.basictools.mvp.model.EatSolidSafe;
import com.prirenia.basictools.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 详情
 */
public class EatSolidDetailActivity extends BaseToolBarActivity implements EatSolidDetailView {

    @BindView(R.id.eat_solid_detail_image_icon)
    ImageView mPicImage;
    @BindView(R.id.eat_solid_detail_text_introduce_value)
    TextView mIntroduceText;
    @BindView(R.id.eat_solid_detail_grid)
    RecyclerView mRecyclerView;

    @BindView(R.id.eat_solid_detail_image_pregnant)
    ImageView mPregnantImage;
    @BindView(R.id.eat_solid_detail_text_pregnant_value)
    TextView mPregnantValueText;
    @BindView(R.id.eat_solid_detail_text_pregnant)
    TextView mPregnantStatusText;
    @BindView(R.id.eat_solid_detail_image_zyz)
    ImageView mZyzImage;
    @BindView(R.id.eat_solid_detail_text_zyz_value)
    TextView mZyzValueText;
    @BindView(R.id.eat_solid_detail_text_zyz)
    TextView mZyzStatusText;
    @BindView(R.id.eat_solid_detail_image_brq)
    ImageView mBrqImage;
    @BindView(R.id.eat_solid_detail_text_brq_value)
    TextView mBrqValueText;
    @BindView(R.id.eat_solid_detail_text_brq)
    TextView mBrqStatusText;
    @BindView(R.id.eat_solid_detail_image_baby)
    ImageView mBabyImage;
    @BindView(R.id.eat_solid_detail_text_baby_value)
    TextView mBabyValueText;
    @BindView(R.id.eat_solid_detail_text_baby)
    TextView mBabyStatusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_solid_detail);
        ButterKnife.bind(this);

        // -1 is the default when the extra is absent; in that case nothing is sized or loaded and
        // the bound views keep their layout defaults.
        int id=getIntent().getIntExtra("id",-1);

        if (id != -1) {
            int width = ScreenUtils.getScreenWidth(EatSolidDetailActivity.this);//获取屏幕的宽度
            // Height is kept at 25/72 of the width, multiplied before dividing so integer division
            // loses less: width 1080 gives 27000 / 72 = 375, while 1080 / 72 * 25 would give the
            // same only because 1080 divides evenly (1000 gives 347 versus 325).
            int height = width * 25 / 72;
            // The cast needs the picture's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)mPicImage.getLayoutParams();
            param.width = width;
            param.height = height;
            mPicImage.setLayoutParams(param);

            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            // The presenter holds this activity as its view, so the loaded data returns
            // asynchronously through showData or showError rather than from this call.
            new EatSolidDetailPresenter(this).loadEatSolidDetail(id);
        }
    }

    @Override
    public void showData(EatSolidDetailModule.EatSolidDetailData detail) {
        setToolbarText(R.id.toolbar, R.id.toolbar_title, detail.getName());

        mIntroduceText.setText(detail.getIntroduction());

        String pic  = detail.getPic();
        // Picasso is only called for a non-empty URL; for null or "" the picture keeps whatever
        // the layout set.
        if (!TextUtils.isEmpty(pic)){
            Picasso.with(this).load(pic).into(mPicImage);
        }

        // With a null map no adapter is set and the grid stays empty.
        if (detail.getNutriMap() != null){
            Iterator<Map.Entry<String,String>> it = detail.getNutriMap().entrySet().iterator();

            List<String> nutris = new ArrayList<>();
            while (it.hasNext()){
                Map.Entry<String, String> entry = it.next();

                // Each entry becomes one "key,value" string, e.g. key Protein and value 3g give
                // "Protein,3g"; the grid order is the map's iteration order.
                nutris.add(entry.getKey() + "," + entry.getValue());
            }

            EatSolidHelpAdapter adapter = new EatSolidHelpAdapter(nutris);
            mRecyclerView.setAdapter(adapter);
        }

        mPregnantValueText.setText(detail.getPregnancyDesc());
        setSafeStatus(mPregnantImage, mPregnantStatusText, detail.getPregnancy());

        mZyzValueText.setText(detail.getConfinementDesc());
        setSafeStatus(mZyzImage, mZyzStatusText, detail.getConfinement());

        mBrqValueText.setText(detail.getLactationDesc());
        setSafeStatus(mBrqImage, mBrqStatusText, detail.getLactation());

        mBabyValueText.setText(detail.getBabyDesc());
        setSafeStatus(mBabyImage, mBabyStatusText, detail.getBaby());
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * EAT_GOOD and EAT_CAFURE get their own icon and label; every other value, null included,
     * falls to the dangerous icon and label, since == on a null status does not throw.
     */
    private void setSafeStatus(ImageView view, TextView textView, EatSolidSafe status){
        if (status == EatSolidSafe.EAT_GOOD) {
            view.setImageResource(R.drawable.eat_health_good);
            textView.setText(getString(R.string.eat_solid_status_good));
        }else if (status == EatSolidSafe.EAT_CAFURE) {
            view.setImageResource(R.drawable.eat_health_carefule);
            textView.setText(getString(R.string.eat_solid_status_carefule));
        }else {
            view.setImageResource(R.drawable.eat_health_dangerous);
            textView.setText(getString(R.string.eat_solid_status_dangerous));
        }
    }

}
