/*
 * Shows nine family photo slots for one child and keeps their paths in a single album bean.
 * onCreate starts the load; showData swaps in the loaded album and draws it. A tap on a slot
 * passes that slot's request code to pickPhoto, and onPhotoPicked uses the same code to write the
 * returned path into the album and redraw. Submit sends the whole album with the child id as text,
 * and showMoreData or showWarning ends the save.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.ChildFamilyPresenter;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildFamilyView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildFamilyBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;

/**
 * The family album of a child: one photo for each grandparent, parent, sibling and the baby. Loads
 * the saved album for the int "babyid" extra; a tapped item picks a photo, and submit saves the
 * album as the presenter sends it.
 */
public class HealthBookChildFamilyActivity extends HealthBookChildFormActivity implements HealthBookChildFamilyView {

    /**
     * Each of the nine items is both the click target that picks a photo and the place where that
     * photo is shown.
     */
    @BindView(R.id.health_book_child_family_item_gfa)
    HealthBookDetailItemView mGFaItemView;
    @BindView(R.id.health_book_child_family_item_gmo)
    HealthBookDetailItemView mGMoItemView;
    @BindView(R.id.health_book_child_family_item_gpa)
    HealthBookDetailItemView mGPaItemView;
    @BindView(R.id.health_book_child_family_item_gma)
    HealthBookDetailItemView mGMaItemView;
    @BindView(R.id.health_book_child_family_item_fa)
    HealthBookDetailItemView mFaItemView;
    @BindView(R.id.health_book_child_family_item_mo)
    HealthBookDetailItemView mMoItemView;
    @BindView(R.id.health_book_child_family_item_br)
    HealthBookDetailItemView mBrItemView;
    @BindView(R.id.health_book_child_family_item_sis)
    HealthBookDetailItemView mSisItemView;
    @BindView(R.id.health_book_child_family_item_baby)
    HealthBookDetailItemView mBabyItemView;

    /**
     * Request codes of the photo pickings, one per family member.
     */
    private static final int GFA = 1;
    /**
     * Values run 1 to 9 with no repeats; a duplicate would send two members' photos to the same
     * album field.
     */
    private static final int GMO = 2;
    private static final int GPA = 3;
    private static final int GMA = 4;
    private static final int FA = 5;
    private static final int MO = 6;
    private static final int BR = 7;
    private static final int SIS = 8;
    private static final int BABY = 9;

    int babyId;

    /**
     * showData replaces this with the loaded album, so a submit updates that album.
     */
    HealthBookChildFamilyBean familyBean = new HealthBookChildFamilyBean();

    ChildFamilyPresenter presenter = new ChildFamilyPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_family);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "家庭树");
        // The hub passes this id as an int.
        babyId = getIntent().getIntExtra("babyid", 0);

        // The dialog is dismissed by showData or showChildFamilyError.
        waitDialog.show("数据加载中");
        // getIntExtra yields 0 when the extra is missing or was not stored as an int, so the load
        // then asks for id 0.
        presenter.loadChildFamily(this, babyId);
    }

    @OnClick(R.id.health_book_child_family_item_gfa)
    public void gFaAction() {
        // Returns at once; the path arrives later through onPhotoPicked with GFA as its code.
        pickPhoto(GFA);
    }

    @OnClick(R.id.health_book_child_family_item_gmo)
    public void gMoAction() {
        pickPhoto(GMO);
    }

    @OnClick(R.id.health_book_child_family_item_gpa)
    public void gPaAction() {
        pickPhoto(GPA);
    }

    @OnClick(R.id.health_book_child_family_item_gma)
    public void gMaAction() {
        pickPhoto(GMA);
    }

    @OnClick(R.id.health_book_child_family_item_fa)
    public void faAction() {
        pickPhoto(FA);
    }

    @OnClick(R.id.health_book_child_family_item_mo)
    public void moAction() {
        pickPhoto(MO);
    }

    @OnClick(R.id.health_book_child_family_item_br)
    public void brAction() {
        pickPhoto(BR);
    }

    @OnClick(R.id.health_book_child_family_item_sis)
    public void sisAction() {
        pickPhoto(SIS);
    }

    @OnClick(R.id.health_book_child_family_item_baby)
    public void babyAction() {
        pickPhoto(BABY);
    }

    /**
     * The picked photo goes into the album at once and is shown in its item.
     */
    @Override
    protected void onPhotoPicked(int requestCode, String path) {
        // Only the field of the matching member changes; the other eight keep their paths.
        switch (requestCode) {
            case GFA:
                familyBean.setgFaImage(path);
                break;
            case GMO:
                familyBean.setgMoImage(path);
                break;
            case GPA:
                familyBean.setgPaImage(path);
                break;
            case GMA:
                familyBean.setgMaImage(path);
                break;
            case FA:
                familyBean.setFaImage(path);
                break;
            case MO:
                // The MO slot's field is set through setMonImage, and showAlbum reads it back with
                // getMonImage.
                familyBean.setMonImage(path);
                break;
            case BR:
                familyBean.setBrImage(path);
                break;
            case SIS:
                familyBean.setSisImage(path);
                break;
            case BABY:
                familyBean.setBabyImage(path);
                break;
            // An unknown code changes no field, yet the album is still redrawn below.
            default:
                break;
        }
        // Redraws all nine slots, not only the one just picked.
        showAlbum(familyBean);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            waitDialog.show("提交中");
            // The int id is sent as text, for example 12 becomes "12"; the presenter answers
            // through showMoreData on success or showWarning.
            presenter.saveChildFamily(this, familyBean, "" + babyId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showAlbum(HealthBookChildFamilyBean bean) {
        showImage(mGFaItemView, bean.getgFaImage());
        showImage(mGMoItemView, bean.getgMoImage());
        showImage(mGPaItemView, bean.getgPaImage());
        showImage(mGMaItemView, bean.getgMaImage());
        showImage(mFaItemView, bean.getFaImage());
        showImage(mMoItemView, bean.getMonImage());
        showImage(mBrItemView, bean.getBrImage());
        showImage(mSisItemView, bean.getSisImage());
        showImage(mBabyItemView, bean.getBabyImage());
    }

    private void showImage(HealthBookDetailItemView itemView, String path) {
        // An empty or null path leaves the item as it is, so a slot without a photo keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(path)) {
            itemView.loadImage(path);
        }
    }

    @Override
    public void showData(HealthBookChildFamilyBean data) {
        // With null data the empty bean stays, so a later submit sends only photos picked on this
        // screen; the dialog is dismissed either way.
        if (data != null) {
            // From here on, picks are written into this loaded bean.
            familyBean = data;
            showAlbum(data);
        }
        waitDialog.dismiss();
    }

    @Override
    public void showChildFamilyError(String message) {
        showFailure(message);
    }

    /**
     * The server stored the album and sent it back: the screen closes.
     */
    @Override
    public void showMoreData(HealthBookChildFamilyBean data) {
        showSaved();
    }

    @Override
    public void showWarning(String message) {
        // Save errors take the same showFailure path as load errors.
        showFailure(message);
    }
}
