package com.ralbedor.fuyou.activity.settings;

import android.os.Bundle;
import android.widget.TextView;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.shared.UserManager;
import com.ralbedor.fuyou.R;

/**
 * Hospital binding details, opened from the Me tab when the user is bound (binding == 1): shows
 * the name, ID card, phone and bind number that the binding was made with.
 */
public class BindActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.person_bind));
        // Every field is read from the user info that UserManager holds. Nothing is fetched here,
        // so the page shows whatever was last stored there.
        UserInfo info = UserManager.getInstance(this).getUserInfo();
        ((TextView) findViewById(R.id.bind_text_name)).setText(info.getRealName());
        ((TextView) findViewById(R.id.bind_text_idcard)).setText(info.getIdCard());
        ((TextView) findViewById(R.id.bind_text_cell)).setText(info.getCell());
        ((TextView) findViewById(R.id.bind_text_bind_id)).setText(info.getBindId());
    }
}
