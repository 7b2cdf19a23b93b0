/*
 * Lets the user type a report and submit it, and the title image closes the screen. Views are
 * looked up by id in onCreate. The submit handler only checks that the report text is non-empty,
 * then shows a thanks toast and closes the activity.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;

public class ReportActivity extends AppCompatActivity {
  private void onBackClicked(View view)
  {
    finish();
  }
  /**
   * Any text at all, even a single space, counts as filled in and closes the screen. An empty
   * field shows a prompt toast and leaves the screen open.
   */
  private void submitReport(EditText reportContent, View view){
    if (!"".equals(reportContent.getText().toString()))
    {
      ToastUtils.showShortToast("感谢，我们已经收到您所举报的问题！");
      finish();
    }
    else
    {
      ToastUtils.showShortToast("请填写您要举报的问题");
    }

  }
  private Activity getActivity() {
    return this;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ReportActivity.class);
    ArmsUtils.startActivity(intent);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_report);
    // The status bar colour is set after setContentView, once the window content exists.
    WindowUtils.setStatusBarColor(getActivity(), R.color.text_title);
    ImageView ivTitle=(ImageView) findViewById(R.id.iv_title);
    TextView tvTitleText=(TextView) findViewById(R.id.tv_title_text);
    EditText reportContent=(EditText) findViewById(R.id.report_content);
    EditText contactPosition=(EditText) findViewById(R.id.contact_position);
    TextView submit = (TextView) findViewById(R.id.tv_submit);
    tvTitleText.setText(this.getResources().getString(R.string.report_title));
    ivTitle.setOnClickListener(v -> onBackClicked(v));
    // The lambda captures reportContent, so the check reads the field's text at the moment of the
    // click, not at setup.
    submit.setOnClickListener(v->submitReport(reportContent,v));
  }
}
