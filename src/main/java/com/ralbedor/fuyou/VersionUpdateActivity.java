/*
 * Shows the new version's number, size, update time and description from the updateModule extra.
 * Its button opens the update URL in whichever app handles a view intent for that URL.
 */
package com.ralbedor.fuyou;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.UpdateVerionModule;

/**
 * 版本更新：显示关于页带来的新版本信息，点“立即更新”打开下载地址。
 */
public class VersionUpdateActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.version_update_title));
        // The extra is required, since the getters below read it unchecked, and it is final so the
        // click listener can read it later.
        final UpdateVerionModule.VersionData data =
                (UpdateVerionModule.VersionData) getIntent().getSerializableExtra("updateModule");
        TextView messageText = (TextView) findViewById(R.id.version_update_text_message);
        // The four values fill the message string's placeholders in this order.
        messageText.setText(getString(R.string.version_update_message, data.getVersions_number(),
                data.getVersions_size(), data.getUpdate_time(), data.getVersions_Desc()));
        findViewById(R.id.version_update_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getVer_update_url())));
            }
        });
    }
}
