/*
 * Shows a fixed set of appointment ticket-pickup steps in one TextView under a toolbar. Some
 * phrases are colored with HTML font tags, and the text is shown in Chinese.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;

public class GetAppointmentNoActivity extends BaseToolBarActivity {

    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_appointment_no);
        // bind must follow setContentView, because tv is looked up in the inflated layout and
        // binding fails if it is not there yet.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "取号流程");
        StringBuffer content = new StringBuffer();
        content.append("请于就诊<font color='#FF4473'>当日9:30/15:00前</font>至门诊大厅自主取号机取号。您的取号流程：<br>");
        content.append("1、点击屏幕上的预约取号；<br>");
        content.append("2、出示<font color='#FF4473'>就诊人</font>的诊疗卡；<br>");
        content.append("3、选择其他途径预约；<br>");
        content.append("4、出示<font color='#FF4473'>预约用户</font>的身份证；<br>");
        content.append("5、选择需要的预约单；<br>");
        content.append("6、打印");
        // Html.fromHtml turns each br tag into a line break and each font tag into a colored span,
        // where plain setText would show the tags literally.
        tv.setText(Html.fromHtml(content.toString()));
    }
}
