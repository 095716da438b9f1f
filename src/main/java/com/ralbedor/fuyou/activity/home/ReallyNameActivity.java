package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.home.BindInputModule;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;

/**
 * Real-name check by name and ID card, offered by the home tab when binding the hospital card
 * failed or was tried too often. A passed check sends "bind_success", on which the home tab asks
 * for the bind status again.
 */
public class ReallyNameActivity extends BaseToolBarActivity {

    private EditText nameEdit;
    private EditText idCardEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_really_name);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.really_name_title));
        nameEdit = (EditText) findViewById(R.id.really_name_edit_name);
        idCardEdit = (EditText) findViewById(R.id.really_name_edit_idcard);
        findViewById(R.id.really_name_button_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = nameEdit.getText().toString().trim();
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.really_name_empty_name));
            return;
        }
        if (!ActivityUtils.isValidIdCard(idCard)) {
            showToast(getString(R.string.really_name_wrong_idcard));
            return;
        }
        int memberId = UserManager.getInstance(this).getUserInfo().getId();
        App.apiService.submitBindInput(name, idCard, memberId).enqueue(new ApiCallback<BindInputModule>() {
            @Override
            public void onSuccess(BindInputModule module) {
                showToast(module.getMessage());
                sendBroadcast(new Intent("bind_success"));
                finish();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }
}
