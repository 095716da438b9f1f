package com.ralbedor.fuyou.activity.healthbook.child;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.utils.CameraPermissionUtil;
import com.prirenia.basictools.utils.GlideImageLoader;
import com.prirenia.basictools.weight.GlidePauseOnScrollListener;

import java.util.Calendar;
import java.util.List;

import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Base of the child record forms that have no screen of their own to mirror: the submit menu, a
 * date picker, a one-photo picker and the two ends of a load or save.
 */
public class HealthBookChildFormActivity extends BaseToolBarActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every form gets the submit item; each subclass handles R.id.submit in its own
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * A date picker from 1 Jan 2000 up to today, opening on today.
     */
    protected TimePickerView buildDatePicker(TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 2000; the time of day stays as now,
        // which the picker does not show.
        startDate.set(2000, 0, 1);
        // The flags show year, month and day and hide hour, minute and second.
        return new TimePickerView.Builder(this, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Asks for camera or album and picks one photo; its local address ("file://" + path) comes
     * back through onPhotoPicked with the same requestCode, so one screen can pick for several
     * items. The presenters strip the "file://" before uploading.
     */
    protected void pickPhoto(final int requestCode) {
        ThemeConfig themeConfig = new ThemeConfig.Builder()
                .setTitleBarBgColor(getResources().getColor(R.color.colorPrimary))
                .setTitleBarTextColor(getResources().getColor(R.color.white))
                .setTitleBarIconColor(getResources().getColor(R.color.white))
                .build();
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        builder.setMutiSelect(false);
        builder.setEnableEdit(false);
        builder.setEnableCrop(false);
        builder.setEnableRotate(false);
        builder.setEnableCamera(false);
        builder.setEnablePreview(false);
        builder.setMutiSelectMaxSize(1);
        final FunctionConfig galleryConfig = builder.build();
        // GalleryFinal is set up globally on every call, so the theme and config of the latest
        // picking screen apply.
        GalleryFinal.init(new CoreConfig.Builder(this, new GlideImageLoader(), themeConfig)
                .setFunctionConfig(galleryConfig)
                .setPauseOnScrollListener(new GlidePauseOnScrollListener(false, true))
                .setNoAnimcation(false)
                .build());

        final GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int code, List<PhotoInfo> list) {
                // Only one photo is picked; an empty result keeps the item as it is.
                if (list != null && list.size() > 0) {
                    onPhotoPicked(code, "file://" + list.get(0).getPhotoPath());
                }
            }

            @Override
            public void onHanlderFailure(int code, String errorMsg) {
                showToast(errorMsg);
            }
        };
        String[] items = new String[]{getString(R.string.take_photo), getString(R.string.take_from_album)};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Only the camera is guarded by the permission check; the album opens without
                    // it.
                    if (!CameraPermissionUtil.isCameraEnabled()) {
                        showToast("请先开启摄像头权限");
                        return;
                    }
                    GalleryFinal.openCamera(requestCode, galleryConfig, callback);
                } else {
                    // With multi select off and a maximum of one, the album still yields a single
                    // photo.
                    GalleryFinal.openGalleryMuti(requestCode, galleryConfig, null, callback);
                }
            }
        }).show();
    }

    /**
     * Does nothing here; screens that pick photos override it.
     */
    protected void onPhotoPicked(int requestCode, String path) {
    }

    /**
     * Ends a load or save that failed; the message, when there is one, is shown.
     */
    protected void showFailure(String message) {
        waitDialog.dismiss();
        // An empty or null message closes the dialog without a toast.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Ends a save that succeeded: the success toast, and the screen closes.
     */
    protected void showSaved() {
        waitDialog.dismiss();
        showToast("提交成功");
        // The toast is shown before finishing and stays visible after the screen closes.
        finish();
    }
}
