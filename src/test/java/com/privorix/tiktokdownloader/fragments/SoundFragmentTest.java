/*
 * Exercises the sounds tab. It pastes a copied link, fetches the post's sound from a local API
 * server through the fragment's WebView, saves it and queues its download. It also covers the
 * saved list's row player, with its slider and skip buttons, row expansion, and swipe-to-delete.
 * start() builds MainActivity and switches the bottom navigation to the sounds tab. saveTwoSounds
 * seeds the preferences the list is read from and registers both files with Robolectric's media
 * player, while advance moves main-looper time so playback progress, a sound's end, and row
 * changes happen at chosen points.
 */
package com.privorix.tiktokdownloader.fragments;

import static com.privorix.tiktokdownloader.AppTestSupport.CREATE_TIME;
import static com.privorix.tiktokdownloader.AppTestSupport.LINK;
import static com.privorix.tiktokdownloader.AppTestSupport.POST_ID;
import static com.privorix.tiktokdownloader.AppTestSupport.SOUND_SECONDS;
import static com.privorix.tiktokdownloader.AppTestSupport.SOUND_TITLE;
import static com.privorix.tiktokdownloader.AppTestSupport.context;
import static com.privorix.tiktokdownloader.AppTestSupport.downloads;
import static com.privorix.tiktokdownloader.AppTestSupport.drawnColour;
import static com.privorix.tiktokdownloader.AppTestSupport.finishPage;
import static com.privorix.tiktokdownloader.AppTestSupport.idle;
import static com.privorix.tiktokdownloader.AppTestSupport.setClipboard;
import static com.privorix.tiktokdownloader.AppTestSupport.settle;
import static com.privorix.tiktokdownloader.AppTestSupport.swipeLeft;
import static com.privorix.tiktokdownloader.AppTestSupport.tap;
import static com.privorix.tiktokdownloader.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.privorix.tiktokdownloader.AppTestSupport;
import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.activities.MainActivity;
import com.privorix.tiktokdownloader.models.SavedItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;


@RunWith(RobolectricTestRunner.class)
public class SoundFragmentTest {
    @Rule
    public AppTestSupport.ApiServerRule api = new AppTestSupport.ApiServerRule();

