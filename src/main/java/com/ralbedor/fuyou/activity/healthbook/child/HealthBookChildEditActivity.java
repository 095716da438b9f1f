/*
 * Reuses the add form for an existing child: onCreate copies the child's name, photo, sex,
 * birthday, gravida, number, id card and address into the form. submit writes the form's current
 * values back into that same object before handing it to the data presenter.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralbedor.fuyou.healthbook.child.HealthBookDataPresenter;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildSimpleView;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;

/**
 * The add form, filled from the child passed as the "object" extra, saving its changes to that
 * child. A newly picked photo is uploaded by the presenter first.
 */
public class HealthBookChildEditActivity extends HealthBookChildAddActivity implements HealthBookChildSimpleView {

    /**
     * The child from the intent; null when no "object" extra was passed, in which case the form is
     * not prefilled.
     */
    HealthBookData childData;

    HealthBookDataPresenter dataPresenter = new HealthBookDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childData = getIntent().getParcelableExtra("object");
        if (childData != null) {
            mNameItemView.setValue(childData.getName());
            // Stored in the parent's imagePath, so a submit with no new photo sends the existing
            // image back unchanged.
            imagePath = childData.getImage();
            if (!TextUtils.isEmpty(imagePath)) {
                mImageItemView.loadImage(imagePath);
            }
            mSexItemView.setValue(childData.getSex());
            mBirthdayItemView.setValue(childData.getBirthDay());
            showGravida(childData.getGravida());
            mNumberItemView.setValue(childData.getNumber());
            mIdcardItemView.setValue(childData.getIdcard());
            mAddressItemView.setValue(childData.getAddress());
        }
    }

    @Override
    protected String getTitleText() {
        return "编辑宝宝资料";
    }

    /**
     * Saves the form into the child; the presenter answers through refresh or
     * showHealthBookDataError.
     */
    @Override
    protected void submit() {
        // The loaded object is changed in place, so any of its fields that this form does not show
        // are sent back with their loaded values.
        childData.setName(mNameItemView.getValueStr());
        childData.setImage(imagePath);
        childData.setSex(mSexItemView.getValueStr());
        childData.setBirthDay(mBirthdayItemView.getValueStr());
        // gravida is the parent's field, not read from an item view like the others.
        childData.setGravida(gravida);
        childData.setNumber(mNumberItemView.getValueStr());
        childData.setIdcard(mIdcardItemView.getValueStr());
        childData.setAddress(mAddressItemView.getValueStr());
        dataPresenter.addHealthBookData(this, childData);
    }

    @Override
    public void showHealthBookDataError(String message) {
        showFailure(message);
    }
}
