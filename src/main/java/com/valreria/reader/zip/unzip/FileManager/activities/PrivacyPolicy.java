/*
 * Gates entry to SplashActivity behind a policy screen. The "accept" flag in the "policy"
 * preferences decides the path. If it is unset, the policy layout is shown: accepting with the
 * checkbox ticked saves the flag and opens SplashActivity, and cancelling ends the app. If the
 * flag is already set, the activity forwards to SplashActivity at once and never sets a layout.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicy extends AppCompatActivity {
    SharedPreferences preferences;
    ActivityPrivacyPolicyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//when device os is 23 or greater

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//it will change text colour of status bar
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//when device os is 21 or greater

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));//it will change colour of status bar
        }
        preferences = getSharedPreferences("policy", MODE_PRIVATE);
        boolean isAccepted = preferences.getBoolean("accept", false);
        // The binding is inflated only on this path, so mBinding stays null once the policy has
        // been accepted.
        if (!isAccepted) {
            mBinding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            mBinding.accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBinding.checkbox.isChecked()) {
                        // The flag is saved before SplashActivity starts, so later launches go
                        // straight through; apply writes it in the background.
                        preferences.edit().putBoolean("accept", true).apply();
                        startActivity(new Intent(PrivacyPolicy.this, SplashActivity.class));
                        finish();
                    } else {
                        Snackbar.make(view, "Please Select CheckBox First", Snackbar.LENGTH_SHORT).show();
                    }
                }
            });

            mBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // System.exit(0) stops the whole process after the activities in this task are
                    // finished.
                    finish();
                    finishAffinity();
                    System.exit(0);
                }
            });

        } else {
            startActivity(new Intent(PrivacyPolicy.this, SplashActivity.class));
            // Finishing here means Back from the splash screen does not return to this gate.
            finish();
        }
    }
}
