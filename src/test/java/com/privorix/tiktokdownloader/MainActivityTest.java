/*
 * Robolectric test that takes MainActivity through create, start and resume with setup(). It
 * checks that the bottom bar has three items, Videos, Sounds and Settings, in that order, and that
 * selecting each tab puts the matching fragment in the container.
 */
package com.privorix.tiktokdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privorix.tiktokdownloader.activities.MainActivity;
import com.privorix.tiktokdownloader.fragments.SettingsFragment;
import com.privorix.tiktokdownloader.fragments.SoundFragment;
import com.privorix.tiktokdownloader.fragments.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnVideosAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // The titles come from string resources, which Robolectric resolves in its default English
        // configuration.
        assertEquals(3, menu.size());
        assertEquals("Videos", menu.getItem(0).getTitle().toString());
        assertEquals("Sounds", menu.getItem(1).getTitle().toString());
        assertEquals("Settings", menu.getItem(2).getTitle().toString());
        // No idling is needed here: setup() starts the activity, and the start carries out the
        // commit that onCreate made.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoFragment);
        // setSelectedItemId fires the item-selected listener just as a tap on the item would.
        nav.setSelectedItemId(R.id.navigation_dashboard);
        // The fragment commit is posted to the main looper, so the looper is idled before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SoundFragment);
        nav.setSelectedItemId(R.id.navigation_notifications);
        // The same idling lets the commit for the Settings tab run before the assertion below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
    }
}
