/*
 * Collects a patient's name, age, sex and complaint text, plus optional photos, and submits them
 * together with an order id read from the launching intent. Photos come from the GalleryFinal
 * camera or multi-select album into selectedPhotos, the same list that backs the three-column
 * grid. Removals arrive on EventBus as PhotoDeleteEvent. Two text watchers undo any name or age
 * edit that fails validation by restoring the last accepted value and caret. The ConsultView
 * callbacks show and update an UploadDialog. hideLoading broadcasts a submit action and returns to
 * ConsultDoctorActivity with the order id.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.consult.ConsultView;
import com.prirenia.basictools.utils.GalleryConstants;
import com.prirenia.basictools.utils.GlideImageLoader;
import com.prirenia.basictools.utils.CameraPermissionUtil;
import com.prirenia.basictools.weight.GlidePauseOnScrollListener;
import com.prirenia.hospitalmodule.adapter.ConsultApplyAdapter;
import com.prirenia.hospitalmodule.adapter.ConsultApplyAdapter.PhotoActionListener;
import com.prirenia.hospitalmodule.util.SexPickerPopup;
import com.prirenia.hospitalmodule.util.SexPickerPopup.SexSelectListener;
import com.prirenia.hospitalmodule.consult.ConsultPhotoUploader;
import com.prirenia.hospitalmodule.util.UploadDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the ConsultView for its submitter, the photo listener for its grid adapter, and the sex
 * listener for its picker popup.
 */
public class ConsultApplyActivity extends BaseToolBarActivity implements ConsultView, PhotoActionListener, SexSelectListener {
  /**
   * These fields are filled by ButterKnife.bind in onCreate and are unset before it.
   */
  @BindView(R2.id.consult_apply_text_name) EditText mNameText;
  @BindView(R2.id.consult_apply_text_age) EditText mAgeText;
  @BindView(R2.id.consult_apply_layout_sex) View mSexLayout;
  @BindView(R2.id.consult_apply_edit_input) EditText mInputEdit;
  @BindView(R2.id.consult_apply_layout_add) View mEmptyAddView;
  @BindView(R2.id.consult_apply_recyclerview) RecyclerView mAddRecyclerView;
  @BindView(R2.id.consult_apply_root) View mRootView;
  @BindView(R2.id.consult_apply_text_sex) TextView mSexText;
  @BindView(R2.id.consult_apply_image_sex_arrow) ImageView mSexImage;

  /**
   * Created in onConsultRefresh and reused by the later upload callbacks.
   */
  private UploadDialog uploadDialog;
  private SexPickerPopup sexPicker;
  private ConsultPhotoUploader consultSubmitter;
  /**
   * The request codes tell photoCallback where a result came from: album results replace the list
   * and camera results are appended.
   */
  private final int REQUEST_TAKE_PHOTO = 1000;
  private final int REQUEST_ALBUM = 1001;

