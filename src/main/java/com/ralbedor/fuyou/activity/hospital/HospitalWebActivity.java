package com.ralbedor.fuyou.activity.hospital;

import com.ralbedor.fuyou.WebUrlActivity;

/**
 * Web page screen of the user's hospital: loads the "weburl" extra as in WebUrlActivity. Its caller
 * gives no title, so the toolbar shows the page's own title.
 */
public class HospitalWebActivity extends WebUrlActivity {
}
