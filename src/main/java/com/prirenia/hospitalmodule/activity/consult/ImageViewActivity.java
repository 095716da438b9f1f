/*
 * Full-screen activity that shows one image file and closes on a tap anywhere on its root layout.
 * The file is named by the "filename" intent extra and resolved through FileUtil.getFilePath.
 * decodeSampledBitmap reads only the image bounds first, picks a power-of-two sample size from a
 * target of half the screen, decodes the reduced bitmap, then rotates it according to the EXIF
 * orientation.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.utils.FileUtil;

import java.io.IOException;

public class ImageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取得当前window
        Window window = getWindow();
        //设置全屏标识
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_view);
        RelativeLayout root = (RelativeLayout)findViewById(R.id.root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageViewActivity.this.finish();
            }
        });

        String filename = this.getIntent().getStringExtra("filename");
        ImageView imageView = (ImageView)findViewById(R.id.image);
        Bitmap bitmap = decodeSampledBitmap(FileUtil.getFilePath(filename));
        // A null bitmap leaves the image view empty. A failed decode has already shown a toast
        // inside decodeSampledBitmap; an EXIF read failure has not.
        if(bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

    }

    private Bitmap decodeSampledBitmap(String pathName){
        // 定义需要用到的参数
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap bitmap;
        Matrix matrix = new Matrix();

        // This first pass fills only outWidth and outHeight and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        int srcWidth = opts.outWidth;      // 读取图片文件的宽度
        int srcHeight = opts.outHeight;     // 读取图片文件的高度
        int destWidth;
        int destHeight;

        // Wide images aim for half the screen width, while portrait or square ones aim for half
        // the screen height, keeping the aspect ratio. For example, a 4000x3000 photo on a
        // 1080-pixel-wide screen gets destWidth 540 and destHeight 405.
        if(srcWidth > srcHeight){
            // 如果图片宽度大于高度，即长方形向展示
            destWidth = getWindowManager().getDefaultDisplay().getWidth() / 2;
            destHeight = destWidth * srcHeight / srcWidth;
        }else {
            // 否则使用以高度为基准向相应格式展示格式展示
            destHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
            destWidth = destHeight * srcWidth / srcHeight;
        }

        // 缩放的比例
        int inSampleSize = 1;
        // The sample size doubles while half of each source side, divided by it, still exceeds the
        // target on both sides. Continuing the example, 1500 and 2000 pass, then 750 and 1000
        // pass, then 375 fails, so inSampleSize is 4 and the file decodes to about 1000x750.
        if (srcHeight > destHeight || srcWidth > destWidth) {
            final int heightRatio = srcHeight / 2;
            final int widthRatio = srcWidth / 2;
            while (heightRatio / inSampleSize > destHeight
                    && widthRatio / inSampleSize > destWidth) {
                inSampleSize *= 2;
            }
        }

        try {
            // 进行图片的读取、缩放等操作范围位图对象
            opts.inSampleSize = inSampleSize;
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(pathName, opts);
            if (bitmap == null) {
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                return null;
            }
            // Only the 90- and 180-degree orientation tags add a rotation. Any other value leaves
            // the matrix as identity, so the bitmap is copied unrotated.
            ExifInterface exif = new ExifInterface(pathName);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
            }
            // 返回图片的位图结果
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            // A failure to read EXIF returns null, even though the pixels decoded successfully.
            return null;
        }
    }
}
