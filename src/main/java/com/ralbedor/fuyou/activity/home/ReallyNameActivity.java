package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.control.ControlView;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.home.BindInputPresenter;

/**
 * Real-name check by name and ID card, offered by the home tab when binding the hospital card
 * failed or was tried too often. The check's authCode: 1 passed (the bind was made with this name
 * and ID card; "bind_success" makes the home tab ask for the bind status again), 2 refused with
 * the server's reason, 3 tried too often.
 */
public class ReallyNameActivity extends BaseToolBarActivity implements ControlView {

    private EditText nameEdit;
    private EditText idCardEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_really_name);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.really_name_title));
        // These views are looked up by id, not bound by ButterKnife, so no unbind is involved.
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
        // The ID card format is checked before any request is sent. The name is only checked for
        // being non-empty.
        if (!ActivityUtils.isValidIdCard(idCard)) {
            showToast(getString(R.string.really_name_wrong_idcard));
            return;
        }
        // The answer comes back through ControlView. showProgress means passed, hideProgress means
        // refused, and showRetry means tried too often.
        new BindInputPresenter(this).bindCard(name, idCard, this);
    }

    @Override
    public void showProgress() {
        // On a pass, the name and ID card are set on the UserInfo from UserManager. bind_success
        // then makes the home tab ask for the bind status again before this page closes.
        UserInfo info = UserManager.getInstance(this).getUserInfo();
        info.setRealName(nameEdit.getText().toString().trim());
        info.setIdCard(idCardEdit.getText().toString().trim());
        sendBroadcast(new Intent("bind_success"));
        finish();
    }

    @Override
    public void hideProgress() {
        // The toast shows a fixed bind-failure text, not the server's reason.
        showToast(getString(R.string.home_bind_fail_message));
    }

    @Override
    public void showRetry() {
        showToast(getString(R.string.really_name_retry));
    }
}
