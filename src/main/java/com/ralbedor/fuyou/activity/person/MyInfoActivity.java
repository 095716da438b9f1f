/*
 * Edits the logged-in user's profile and saves it through ProfilePresenter, answering as a
 * ReminderView. The fields start from UserManager's cached UserInfo. Tapping the avatar opens a
 * content picker; the picked image is copied to the cache and uploaded, and showHeaderUploaded
 * stores the returned URL and then saves the whole profile. Saving builds a MyInfoBean from the
 * trimmed fields and headUrl, and the presenter reports success through hideLoading. headUrl is
 * the state the upload and save paths share.
 */
package com.ralbedor.fuyou.activity.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.person.MyInfoBean;
import com.prirenia.basictools.mvp.view.ReminderView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.CircleTransform;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.ProfilePresenter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The user's own profile (from the Me tab and the home top bars): avatar, nickname, body data,
 * work, residence, contact and marriage. A new avatar is uploaded first and then saved with the
 * profile; every saved profile sends "update_header_success" so the Me tab shows it.
 */
public class MyInfoActivity extends BaseToolBarActivity implements ReminderView {

    /**
     * Lets onActivityResult tell the avatar picker's answer apart from any other result.
     */
    private static final int REQUEST_CODE_PICK_HEADER = 1;

    private ImageView headerImage;
    private EditText nickNameEdit;
    private EditText heightEdit;
    private EditText weightEdit;
    private EditText occupationEdit;
    private EditText educationEdit;
    private EditText registeredEdit;
    private EditText residenceEdit;
    private EditText contactEdit;
    private Spinner marriageSpinner;
    private EditText husbandNameEdit;
    private EditText husbandBirthdayEdit;

    private ProfilePresenter presenter;
    /**
     * Starts as the stored avatar URL and is replaced after an upload; every save sends it, so an
     * unchanged avatar is sent back as it was.
     */
    private String headUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.my_info_title));
        headerImage = (ImageView) findViewById(R.id.my_info_image_header);
        nickNameEdit = (EditText) findViewById(R.id.my_info_edit_nickname);
        heightEdit = (EditText) findViewById(R.id.my_info_edit_height);
        weightEdit = (EditText) findViewById(R.id.my_info_edit_weight);
        occupationEdit = (EditText) findViewById(R.id.my_info_edit_occupation);
        educationEdit = (EditText) findViewById(R.id.my_info_edit_education);
        registeredEdit = (EditText) findViewById(R.id.my_info_edit_registered);
        residenceEdit = (EditText) findViewById(R.id.my_info_edit_residence);
        contactEdit = (EditText) findViewById(R.id.my_info_edit_contact);
        marriageSpinner = (Spinner) findViewById(R.id.my_info_spinner_marriage);
        husbandNameEdit = (EditText) findViewById(R.id.my_info_edit_husband_name);
        husbandBirthdayEdit = (EditText) findViewById(R.id.my_info_edit_husband_birthday);
        presenter = new ProfilePresenter(this);

        UserInfo info = UserManager.getInstance(this).getUserInfo();
        headUrl = info.getHeadPicUrl();
        showHeader();
        nickNameEdit.setText(info.getUsername());
        heightEdit.setText(info.getHeight());
        weightEdit.setText(info.getWeight());
        occupationEdit.setText(info.getOccupation());
        educationEdit.setText(info.getEducation());
        registeredEdit.setText(info.getRegistered());
        residenceEdit.setText(info.getResidence());
        contactEdit.setText(info.getContact());
        // Marriage is used as a spinner position; values outside 0 to count-1 keep the default
        // selection, so with 3 entries a stored 3 is skipped.
        if (info.getMarriage() >= 0 && info.getMarriage() < marriageSpinner.getCount()) {
            marriageSpinner.setSelection(info.getMarriage());
        }
        husbandNameEdit.setText(info.getHusbName());
        husbandBirthdayEdit.setText(info.getHusbBrith());

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK_HEADER);
            }
        });
        findViewById(R.id.my_info_button_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an answer without a Uri does nothing.
        if (requestCode == REQUEST_CODE_PICK_HEADER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path == null) {
                // When the copy fails the error is shown without contacting the server.
                showToast(getString(R.string.update_user_header_fail));
            } else {
                // This dialog stays up through the upload and the save that follows it;
                // hideLoading, showWarning or showNotice dismisses it.
                waitDialog.show(getString(R.string.loading));
                presenter.uploadHeader(this, path, 1);
            }
        }
    }

    /**
     * The uploader reads a file, so the picked image is copied to the cache first.
     */
    private String copyToCache(Uri uri) {
        // Always the same cache file, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "header.jpg");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks; read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void saveInfo() {
        waitDialog.show(getString(R.string.loading));
        // Marriage is saved as the spinner position, the same index onCreate uses to select it.
        MyInfoBean bean = new MyInfoBean(headUrl, nickNameEdit.getText().toString().trim(),
                heightEdit.getText().toString().trim(), weightEdit.getText().toString().trim(),
                occupationEdit.getText().toString().trim(), educationEdit.getText().toString().trim(),
                registeredEdit.getText().toString().trim(), residenceEdit.getText().toString().trim(),
                contactEdit.getText().toString().trim(), marriageSpinner.getSelectedItemPosition(),
                husbandNameEdit.getText().toString().trim(), husbandBirthdayEdit.getText().toString().trim());
        presenter.updateUserInfo(bean, this);
    }

    private void showHeader() {
        // Null or empty URL shows the bundled default avatar; otherwise Picasso loads the URL
        // cropped to a circle.
        if (TextUtils.isEmpty(headUrl)) {
            headerImage.setImageResource(R.drawable.common_default_header_80);
        } else {
            Picasso.with(this).load(headUrl).transform(new CircleTransform()).into(headerImage);
        }
    }

    /**
     * The avatar is on the server: it is kept with the profile.
     */
    @Override
    public void showHeaderUploaded(String url) {
        headUrl = url;
        showHeader();
        // Saving right after the upload makes the profile record point at the new avatar; saveInfo
        // shows the dialog again.
        saveInfo();
    }

    /**
     * Here hideLoading means the profile was saved.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        showToast(getString(R.string.my_info_saved));
        // Sent only after a saved profile, never after the upload alone.
        sendBroadcast(new Intent("update_header_success"));
    }

    @Override
    public void showWarning(String message) {
        // Dismisses the dialog in both upload and save paths; an empty message shows no toast.
        waitDialog.dismiss();
        if (!TextUtils.isEmpty(message)) showToast(message);
    }

    @Override
    public void showNotice(String message) {
        waitDialog.dismiss();
        if (!TextUtils.isEmpty(message)) showToast(message);
    }

    @Override
    public void showTip(String message) {
        // Unlike the other callbacks, this one leaves the dialog up.
        if (!TextUtils.isEmpty(message)) showToast(message);
    }

    /**
     * Left empty because saveInfo and onActivityResult show the dialog themselves.
     */
    @Override
    public void showLoading() {
    }
}
