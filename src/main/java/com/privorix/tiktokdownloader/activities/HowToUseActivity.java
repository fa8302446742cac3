package com.privorix.tiktokdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privorix.tiktokdownloader.R;

/**
 * The steps that take a copied link to a saved video or sound.
 */
public class HowToUseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
    }
}
