/*
 * Reads the recipe id from the intent and asks FoodDetailPresenter for that recipe while a wait
 * dialog shows. The answer fills the name, description, ingredient and method texts. If a first
 * picture URL is present, Picasso loads it into the image. An error closes the dialog and shows
 * its message as a toast.
 */
package com.ralbedor.fuyou;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.FoodDetailModule;
import com.prirenia.basictools.mvp.view.FoodDetailView;
import com.ralbedor.fuyou.presenter.FoodDetailPresenter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 菜谱详情：one recipe of the personal diet plan (extra "r_guid"): its picture, description,
 * ingredients and how it is cooked.
 */
public class FoodDetailActivity extends BaseToolBarActivity implements FoodDetailView {

    @BindView(R.id.food_detail_image)
    ImageView mImage;
    @BindView(R.id.food_detail_text_name)
    TextView mNameText;
    @BindView(R.id.food_detail_text_desc)
    TextView mDescText;
    @BindView(R.id.food_detail_text_material)
    TextView mMaterialText;
    @BindView(R.id.food_detail_text_practice)
    TextView mPracticeText;

    private FoodDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "菜谱详情");

        presenter = new FoodDetailPresenter(this);
        // The dialog stays up until showData or showError answers. The request below sends the id
        // as a string, so a missing extra is sent as "0".
        waitDialog.show(getString(R.string.loading));
        // EvaluateAdapter puts the recipe id as an int
        presenter.loadFoodDetail(String.valueOf(getIntent().getIntExtra("r_guid", 0)));
    }

    @Override
    public void showData(FoodDetailModule.data detail) {
        waitDialog.dismiss();
        // With no detail the dialog still closes, and the fields keep their layout contents.
        if (detail == null) {
            return;
        }
        mNameText.setText(detail.getRecipe_name());
        mDescText.setText(detail.getRecipe_desc());
        mMaterialText.setText(detail.getFood_material());
        mPracticeText.setText(detail.getFood_practice());
        List<String> images = detail.getRecipe_img_url();
        // Only the first image is shown. A null list, an empty list or an empty first URL leaves
        // the image view untouched.
        if (images != null && images.size() > 0 && !TextUtils.isEmpty(images.get(0))) {
            Picasso.with(this).load(images.get(0)).into(mImage);
        }
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        showToast(info);
    }
}
