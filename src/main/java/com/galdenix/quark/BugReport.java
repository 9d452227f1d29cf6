package com.galdenix.quark;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The bug report form; BugReportTask sends it and reports the outcome here.
 */
public class BugReport extends Activity {
    String model;
    String problem;
    int contentLength;
    int responseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_report);
        findViewById(R.id.br_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model = ((EditText) findViewById(R.id.br_model)).getText().toString();
                problem = ((EditText) findViewById(R.id.br_problem)).getText().toString();
                new BugReportTask(BugReport.this).execute();
            }
        });
    }
}
