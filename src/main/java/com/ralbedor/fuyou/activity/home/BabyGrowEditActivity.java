/*
 * Creates a new baby growth record or edits one passed in the "baby_grow_data" extra. A record is
 * a mood text plus a grid of photos held in photoList. For a new record the bottom button
 * validates and calls presenter.upload. For an existing record, the photos and text are
 * pre-filled, the save menu item calls uploadWithIndex, and the button turns into delete behind a
 * ConfirmDialog. Photos are added through GalleryFinal and removed through an EventBus
 * PhotoDeleteEvent, and both paths mutate photoList in place and then notify the grid adapter.
 * PhotoUploadPresenter drives the upload dialog through the VideoView callbacks. Its success
 * callbacks set result 3 and finish so that BabyGrowActivity reloads.
 */
package com.ralbedor.fuyou.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.BabyGrowEditAdapter;
import com.ralbedor.fuyou.presenter.PhotoUploadPresenter;
import com.ralbedor.fuyou.widget.ConfirmDialog;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BabyGrowModule;
import com.prirenia.basictools.mvp.view.VideoView;
import com.prirenia.basictools.utils.GalleryConstants;
import com.prirenia.basictools.utils.GlideImageLoader;
import com.prirenia.basictools.utils.CameraPermissionUtil;
import com.prirenia.basictools.weight.GlidePauseOnScrollListener;
import com.prirenia.hospitalmodule.util.UploadDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BabyGrowEditActivity extends BaseToolBarActivity
        implements BabyGrowEditAdapter.OnPhotoActionListener, VideoView {

    @BindView(R.id.baby_grow_edit_edittext)
    EditText mInputEdit;
    @BindView(R.id.baby_grow_edit_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.baby_grow_edit_button)
    Button mButton;

    private PhotoUploadPresenter presenter;
    /**
     * Null means a new record. When it is non-null, the title, menu, button text, button action
     * and save call all switch to edit mode.
     */
    private BabyGrowModule.BabyGrowData babyGrowData;
    /**
     * This one list object is passed to the adapter, the gallery picker, the preview screen and
     * the presenter. It is therefore cleared and filled in place rather than replaced, and the
     * adapter is notified afterwards.
     */
    private ArrayList<PhotoInfo> photoList;
    /**
     * Created on the first onUploadStarted and reused by the later progress and result callbacks.
     */
    private UploadDialog uploadDialog;
    private ConfirmDialog confirmDialog;
    /**
     * GalleryFinal echoes these request codes back in photoPickCallback, which is how a camera
     * result is told apart from an album result.
     */
    private final int requestCodeCamera = 1000;
    private final int requestCodeAlbum = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_grow_edit);
        ButterKnife.bind(this);
        // Registers this activity for onEventMainThread photo-deletion events. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        babyGrowData = (BabyGrowModule.BabyGrowData)getIntent()
                .getSerializableExtra("baby_grow_data");

        confirmDialog = new ConfirmDialog(this, "宝宝记录");
        // The presenter field is read when the user confirms, not here, so creating the presenter
        // at the end of onCreate is early enough. This dialog is only shown in edit mode, where
        // babyGrowData has an id.
        confirmDialog.setOnConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                waitDialog.show("正在删除...");
                presenter.deletePhoto(babyGrowData.getId());
            }
        });


        photoList = new ArrayList<>();
        if(babyGrowData == null) {
            // 新建
            setToolbarText(R.id.toolbar, R.id.toolbar_title, "宝宝成长日记");
            mButton.setText("保存");
        } else {//编辑
            setToolbarText(R.id.toolbar, R.id.toolbar_title, "编辑");
            // Each stored file becomes a PhotoInfo whose path is the file's URL. Width and height
            // are fixed at 200.
            for (BabyGrowModule.BabyFile babyFile: babyGrowData.getFiles()) {
                    PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(babyFile.getUrl());
                photoInfo.setWidth(200);
                photoInfo.setHeight(200);
                photoList.add(photoInfo);
            }
            mInputEdit.setText(babyGrowData.getMood());
            mButton.setText("删除记录");
        }
        // The photo grid has three columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        BabyGrowEditAdapter adapter = new BabyGrowEditAdapter(this, photoList, this);
        mRecyclerView.setAdapter(adapter);

        presenter = new PhotoUploadPresenter(this);
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save menu item appears only in edit mode. A new record is saved with the bottom
        // button instead.
        if(babyGrowData != null) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_save) {
            if(validateInput()) {
                waitDialog.show("正在上传...");
                // Turns the logged-in user's id into a String by concatenating it with an empty
                // string.
                String id = UserManager.getInstance(this).getUserInfo().getId() + "";
                presenter.uploadWithIndex(this, id, babyGrowData.getId(), mInputEdit.getEditableText().toString().trim(), photoList);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.baby_grow_edit_button)
    public void SendAction() {
        // For a new record the button uploads. For an existing one it asks to confirm deletion.
        if(babyGrowData == null) {
            if (validateInput()) {
            waitDialog.show("正在上传...");
            String id = UserManager.getInstance(this).getUserInfo().getId() + "";
            presenter.upload(this, id, mInputEdit.getEditableText().toString().trim(), photoList);
        }
        } else {
            confirmDialog.showDialog();
        }

    }

    @Override
    public void showLoading() {
        // Assumes onUploadStarted already ran and created uploadDialog; it is null until then.
        uploadDialog.dismissDialog();
        // Result 3 is the code BabyGrowActivity checks before reloading its list.
        setResult(3);
        finish();
    }

    @Override
    public void hideLoading() {
        uploadDialog.dismissDialog();
        setResult(3);
        finish();
    }

    @Override
    public void onPlay() {
        // Dismisses waitDialog rather than uploadDialog, because the save and delete paths show
        // waitDialog.
        waitDialog.dismiss();
        setResult(3);
        finish();
    }

    @Override
    public void showError(String msg) {
        // Only shows the message and keeps the screen open, so the user can edit and try again.
        uploadDialog.dismissDialog();
        showToast(msg);
    }

    private boolean validateInput() {
        // The text is checked before the photos, so when both are missing only the text prompt
        // appears.
        if(TextUtils.isEmpty(mInputEdit.getText().toString().trim())) {
            showToast("还没输入内容呢宝贝");
            return false;
        } else if (photoList == null || photoList.size() == 0) {
            showToast("还没选择图片呢宝贝");
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onAddClick() {

        // The camera permission check blocks both the camera and the album choices.
        if(!CameraPermissionUtil.isCameraEnabled()) {
            showToast("请先开启摄像头权限");
            return;
        }
        ThemeConfig themeConfig = new ThemeConfig.Builder()
                .setTitleBarBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleBarTextColor(getResources().getColor(R.color.white))
                .setTitleBarIconColor(getResources().getColor(R.color.white))
                .setFabNornalColor(getResources().getColor(R.color.fab_normal))
                .setFabPressedColor(getResources().getColor(R.color.fab_pressed))
                .setCheckSelectedColor(getResources().getColor(R.color.colorPrimary))
                .build();
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        GlideImageLoader imageLoader = new GlideImageLoader();
        GlidePauseOnScrollListener photoWeight = new GlidePauseOnScrollListener(false, true);
        builder.setMutiSelect(true);
        builder.setEnableEdit(false);
        builder.setEnableCrop(false);
        builder.setEnableRotate(false);
        // The camera is turned off inside the gallery screen itself. Taking a photo is offered as
        // a separate item in the dialog below.
        builder.setEnableCamera(false);
        builder.setEnablePreview(true);
        builder.setMutiSelectMaxSize(GalleryConstants.PICK_OPTION);
        // Photos already chosen start out selected in the gallery.
        builder.setSelected((Collection<PhotoInfo>) photoList);

        final FunctionConfig galleryConfig = builder.build();
        // GalleryFinal is set up again on every add tap, using a config that reflects the current
        // photoList.
        GalleryFinal.init(new CoreConfig.Builder(this,imageLoader,themeConfig)
                .setFunctionConfig(galleryConfig)
                .setPauseOnScrollListener(photoWeight)
                .setNoAnimcation(false)
                .build());

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        String[] items = new String[2];
        items[0] = getString(R.string.take_photo);
        items[1] = getString(R.string.take_from_album);
        // The index of the tapped item matches the items array: 0 opens the camera and 1 opens the
        // album.
        builder1.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        GalleryFinal.openCamera(requestCodeCamera, galleryConfig, photoPickCallback);
                        break;
                    case 1:
                        GalleryFinal.openGalleryMuti(requestCodeAlbum, galleryConfig, photoList, photoPickCallback);
                        break;
                }
            }
        });
        builder1.show();

    }

    private GalleryFinal.OnHanlderResultCallback photoPickCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int i, List<PhotoInfo> list) {
            if (list != null) {
                // choosing from the album replaces the current selection
                if (i == requestCodeAlbum) {
                    // A camera result is appended to the current list. An album result already
                    // includes the preselected photos, so the list is cleared first. For example,
                    // two photos plus a camera shot gives three, while picking four in the album
                    // gives four.
                    photoList.clear();
                }
                Log.i("Baby", "222集合的大小: " + list.size());
                photoList.addAll(list);

                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int i, String s) {
            showToast(s);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 消息通知
     */
    public void onEventMainThread(cn.finalteam.galleryfinal.event.PhotoDeleteEvent event) {
        //删除返回图片
        String compressPath = event.getPhotoPath();
        try {
            // Removes the first photo whose path equals the event's path and then stops, so a
            // duplicate path loses only one entry. Iterator.remove avoids a
            // ConcurrentModificationException. Any exception during the search is swallowed, and
            // the grid is refreshed regardless.
            for (Iterator<PhotoInfo> iter = photoList.iterator(); iter.hasNext();) {
                PhotoInfo photoInfo = iter.next();
                if (photoInfo != null && photoInfo.getPhotoPath().equals(compressPath)) {
                    iter.remove();
                    break;
                }
            }
        } catch (Exception e) {

        }
        ((BabyGrowEditAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onPhotoClick(int position) {
        // The whole list goes to the preview as a Serializable ArrayList extra, together with the
        // tapped position.
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        intent.putExtra("photo_list", photoList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onUploadStarted() {
        if (uploadDialog == null) {
            uploadDialog = new UploadDialog(this);
        }
        uploadDialog.showDialog();
    }

    @Override
    public void showUploadCount(String s) {
        // The count string from the presenter is placed into the dialog message, and the grid is
        // redrawn.
        uploadDialog.updateMessage("正在上传图片(" + s + ")...");
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showProgress(float p) {
        // The fraction is dropped when converting to int, so 42.9 shows as 42.
        uploadDialog.updateProgress((int) p);
    }

    @Override
    public void onUploadFinished() {
        // Forces the bar to 100 once the images are sent. The dialog stays open until showLoading,
        // hideLoading or showError.
        uploadDialog.updateProgress(100);
        uploadDialog.updateMessage("图片上传完成，处理中...");
    }
}
