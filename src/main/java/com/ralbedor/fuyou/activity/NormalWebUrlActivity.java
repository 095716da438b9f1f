package com.ralbedor.fuyou.activity;

import com.ralbedor.fuyou.WebUrlActivity;

/**
 * Web page screen for the plain information pages (policies, health knowledge, appointment rules):
 * the toolbar with the "showTitle" extra over the page of the "weburl" extra, as in WebUrlActivity.
 */
public class NormalWebUrlActivity extends WebUrlActivity {
}
