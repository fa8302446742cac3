/*
 * Checks the settings tab of MainActivity: its list of five rows, the screens each row and button
 * opens, the support email chooser, and the rating dialog. setUp builds the activity, switches the
 * bottom navigation to the settings item, and keeps the fragment and its RecyclerView, which every
 * test taps through AppTestSupport.tap. Started activities are read back from Robolectric's queue,
 * which removes each intent it returns, so each lookup gives the intent of the latest tap.
 */
package com.privorix.tiktokdownloader.fragments;

import static com.privorix.tiktokdownloader.AppTestSupport.idle;
import static com.privorix.tiktokdownloader.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.activities.HowToUseActivity;
import com.privorix.tiktokdownloader.activities.MainActivity;
import com.privorix.tiktokdownloader.activities.PremiumActivity;
import com.privorix.tiktokdownloader.activities.PrivacyWebView;
import com.privorix.tiktokdownloader.activities.TermsWebView;
import com.zaldaro.materialrating.MaterialRatingApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingsFragmentTest {
    private MainActivity activity;
    private SettingsFragment fragment;
    private RecyclerView rows;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        idle();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        rows = fragment.getView().findViewById(R.id.settingList);
    }

    private String tapRow(int position) {
        // Taps the row at the given position and returns the class name of the activity it
        // started. The intent is taken off the queue, so successive calls don't see each other's
        // intents.
        tap(rows, rows.getChildAt(position));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFiveRowsShowWithTheirIcons() {
        String[] titles = {"How to Use?", "Privacy Policy", "Terms of Use", "Support", "Rate This App"};
        // All five rows are laid out as children, each with its title and an icon drawable.
        assertEquals(titles.length, rows.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) rows.getChildAt(i).findViewById(R.id.settingsTitle)).getText().toString());
            assertNotNull(((ImageView) rows.getChildAt(i).findViewById(R.id.circleImageView)).getDrawable());
        }
        // The premium badge stays invisible, since this test never turns premium on.
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.youArePremium).getVisibility());

        // the view made again (the fragment detached and attached) holds the same five rows
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle();
        // A count of five after the view is rebuilt would catch the rows being added a second
        // time, which would give ten.
        assertEquals(titles.length, ((RecyclerView) fragment.getView().findViewById(R.id.settingList)).getAdapter().getItemCount());
    }

    @Test
    public void rowsAndButtonsOpenTheirScreens() {
        assertEquals(HowToUseActivity.class.getName(), tapRow(0));
        assertEquals(PrivacyWebView.class.getName(), tapRow(1));
        assertEquals(TermsWebView.class.getName(), tapRow(2));

        // Besides the rows, the how-to and premium buttons on the fragment open their own screens.
        fragment.getView().findViewById(R.id.howToUseSettings).performClick();
        assertEquals(HowToUseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.getView().findViewById(R.id.constraintLayoutPremium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the how-to screen comes up
        assertFalse(Robolectric.buildActivity(HowToUseActivity.class).setup().get().isFinishing());
    }

    @Test
    public void supportOpensAnEmailChooserOrSaysThereIsNoMailApp() {
        tap(rows, rows.getChildAt(3));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The support row wraps a send intent in a chooser. The inner intent carries the mail MIME
        // type and the support address as the first recipient.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@appmail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing can
        // handle an intent. The second tap must turn that into the no-email toast instead of
        // crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(rows, rows.getChildAt(3));
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateThisAppShowsTheRatingDialog() {
        tap(rows, rows.getChildAt(4));
        // The rating dialog is a fragment, found by the tag it is shown with; its dialog must be
        // showing after the tap.
        MaterialRatingApp rating = (MaterialRatingApp) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(rating.getDialog().isShowing());
    }
}
