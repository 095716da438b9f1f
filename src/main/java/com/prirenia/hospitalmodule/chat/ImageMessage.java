package com.prirenia.hospitalmodule.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.prirenia.hospitalmodule.activity.consult.ImageViewActivity;
import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A picture message. Its picture is a local file; a tap on it opens the full-screen viewer.
 */
public class ImageMessage extends ChatMessage {

    /**
     * Longest side of the picture in the row, in dp.
     */
    private static final int THUMB_SIZE_DP = 150;

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * A new message with the picture at path; isOri sends the original file instead of a
     * compressed copy.
     */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        // Level 0 sends the original file, 1 a compressed copy.
        elem.setLevel(isOri ? 0 : 1);
        message.addElement(elem);
    }

    private String getPath() {
        return ((TIMImageElem) message.getElement(0)).getPath();
    }

    @Override
    public void showMessage(ConsultChatAdapter.ChatViewHolder holder, final Context context) {
        RelativeLayout bubble = getBubbleView(holder);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // Converts dp to pixels. For example, 150 dp at density 2.0 gives 300 px.
        int maxSize = (int) (THUMB_SIZE_DP * context.getResources().getDisplayMetrics().density);
        imageView.setMaxWidth(maxSize);
        imageView.setMaxHeight(maxSize);
        // The result is null when the file cannot be decoded. The empty view is still added and
        // still opens the viewer.
        Bitmap thumb = decodeThumb(getPath(), maxSize);
        if (thumb != null) {
            imageView.setImageBitmap(thumb);
        }
        bubble.addView(imageView);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer looks the file up by its name in the chat file folder.
                Intent intent = new Intent(context, ImageViewActivity.class);
                // Only the name is passed, not the path.
                intent.putExtra("filename", new File(getPath()).getName());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Saves the picture to the device's picture gallery.
     */
    @Override
    public void save(Context context) {
        String path = getPath();
        try {
            // This throws FileNotFoundException when the file at path is missing.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The picture scaled down by a power of two until its longer side is at most about maxSize.
     */
    private static Bitmap decodeThumb(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For a 4000 px side and maxSize 300, the size goes 2, 4, 8; then 4000 / 16 = 250 < 300
        // stops it. At 8 the side is 500 px, so the result stays below twice maxSize. An
        // undecodable file reports -1 sizes and keeps 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The decoder keeps every sampleSize-th pixel in each direction.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