  /**
   * This same list instance is handed to the adapter and to GalleryFinal, so changes made here
   * followed by notifyDataSetChanged redraw the grid.
   */
  private ArrayList<PhotoInfo> selectedPhotos = new ArrayList<>();
  /**
   * Read from the intent extra "id"; submitApplyAction refuses to submit while it is empty.
   */
  private String orderId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consult_apply);
    // Binding has to follow setContentView, because it looks the views up in the content just set.
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.consult_ask_title));
    // Needed for onEventMainThread to receive photo deletions; the matching unregister is in
    // onDestroy.
    EventBus.getDefault().register(this);

    // Pre-fills the name from the stored user and seeds lastName, so the name watcher has a valid
    // value to revert to.
    UserInfo info = UserManager.getInstance(ConsultApplyActivity.this).getUserInfo();
    if (!TextUtils.isEmpty(info.getRealName())) {
      mNameText.setText(info.getRealName());
      lastName = info.getRealName();
    }

    mAddRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    ConsultApplyAdapter adapter = new ConsultApplyAdapter(this, selectedPhotos, this);
    mAddRecyclerView.setAdapter(adapter);

    consultSubmitter = new ConsultPhotoUploader(this);
    orderId = getIntent().getStringExtra("id");
    // The watchers are attached after the pre-fill, so that setText is not run through their
    // validation.
    mNameText.addTextChangedListener(nameWatcher);
    mAgeText.addTextChangedListener(ageWatcher);
  }

  @Override protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Brings ConsultDoctorActivity forward with CLEAR_TOP|SINGLE_TOP instead of calling super; if
   * that activity is already in the task, this one is cleared above it.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(ConsultApplyActivity.this, ConsultDoctorActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  @OnClick(R2.id.consult_apply_button_submit)
  public void submitApplyAction() {
    if (TextUtils.isEmpty(mNameText.getText().toString())) {
      showToast("请先输入姓名");
    } else if (TextUtils.isEmpty(mAgeText.getText().toString())) {
      showToast("请先输入年龄");
    } else if (TextUtils.isEmpty(mSexText.getText().toString())) {
      showToast("请先选择性别");
    } else {
      String inputString = mInputEdit.getText().toString();
      if (TextUtils.isEmpty(inputString)) {
        showToast("请先描述您哪儿不舒服");
      } else if (inputString.length() < 2 || inputString.length() > 100){
        showToast("描述文字必须在2～100字内");
      }else {
        // The sex code is 2 only when the chosen text is exactly "女"; any other choice, such as
        // "男", gives 1.
        int sex = 2; //女性
        if (!mSexText.getText().toString().equals("女")) sex = 1;
        // Without an order id the submission is only logged and nothing is sent.
        if (TextUtils.isEmpty(orderId)){
          Log.e("App", "submitApplyAction: 订单的id没有");
        }else{
          consultSubmitter.submitConsult(this, mNameText.getText().toString(), mAgeText.getText().toString(), sex,
                  mInputEdit.getText().toString(), selectedPhotos, orderId);
        }
      }
    }
  }

  @Override public void onAddPhoto() {
    // The camera permission check gates the whole dialog, including the album choice.
    if (!CameraPermissionUtil.isCameraEnabled()) {
      showToast("请先开启摄像头权限");
      return;
    }
    ThemeConfig themeConfig = new ThemeConfig.Builder()
        .setTitleBarBgColor(getResources().getColor(R.color.colorPrimary))
        .setTitleBarTextColor(getResources().getColor(R.color.white))
        .setTitleBarIconColor(getResources().getColor(R.color.white))
        .setFabNornalColor(getResources().getColor(R.color.fab_normal))
        .setFabPressedColor(getResources().getColor(R.color.fab_pressed))
        .setCheckSelectedColor(getResources().getColor(R.color.fab_normal))
        .build();
    FunctionConfig.Builder configBuilder = new FunctionConfig.Builder();
    GlideImageLoader imageLoader = new GlideImageLoader();
    final GlidePauseOnScrollListener cropping = new GlidePauseOnScrollListener(false, true);
    configBuilder.setMutiSelect(true);
    configBuilder.setEnableEdit(false);
    configBuilder.setEnableCrop(false);
    configBuilder.setEnableRotate(false);
    configBuilder.setEnableCamera(false);
    configBuilder.setEnablePreview(true);
    // Caps the album selection at GalleryConstants.GALLERY_OPTION photos, and the current list is
    // passed as the preselection.
    configBuilder.setMutiSelectMaxSize(GalleryConstants.GALLERY_OPTION);
    configBuilder.setSelected(selectedPhotos);
    final FunctionConfig galleryConfig = configBuilder.build();
    final CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig).setFunctionConfig(galleryConfig).setPauseOnScrollListener(cropping).setNoAnimcation(false).build();
    // GalleryFinal is re-initialised on every tap, so its configuration always carries the current
    // selectedPhotos.
    GalleryFinal.init(coreConfig);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    String[] choices = new String[] {
        getString(R.string.take_photo), getString(R.string.take_from_album)
    };
    builder.setItems(choices, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int i) {
        // i is the index into choices: 0 opens the camera, 1 opens the album.
        switch (i) {
          case 0:
            GalleryFinal.openCamera(REQUEST_TAKE_PHOTO, galleryConfig, photoCallback);
            break;
          case 1:
            //功能相册直接选
            GalleryFinal.openGalleryMuti(REQUEST_ALBUM, galleryConfig,selectedPhotos,photoCallback);
            break;
          default:
            break;
        }
      }
    });
    builder.show();
  }

  /**
   * Opens the preview on the tapped photo and does not remove it here; removal happens only when a
   * PhotoDeleteEvent arrives.
   */
  @Override public void onDelete(int position) {
    Intent i = new Intent(ConsultApplyActivity.this, PhotoPreviewActivity.class);
    i.putExtra("photo_list", selectedPhotos);
    i.putExtra("position", position);
    startActivity(i);
  }

  @OnClick(R2.id.consult_apply_layout_add) public void addPic() {
    onAddPhoto();
  }

  /**
   * 移除事件中路径对应的图片并刷新列表
   */
  public void onEventMainThread(cn.finalteam.galleryfinal.event.PhotoDeleteEvent fileProgressEvent) {
    // EventBus delivers this on the main thread; only the first photo whose path equals the
    // event's path is removed, then the loop stops.
    String imgPath = fileProgressEvent.getPhotoPath();
    try {
      Iterator<PhotoInfo> iterator = selectedPhotos.iterator();
      while (iterator.hasNext()) {
        PhotoInfo info = iterator.next();
        if (info != null && info.getPhotoPath().equals(imgPath)) {
          iterator.remove();
          break;
        }
      }
    } catch (Exception e) {
      // ignored
    }
    // The grid is refreshed, and the empty placeholder is swapped in when no photos remain.
    ConsultApplyAdapter adapter = (ConsultApplyAdapter) mAddRecyclerView.getAdapter();
    adapter.notifyDataSetChanged();
    if (selectedPhotos == null || selectedPhotos.size() == 0) {
      mAddRecyclerView.setVisibility(View.GONE);
      mEmptyAddView.setVisibility(View.VISIBLE);
    } else {
      mEmptyAddView.setVisibility(View.GONE);
      mAddRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Receives GalleryFinal results for both request codes on success or failure.
   */
  private GalleryFinal.OnHanlderResultCallback photoCallback = new GalleryFinal.OnHanlderResultCallback() {
    @Override public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
      // A null result leaves the list and the views unchanged.
      if (resultList == null ) return;
      // The album opens with the current selection preselected, so its result replaces the list; a
      // camera shot is added to it.
      if (requestCode == REQUEST_ALBUM) selectedPhotos.clear();
      selectedPhotos.addAll(resultList);
      mAddRecyclerView.getAdapter().notifyDataSetChanged();

      // After any non-null result the grid is shown and the add placeholder is hidden.
      mEmptyAddView.setVisibility(View.GONE);
      mAddRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override public void onHanlderFailure(int requestCode, String errorMsg) {
      showToast(errorMsg);
    }
  };

  @OnClick(R2.id.consult_apply_layout_sex) public void selectSexAction() {
    // Hides the keyboard from all three inputs so the bottom popup is not covered; the popup is
    // created once and reused.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mNameText.getWindowToken(), 0);
    imm.hideSoftInputFromWindow(mAgeText.getWindowToken(), 0);
    imm.hideSoftInputFromWindow(mInputEdit.getWindowToken(), 0);
    if (sexPicker == null) sexPicker = new SexPickerPopup(this, this);
    sexPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
  }

  /**
   * Shows the chosen text in place of the arrow; submitApplyAction later treats empty text as "not
   * chosen".
   */
  @Override public void onSexSelected(String sex) {
    mSexText.setText(sex);
    mSexText.setVisibility(View.VISIBLE);
    mSexImage.setVisibility(View.GONE);
  }

  /**
   * cursorPosition is shared by both watchers and set in beforeTextChanged so a revert can put the
   * caret back.
   */
  private int cursorPosition;
  private String lastName;
  private String lastAge;
  private TextWatcher nameWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (null != charSequence) {
        // Subtracts the length the current text exceeds the last accepted value by. Example:
        // reverting "张三1" (3 chars, caret 3) to lastName "张三" gives 3-(3-2)=2. The result is
        // clamped at 0 below.
        if (lastName == null) cursorPosition = 0;
        else cursorPosition = mNameText.getSelectionStart() - (charSequence.length() - lastName.length());
      }
      if (cursorPosition <= 0) cursorPosition = 0;
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override public void afterTextChanged(Editable editable) {
      // An emptied field is not validated and does not update lastName.
      if (editable != null && editable.length() != 0) {
        // Over 6 characters restores lastName; if no name was accepted yet, lastName is null and
        // the field is emptied.
        if (editable.length() > 6) {
          showToast("姓名不能超过6个字");
          mNameText.setText(lastName);
          mNameText.setSelection(cursorPosition);
        } else {
          // With ^ and $ the whole text must be Latin letters or CJK unified ideographs, so "张a"
          // passes and "张 1" fails.
          String regrex = "^[A-Za-z\\u4e00-\\u9fa5]+$";
          Pattern pattern = Pattern.compile(regrex);
          String check = editable.toString();
          Matcher matcher = pattern.matcher(check);
          if (!matcher.find()) {
            showToast("只能输入汉字和字母");
            mNameText.setText(lastName);
            mNameText.setSelection(cursorPosition);
          }else{
            lastName = editable.toString();
          }
        }
      }
    }
  };
  private TextWatcher ageWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (null != charSequence) {
        if (lastAge == null) cursorPosition = 0;
        else cursorPosition = mAgeText.getSelectionStart() - (charSequence.length() - lastAge.length());
      }
      if (cursorPosition <= 0) cursorPosition = 0;
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override public void afterTextChanged(Editable editable) {
      if (editable != null && editable.length() != 0) {
        int ageValue;
        try {
          // Non-numeric or overflowing input becomes 0 and is rejected. 1 to 99 is accepted, so
          // "05" passes and is kept as "05", while "100" reverts.
          ageValue = Integer.valueOf(editable.toString());
        } catch (NumberFormatException e) {
          ageValue = 0;
        }
        if (ageValue <= 0 || ageValue >= 100) {
          showToast("请输入正确的年龄");
          mAgeText.setText(lastAge);
          mAgeText.setSelection(cursorPosition);
        }else{
          lastAge = editable.toString();
        }
      }
    }
  };

  /**
   * Closes the upload dialog and shows the submitter's message.
   */
  @Override public void onConsultSuccess(String msg) {
    uploadDialog.dismissDialog();
    showToast(msg);
  }

  @Override public void onConsultFail(String msg) {
    uploadDialog.dismissDialog();
    showToast(msg);
  }

  @Override public void onConsultRefresh() {
    // Creates the upload dialog on first use and shows it; the other progress callbacks write into
    // this dialog.
    if (uploadDialog == null)
      uploadDialog = new UploadDialog(this);
    uploadDialog.showDialog();
  }

  @Override public void showConsultError(String msg) {
    // Puts msg inside the "uploading images (…)" message text.
    uploadDialog.updateMessage("正在上传图片(" + msg + ")...");
  }

  @Override public void showScore(float p) {
    // Fractional progress is truncated, so 42.7 shows as 42.
    uploadDialog.updateProgress((int) p);
  }

  @Override public void showLoading() {
    // Marks the upload as 100% and switches the message to "upload complete, processing".
    uploadDialog.updateProgress(100);
    uploadDialog.updateMessage("图片上传完成，处理中...");
  }

  @Override public void hideLoading() {
    // Dismisses the dialog if present and broadcasts the "consult_state_submit" action. It then
    // returns to ConsultDoctorActivity with the order id and finishes this screen.
    if (uploadDialog != null) uploadDialog.dismissDialog();
    Intent consultIntent = new Intent();
    consultIntent.setAction("consult_state_submit");
    sendBroadcast(consultIntent);

    Intent intent = new Intent(ConsultApplyActivity.this, ConsultDoctorActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("id",orderId);
    showToast("完善个人信息成功");
    startActivity(intent);

    finish();
  }
}
