package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Part of the GalleryFinal stand-in (the photo-picker library GalleryFinal is not served by any
 * registry here). A fragment without a view that the picking screen hosts for one picking: it
 * starts the system camera or image picker, copies what comes back into the app's cache (the
 * app's code reads photos by file path), hands the files to the callback and removes itself.
 */
public class PhotoPickFragment extends Fragment {

    private static final String TAG = "galleryfinal_pick";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    private int requestCode;
    private boolean camera;
    private FunctionConfig config;
    private ArrayList<PhotoInfo> picked;
    private GalleryFinal.OnHanlderResultCallback callback;
    private Uri cameraUri;

    static void start(Activity activity, int requestCode, boolean camera, FunctionConfig config, ArrayList<PhotoInfo> picked, GalleryFinal.OnHanlderResultCallback callback) {
        PhotoPickFragment fragment = new PhotoPickFragment();
        fragment.requestCode = requestCode;
        fragment.camera = camera;
        fragment.config = config;
        fragment.picked = picked;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across a rotation, so the callback still gets the photos.
        setRetainInstance(true);
        if (savedInstanceState == null) {
            if (camera) {
                openCamera();
            } else {
                openGallery();
            }
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // No storage permission: the camera then returns a small bitmap in the result instead.
            cameraUri = null;
        }
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            fail("没有找到可以拍照的应用");
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMutiSelect() && config.getMaxSize() - picked.size() > 1);
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            // No document picker: the older gallery pick, one photo at a time.
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            } catch (ActivityNotFoundException noGallery) {
                fail("没有找到可以选择图片的应用");
            }
        }
    }

    @Override
    public void onActivityResult(int fragmentRequestCode, int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            // Cancelled: nothing picked, nothing to report.
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        Bitmap thumbnail = null;
        if (fragmentRequestCode == REQUEST_CAMERA) {
            if (cameraUri != null) {
                uris.add(cameraUri);
            } else if (data != null && data.getExtras() != null) {
                thumbnail = (Bitmap) data.getExtras().get("data");
            }
        } else if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int room = config.getMaxSize() - picked.size();
        if (uris.size() > room) {
            Toast.makeText(getActivity(), "最多只能选择" + config.getMaxSize() + "张照片", Toast.LENGTH_SHORT).show();
            uris.subList(room, uris.size()).clear();
        }
        final Bitmap cameraBitmap = thumbnail;
        final File dir = new File(getActivity().getCacheDir(), "galleryfinal");
        final ContentResolver resolver = getActivity().getContentResolver();
        // Copying may take a while, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PhotoInfo> photos = new ArrayList<>();
                dir.mkdirs();
                try {
                    if (cameraBitmap != null) {
                        File file = newPhotoFile(dir, 0);
                        OutputStream out = new FileOutputStream(file);
                        try {
                            cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        } finally {
                            out.close();
                        }
                        photos.add(new PhotoInfo(file.getAbsolutePath()));
                    }
                    for (int i = 0; i < uris.size(); i++) {
                        File file = newPhotoFile(dir, i);
                        copy(resolver, uris.get(i), file);
                        photos.add(new PhotoInfo(file.getAbsolutePath()));
                    }
                } catch (IOException | RuntimeException e) {
                    photos.clear();
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (photos.isEmpty()) {
                            fail("图片读取失败");
                        } else {
                            picked.addAll(photos);
                            callback.onHanlderSuccess(requestCode, picked);
                            finish();
                        }
                    }
                });
            }
        }).start();
    }

    private static File newPhotoFile(File dir, int index) {
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    private static void copy(ContentResolver resolver, Uri uri, File file) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private void fail(String message) {
        callback.onHanlderFailure(requestCode, message);
        finish();
    }

    private void finish() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
