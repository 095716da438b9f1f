package com.prirenia.hospitalmodule.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.example.hospitalmodule.R;

/**
 * Shows a picture before it is sent in the chat. "Send" returns RESULT_OK with the extras "path"
 * (the picture given in the "path" extra) and "isOri" (send the original file instead of a
 * compressed copy); "Cancel" returns RESULT_CANCELED.
 */
public class ImagePreviewActivity extends Activity {

    /**
     * Longest side of the shown picture, in pixels.
     */
    private static final int MAX_SIZE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        final String path = getIntent().getStringExtra("path");
        final CheckBox originalCheck = (CheckBox) findViewById(R.id.image_preview_check_original);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // First read only the size, without loading pixels, to pick the sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Halve by powers of two while the halved long side is still at least MAX_SIZE. A
        // 4000x3000 picture: 4000/2 = 2000 passes, 4000/4 = 1000 stops, so sample 2 and a
        // 2000x1500 bitmap.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // If the file can't be read, outWidth and outHeight are -1, the sample stays 1, the decode
        // yields null and no picture is shown.
        options.inSampleSize = sampleSize;
        ((ImageView) findViewById(R.id.image_preview_image)).setImageBitmap(BitmapFactory.decodeFile(path, options));

        findViewById(R.id.image_preview_button_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                // The unchanged path goes back; the downsampling above only affects what is shown
                // here.
                result.putExtra("path", path);
                result.putExtra("isOri", originalCheck.isChecked());
                setResult(RESULT_OK, result);
                finish();
            }
        });
        findViewById(R.id.image_preview_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
