/*
 * Shows the app name with its version, and lets the user rate the app in a store, open a
 * version-notes screen or check for an update. Tapping update calls requestUpdate on the presenter
 * built in onCreate. The presenter replies through showData or showError, which this activity
 * implements as its VersionUpdateView. showData compares the installed version code with the
 * server's number and either opens the update screen or shows an up-to-date toast.
 */
package com.ralbedor.fuyou;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.presenter.UpdateVersionRequest;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.UpdateVerionModule;
import com.prirenia.basictools.mvp.view.VersionUpdateView;

public class AboutActivity extends BaseToolBarActivity implements VersionUpdateView {

    @BindView(R.id.about_text_title)
    TextView mNameText;

    private UpdateVersionRequest presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.settings_about));
        // The presenter gets this activity as its view, so its replies arrive in showData and
        // showError below.
        presenter = new UpdateVersionRequest(this);

        String appName = this.getString(R.string.app_name);
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            // Name and version are joined with no separator, so the title is the app name followed
            // directly by a version such as 1.3.0. If the package lookup fails, the title keeps
            // its layout text.
            mNameText.setText(appName + pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.about_give_good)
    public void giveGoodAction() {
        String appPkg = getPackageName();
        // Opens this app's store page through a market URI. Nothing opens if no installed
        // app handles that URI.
        Uri uri = Uri.parse("market://details?id=" + appPkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.about_settings_version_introduce)
    public void versionIntroduce() {
        Intent introduceIntent = new Intent(this, VersionIntroduceActivity.class);
        startActivity(introduceIntent);
    }

    @OnClick(R.id.about_version_update)
    public void versionUpdate() {
        presenter.requestUpdate();
    }

    @Override
    public void showData(UpdateVerionModule.VersionData data) {
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            // Only a strictly greater server number counts as newer: installed 12 against 13 opens
            // the update screen, while 13 against 13 shows the latest-version toast.
            if (pi.versionCode < data.getVersions_number()) {
                Intent intent = new Intent(this, VersionUpdateActivity.class);
                Bundle bundle = new Bundle();
                // The update screen reads the data back under the key updateModule, so both sides
                // must use the same key.
                bundle.putSerializable("updateModule", data);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                showToast(getString(R.string.version_update_lastest));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        // An empty or null message falls back to the generic service error text.
        if (TextUtils.isEmpty(msg)){
            showToast(getString(R.string.service_err));
        }else{
            showToast(msg);
        }

    }

}
