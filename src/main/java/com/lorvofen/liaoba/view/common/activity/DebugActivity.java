/*
 * Shows an error screen built from the launching intent: the message of the Throwable extra "e",
 * followed by the "content" string on a new line.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrelin.lite.R;

public class DebugActivity extends AppCompatActivity {

    TextView errorText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        errorText = findViewById(R.id.text);

        String title = getIntent().getStringExtra("content");

        Throwable e = (Throwable)getIntent()
                .getSerializableExtra("e");

        // The message comes first, then the content text after a line break.
        errorText.setText(e.getMessage()+"  \n "+ title);

    }
}
