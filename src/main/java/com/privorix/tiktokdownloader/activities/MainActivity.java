package com.privorix.tiktokdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.fragments.SettingsFragment;
import com.privorix.tiktokdownloader.fragments.SoundFragment;
import com.privorix.tiktokdownloader.fragments.VideoFragment;

/**
 * The launcher: three tabs, Videos, Sounds and Settings, switched by the bottom bar.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                show(new VideoFragment());
            } else if (id == R.id.navigation_dashboard) {
                show(new SoundFragment());
            } else if (id == R.id.navigation_notifications) {
                show(new SettingsFragment());
            }
            return true;
        });
        // the first tab shows at start; after a restart the fragment manager brings back the last one
        if (savedInstanceState == null) {
            show(new VideoFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