    private SoundFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        idle();
        return (SoundFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Two saved sounds, 30 s and 40 s long, which the host's media player knows. */
    private static void saveTwoSounds() {
        // The two items differ in time text, name and length (00:30, first, 30 against 00:40,
        // second, 40), so the rows can be told apart after a delete.
        List<SavedItem> items = Arrays.asList(
                new SavedItem("1", "http://localhost/s1.mp3", "00:30", CREATE_TIME, "first", 30, false),
                new SavedItem("2", "http://localhost/s2.mp3", "00:40", CREATE_TIME, "second", 40, false));
        // The list is stored as Gson JSON under the key musics in the musics preferences file.
        // commit writes it synchronously, so it is in place before start() creates the fragment.
        context().getSharedPreferences("musics", Context.MODE_PRIVATE).edit()
                .putString("musics", new Gson().toJson(items)).commit();
        // MediaInfo takes a duration of 30000 ms and a preparation delay of 0. The player is
        // therefore prepared at once and reaches its end after 30 s of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/s1.mp3"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/s2.mp3"), new ShadowMediaPlayer.MediaInfo(40000, 0));
    }

    private static void advance(long millis) {
        // With Robolectric's paused main looper, idleFor moves the clock forward by millis and
        // runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static RecyclerView list(SoundFragment fragment) {
        return fragment.getView().findViewById(R.id.soundList);
    }

    private static View row(SoundFragment fragment, int position) {
        // Returns the row view for an adapter position that is currently laid out.
        return list(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int backgroundOf(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void paste(SoundFragment fragment) {
        // idle runs the work the paste click posts to the main looper, such as the loader, the
        // offer dialog or a toast, before the test inspects it.
        fragment.getView().findViewById(R.id.soundsPasteLink).performClick();
        idle();
    }

    @Test
    public void premiumFetchSavesTheSoundAndQueuesItsDownload() {
        Config.IS_PREMIUM = true;
        SoundFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        // The loader dialog shows while the page loads and closes once the answer has been
        // handled; the wait below depends on that.
        SweetAlertDialog loader = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // a page that finishes twice (a script redirect) fetches once
        finishPage(fragment.webView, LINK);
        finishPage(fragment.webView, LINK);
        waitFor(() -> !loader.isShowing());
        settle();

        List<SavedItem> saved = fragment.getList();
        assertEquals(1, saved.size());
        SavedItem sound = saved.get(0);
        assertEquals(POST_ID, sound.getId());
        assertEquals(SOUND_TITLE, sound.getMusicName());
        assertEquals(SOUND_SECONDS, sound.getDuration());
        // The time text is the sound's length in seconds printed as minutes and seconds, here
        // 00:05.
        assertEquals("00:05", sound.getMusicTime());
        assertEquals(CREATE_TIME, sound.getMusicDate());
        // The sound URL points at the local server's media path for the post. The space in the
        // file name is percent-encoded as %20.
        assertEquals("http://localhost:" + api.server.getPort() + "/media/" + POST_ID + "/original%20sound.mp3", sound.getMusicUrl());
        assertEquals(1, downloads());
        assertEquals("success", ShadowToast.getTextOfLatestToast());

        View row = row(fragment, 0);
        assertEquals(SOUND_TITLE, ((TextView) row.findViewById(R.id.musicName)).getText().toString());
        // CREATE_TIME is in seconds, so it is multiplied by 1000 for Date and printed as
        // day.month.year in the default locale, the same way the row shows it.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(CREATE_TIME * 1000)),
                ((TextView) row.findViewById(R.id.musicDate)).getText().toString());
        assertEquals("00:05", ((TextView) row.findViewById(R.id.musicDuration)).getText().toString());
        // A newly added row starts collapsed.
        assertEquals(View.GONE, row.findViewById(R.id.layoutExpand).getVisibility());
    }

    @Test
    public void freeUserFetchesAfterTheRewardedAd() {
        SoundFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        Dialog offer = ShadowDialog.getLatestDialog();
        // No premium flag is set here, so paste shows the rewarded-ad offer instead of loading the
        // page. The ad button closes the offer and lets the load go on.
        assertEquals("Watch a Rewarded Ad and Get 1 Free Bookmark Sound",
                ((TextView) offer.findViewById(R.id.textDescription)).getText().toString());
        offer.findViewById(R.id.adButton).performClick();
        idle();
        assertFalse(offer.isShowing());
        finishPage(fragment.webView, LINK);
        waitFor(() -> fragment.getList().size() == 1);

        // the next link takes the next ad
        setClipboard(LINK + "&again");
        paste(fragment);
        ShadowDialog.getLatestDialog().findViewById(R.id.adButton).performClick();
        idle();
        // The new link is the URL loaded, so the second offer gated this load as well.
        assertEquals(LINK + "&again", shadowOf(fragment.webView).getLastLoadedUrl());
        finishPage(fragment.webView, LINK);
        waitFor(() -> fragment.getList().size() == 2);
    }

    @Test
    public void aPageOrAnswerWithoutThePostClosesTheLoaderAndSavesNothing() {
        Config.IS_PREMIUM = true;
        SoundFragment fragment = start();
        setClipboard(LINK);
        // a page whose path has no fourth segment, an id the API doesn't know
        for (String page : new String[]{"https://www.tiktok.com/", "https://www.tiktok.com/@user/video/404"}) {
            paste(fragment);
            SweetAlertDialog loader = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            finishPage(fragment.webView, page);
            // In both cases the loader still closes, and nothing is saved or downloaded.
            waitFor(() -> !loader.isShowing());
            assertTrue(fragment.getList().isEmpty());
            assertEquals(0, downloads());
        }
        // the tab is left while the request runs
        paste(fragment);
        finishPage(fragment.webView, LINK);
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        // settle lets the running request finish after the fragment is gone; no download may be
        // queued from it.
        settle();
        assertEquals(0, downloads());
    }

    @Test
    public void aLinkThatFailsTheCheckIsRefused() {
        Config.IS_PREMIUM = true;
        SoundFragment fragment = start();
        // Three clipboards are refused before anything loads: no clip, a clip holding only a
        // content URI, and a link to another host. The last one's toast ends with a period; the
        // first two don't.
        setClipboard(null);
        paste(fragment);
        assertEquals("This link looking wrong", ShadowToast.getTextOfLatestToast());
        context().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newRawUri("image", Uri.parse("content://media/1")));
        paste(fragment);
        assertEquals("This link looking wrong", ShadowToast.getTextOfLatestToast());
        setClipboard("https://example.com/video/1");
        paste(fragment);
        assertEquals("This link looking wrong.", ShadowToast.getTextOfLatestToast());
        // No refusal loads a page or opens a dialog.
        assertNull(shadowOf(fragment.webView).getLastLoadedUrl());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void durationsPrintAsMinutesAndSeconds() {
        SoundFragment fragment = new SoundFragment();
        // calculateDuration turns seconds into minutes:seconds with two-digit padding. For
        // example, 75 is 1 min 15 s, giving 01:15, and 605 gives 10:05. Minutes are not capped at
        // two digits, so 6000 gives 100:00.
        assertEquals("00:05", fragment.calculateDuration(5));
        assertEquals("01:15", fragment.calculateDuration(75));
        assertEquals("10:05", fragment.calculateDuration(605));
        assertEquals("100:00", fragment.calculateDuration(6000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePlayButtonExpandsTheRowAndPlaysWithTheSlider() {
        saveTwoSounds();
        SoundFragment fragment = start();
        View first = row(fragment, 0);
        // Under native graphics, drawnColour reads the button as actually drawn; the colour
        // differs between the stopped and playing states.
        assertEquals(0xFF2E7D32, drawnColour(first.findViewById(R.id.viewMoreBtn)));
        tap(list(fragment), first.findViewById(R.id.viewMoreBtn));
        advance(500);
        // After the tap and 500 ms of looper time, the row is expanded and its sound is playing.
        assertEquals(View.VISIBLE, first.findViewById(R.id.layoutExpand).getVisibility());
        // the player area is laid out at its full height, with each of its parts showing
        for (int id : new int[]{R.id.continuousSlider, R.id.back, R.id.up, R.id.currentDuration}) {
            assertTrue(first.findViewById(id).getHeight() > 0);
        }
        // The expanded area must be exactly as tall as its skip-back button, so an area left
        // partly open would fail here.
        assertEquals(first.findViewById(R.id.back).getHeight(), first.findViewById(R.id.layoutExpand).getHeight());
        assertEquals(0xFFEF6C00, drawnColour(first.findViewById(R.id.viewMoreBtn)));
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_button, backgroundOf(first, R.id.viewMoreBtn));
        assertEquals(R.drawable.expandle_corner_radius, backgroundOf(first, R.id.linearExpand));
        assertEquals(R.drawable.ic_expandle_background, backgroundOf(first, R.id.expandle_change_background));

        SeekBar slider = first.findViewById(R.id.continuousSlider);
        TextView current = first.findViewById(R.id.currentDuration);
        // The slider has 10 steps per second: the 30 s sound gives a max of 300, and one step is
        // 100 ms of playback.
        assertEquals(300, slider.getMax());
        int before = slider.getProgress();
        advance(1000);
        // One second of looper time moves the slider 10 steps and the current time to 00:01.
        assertEquals(before + 10, slider.getProgress());
        assertEquals("00:01", current.getText().toString());

        first.findViewById(R.id.up).performClick();
        idle();
        // up skips 50 steps (5 s) forward, from before+10 to before+60. The player position
        // follows at 100 ms per step, so it lands at (before+60)×100 ms.
        assertEquals(before + 60, slider.getProgress());
        assertEquals((before + 60) * 100, fragment.mediaPlayer.getCurrentPosition());
        first.findViewById(R.id.back).performClick();
        idle();
        // back skips the same 50 steps backward, to before+10.
        assertEquals(before + 10, slider.getProgress());
        assertEquals((before + 10) * 100, fragment.mediaPlayer.getCurrentPosition());

        slider.setProgress(30);
        // Only releasing the slider seeks the player, so the test calls the stop-tracking callback
        // itself: progress 30 × 100 ms gives 3000 ms.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        idle();
        assertEquals(3000, fragment.mediaPlayer.getCurrentPosition());

        // the same button stops it and collapses the row
        tap(list(fragment), first.findViewById(R.id.viewMoreBtn));
        advance(500);
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertEquals(View.GONE, first.findViewById(R.id.layoutExpand).getVisibility());
        // Stopping also returns the button to its play drawable and to the colour it was first
        // drawn in.
        assertEquals(R.drawable.ic_play_button, backgroundOf(first, R.id.viewMoreBtn));
        assertEquals(0xFF2E7D32, drawnColour(first.findViewById(R.id.viewMoreBtn)));
    }

    @Test
    public void openingAnotherRowClosesTheOpenOne() {
        saveTwoSounds();
        SoundFragment fragment = start();
        tap(list(fragment), row(fragment, 0).findViewById(R.id.viewMoreBtn));
        advance(500);
        // The first player is kept to check later that it was released when another row opened.
        MediaPlayer firstPlayer = fragment.mediaPlayer;

        tap(list(fragment), row(fragment, 1).findViewById(R.id.viewMoreBtn));
        advance(500);
        // Opening row 1 ends the first player (state END) and plays a new one, and only row 1
        // stays expanded.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertFalse(fragment.soundList.get(0).isExpanded());
        assertTrue(fragment.soundList.get(1).isExpanded());
        assertEquals(View.GONE, row(fragment, 0).findViewById(R.id.layoutExpand).getVisibility());
        assertEquals(R.drawable.ic_play_button, backgroundOf(row(fragment, 0), R.id.viewMoreBtn));
        assertEquals(View.VISIBLE, row(fragment, 1).findViewById(R.id.layoutExpand).getVisibility());
    }

    @Test
    public void theEndOfTheSoundCollapsesTheRow() {
        saveTwoSounds();
        SoundFragment fragment = start();
        tap(list(fragment), row(fragment, 0).findViewById(R.id.viewMoreBtn));
        // 31 s passes the 30 s length given to the media info, so the sound completes and the row
        // collapses by itself.
        advance(31_000);
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertEquals(View.GONE, row(fragment, 0).findViewById(R.id.layoutExpand).getVisibility());
        assertEquals(R.drawable.ic_play_button, backgroundOf(row(fragment, 0), R.id.viewMoreBtn));

        // one tap plays it again
        tap(list(fragment), row(fragment, 0).findViewById(R.id.viewMoreBtn));
        advance(500);
        assertTrue(fragment.mediaPlayer.isPlaying());
    }

    @Test
    public void aSwipedRowIsDeletedOnYesAndKeptOnNo() {
        saveTwoSounds();
        SoundFragment fragment = start();
        // the second sound played and stopped before the first is deleted
        tap(list(fragment), row(fragment, 1).findViewById(R.id.viewMoreBtn));
        advance(500);
        tap(list(fragment), row(fragment, 1).findViewById(R.id.viewMoreBtn));
        advance(500);
        // Swiping row 0 left asks for confirmation; No keeps both sounds, in the saved list and in
        // the adapter.
        swipeLeft(list(fragment), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, fragment.getList().size());
        assertEquals(2, list(fragment).getAdapter().getItemCount());

        swipeLeft(list(fragment), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, fragment.getList().size());
        assertEquals("second", fragment.getList().get(0).getMusicName());
        assertEquals(1, list(fragment).getAdapter().getItemCount());
        // After the delete, the second sound sits at position 0. It must still play even though it
        // was played and stopped earlier at position 1.
        tap(list(fragment), row(fragment, 0).findViewById(R.id.viewMoreBtn));
        advance(500);
        assertTrue(fragment.mediaPlayer.isPlaying());
    }
}
