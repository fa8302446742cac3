/*
 * Covers the videos tab, which MainActivity shows first. It pastes a copied link, fetches the post
 * through the fragment's WebView and the local API server, then saves the video and queues its
 * download. It also covers the ad and premium paths for free users and the saved list's column
 * toggle, playback, and swipe-to-delete. start() builds the activity and takes the fragment from
 * its container, and saveVideos seeds the preferences the list is read from. The static Config
 * flags choose between the premium path, which loads the link at once, and the free path, which
 * shows the rewarded-ad offer first.
 */
package com.privorix.tiktokdownloader.fragments;

import static com.privorix.tiktokdownloader.AppTestSupport.LINK;
import static com.privorix.tiktokdownloader.AppTestSupport.POST_ID;
import static com.privorix.tiktokdownloader.AppTestSupport.context;
import static com.privorix.tiktokdownloader.AppTestSupport.downloads;
import static com.privorix.tiktokdownloader.AppTestSupport.finishPage;
import static com.privorix.tiktokdownloader.AppTestSupport.idle;
import static com.privorix.tiktokdownloader.AppTestSupport.setClipboard;
import static com.privorix.tiktokdownloader.AppTestSupport.settle;
import static com.privorix.tiktokdownloader.AppTestSupport.swipeLeft;
import static com.privorix.tiktokdownloader.AppTestSupport.tap;
import static com.privorix.tiktokdownloader.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.Gson;
import com.privorix.tiktokdownloader.AppTestSupport;
import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.activities.MainActivity;
import com.privorix.tiktokdownloader.activities.PremiumActivity;
import com.privorix.tiktokdownloader.activities.ShowVideoActivity;
import com.privorix.tiktokdownloader.models.SavedItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    @Rule
    public AppTestSupport.ApiServerRule api = new AppTestSupport.ApiServerRule();
    /**
     * Kept in a field so tests can read the intents this activity started.
     */
    private MainActivity activity;

    private VideoFragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return (VideoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void saveVideos(SavedItem... items) {
        // Videos are stored as Gson JSON under the key videos in the videos preferences file. This
        // must happen before start(), so the fragment reads them when it is created.
        context().getSharedPreferences("videos", Context.MODE_PRIVATE).edit()
                .putString("videos", new Gson().toJson(Arrays.asList(items))).commit();
    }

    private static List<SavedItem> savedVideos(VideoFragment fragment) {
        return fragment.getList();
    }

    private void paste(VideoFragment fragment) {
        fragment.getView().findViewById(R.id.pasteLinkVideos).performClick();
        idle();
    }

    @Test
    public void premiumFetchSavesTheVideoAndQueuesItsDownload() {
        Config.IS_PREMIUM = true;
        VideoFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        SweetAlertDialog loader = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // On premium the link is loaded into the WebView right away, with the loader showing.
        assertEquals(LINK, shadowOf(fragment.webView).getLastLoadedUrl());

        // a page that finishes twice (a script redirect) fetches once
        finishPage(fragment.webView, LINK);
        finishPage(fragment.webView, LINK);
        waitFor(() -> !loader.isShowing());
        settle();

        List<SavedItem> saved = savedVideos(fragment);
        assertEquals(1, saved.size());
        // Cover and clip URLs point at the local API server's media path for the post id.
        String base = "http://localhost:" + api.server.getPort() + "/media/" + POST_ID + "/";
        assertEquals(POST_ID, saved.get(0).getId());
        assertEquals(base + "cover.png", saved.get(0).getImageUrl());
        assertEquals(base + "clip.mp4", saved.get(0).getVideoUrl());
        assertEquals(1, downloads());
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // the list shows it, with its cover
        RecyclerView list = fragment.getView().findViewById(R.id.videos_recycler_view);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.constraintLayout4).getVisibility());
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.emptyVideoImage).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // The cover loads asynchronously, so the test waits until row 0 is laid out and its big
        // image has a drawable.
        waitFor(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && ((ImageView) row.itemView.findViewById(R.id.image_big)).getDrawable() != null;
        });
    }

    @Test
    public void freeUserFetchesAfterTheRewardedAd() {
        VideoFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // For a free user the offer shows and nothing is loaded until the ad button is used.
        assertNull(shadowOf(fragment.webView).getLastLoadedUrl());

        offer.findViewById(R.id.adButton).performClick();
        idle();
        assertFalse(offer.isShowing());
        assertEquals(LINK, shadowOf(fragment.webView).getLastLoadedUrl());
        finishPage(fragment.webView, LINK);
        waitFor(() -> savedVideos(fragment).size() == 1);

        // the next link takes the next ad
        setClipboard(LINK + "&again");
        paste(fragment);
        ShadowDialog.getLatestDialog().findViewById(R.id.adButton).performClick();
        idle();
        // The new link is the URL loaded after the second ad, so each paste needs its own ad.
        assertEquals(LINK + "&again", shadowOf(fragment.webView).getLastLoadedUrl());
        finishPage(fragment.webView, LINK);
        waitFor(() -> savedVideos(fragment).size() == 2);
    }

    @Test
    public void theOffersPremiumButtonAndAFreeUserWithoutAdsOpenThePremiumScreen() {
        VideoFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        // The offer's premium button opens PremiumActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.preButton).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With rewarded ads turned off, paste skips the offer and goes straight to the premium
        // screen.
        Config.IS_REWARDED_ENABLED = false;
        paste(fragment);
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkThatFailsTheCheckIsRefused() {
        VideoFragment fragment = start();
        // A missing clip and a link to another host are each refused with a toast and no dialog.
        // Turning premium on makes no difference: the page is never loaded.
        setClipboard(null);
        paste(fragment);
        assertEquals("This link looking wrong", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        setClipboard("https://example.com/video/1");
        paste(fragment);
        assertEquals("This link looking wrong", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Config.IS_PREMIUM = true;
        paste(fragment);
        assertEquals("This link looking wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fragment.webView).getLastLoadedUrl());
    }

    @Test
    public void aPageOrAnswerWithoutThePostClosesTheLoaderAndSavesNothing() {
        Config.IS_PREMIUM = true;
        VideoFragment fragment = start();
        setClipboard(LINK);
        // a page whose path has no fourth segment, an id the API doesn't know, no API at all
        for (String page : new String[]{"https://www.tiktok.com/", "https://www.tiktok.com/@user/video/404", LINK}) {
            if (page.equals(LINK)) {
                // Stopping the server makes the third case a request that no API answers.
                api.server.stop();
            }
            paste(fragment);
            SweetAlertDialog loader = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            finishPage(fragment.webView, page);
            // Every case still closes the loader, and nothing is saved or downloaded.
            waitFor(() -> !loader.isShowing());
            assertTrue(savedVideos(fragment).isEmpty());
            assertEquals(0, downloads());
        }
    }

    @Test
    public void leavingTheTabWhileTheRequestRunsIsSafe() {
        Config.IS_PREMIUM = true;
        VideoFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        finishPage(fragment.webView, LINK);
        // The fragment is removed after the page finished but before the answer is handled. settle
        // lets the request end, and no download may be queued from it.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        settle();
        assertEquals(0, downloads());
    }

    @Test
    public void theIdIsTheFourthPathSegmentWithoutItsExtension() {
        Config.IS_PREMIUM = true;
        VideoFragment fragment = start();
        setClipboard(LINK);
        paste(fragment);
        // The finished page's path has the id right after /video/, followed by a query string. The
        // saved id must be the bare POST_ID, without the query.
        finishPage(fragment.webView, "https://www.tiktok.com/@user/video/" + POST_ID + "?is_from_webapp=1");
        waitFor(() -> savedVideos(fragment).size() == 1);
        assertEquals(POST_ID, savedVideos(fragment).get(0).getId());
    }

    @Test
    public void theListSwitchesBetweenOneAndTwoColumns() {
        saveVideos(new SavedItem("1", "http://localhost/c1.png", "http://localhost/v1.mp4"),
                new SavedItem("2", "http://localhost/c2.png", "http://localhost/v2.mp4"));
        VideoFragment fragment = start();
        RecyclerView list = fragment.getView().findViewById(R.id.videos_recycler_view);
        View toGrid = fragment.getView().findViewById(R.id.changeViewRecycler);
        View toList = fragment.getView().findViewById(R.id.changeViewGrid);
        // With saved videos the list starts in one column, the grid button shows, and rows use the
        // big image layout.
        assertEquals(1, fragment.gridLayoutManager.getSpanCount());
        assertEquals(View.VISIBLE, toGrid.getVisibility());
        assertEquals(View.INVISIBLE, toList.getVisibility());
        assertNotNull(list.getChildAt(0).findViewById(R.id.image_big));

        toGrid.performClick();
        idle();
        // In two columns, rows switch to the small image layout and the first two sit side by side
        // with the same top.
        assertEquals(2, fragment.gridLayoutManager.getSpanCount());
        assertEquals(View.INVISIBLE, toGrid.getVisibility());
        assertEquals(View.VISIBLE, toList.getVisibility());
        assertNotNull(list.getChildAt(0).findViewById(R.id.image_small));
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());

        toList.performClick();
        idle();
        // The other button returns to one column and the big image layout.
        assertEquals(1, fragment.gridLayoutManager.getSpanCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.image_big));
    }

    @Test
    public void anEmptyListShowsTheEmptyImage() {
        VideoFragment fragment = start();
        // With nothing saved, the list area and the column toggle are hidden and the empty image
        // shows.
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.constraintLayout4).getVisibility());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.emptyVideoImage).getVisibility());
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.changeViewRecycler).getVisibility());
    }

    @Test
    public void tappingARowPlaysItsVideo() {
        saveVideos(new SavedItem("1", "http://localhost/c1.png", "http://localhost/v1.mp4"),
                new SavedItem("2", "http://localhost/c2.png", "http://localhost/v2.mp4"));
        VideoFragment fragment = start();
        RecyclerView list = fragment.getView().findViewById(R.id.videos_recycler_view);
        tap(list, list.getChildAt(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping a row opens the player with the video URL; MUSIC_NAME carries the item's id,
        // here 1.
        assertEquals("http://localhost/v1.mp4", intent.getStringExtra("VIDEO_URL"));
        assertEquals("1", intent.getStringExtra("MUSIC_NAME"));

        // Building ShowVideoActivity from that intent gives the JzvdStd view its source URL and
        // title from the extras.
        ShowVideoActivity player = Robolectric.buildActivity(ShowVideoActivity.class, intent).setup().get();
        JzvdStd video = player.findViewById(R.id.jz_video2);
        assertEquals("http://localhost/v1.mp4", video.jzDataSource.getCurrentUrl().toString());
        assertEquals("1", video.jzDataSource.title);
    }

    @Test
    public void aSwipedRowIsDeletedOnYesAndKeptOnNo() {
        saveVideos(new SavedItem("1", "http://localhost/c1.png", "http://localhost/v1.mp4"),
                new SavedItem("2", "http://localhost/c2.png", "http://localhost/v2.mp4"));
        VideoFragment fragment = start();
        RecyclerView list = fragment.getView().findViewById(R.id.videos_recycler_view);

        swipeLeft(list, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // No keeps both videos, in the saved list and in the adapter.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, savedVideos(fragment).size());
        assertEquals(2, list.getAdapter().getItemCount());

        swipeLeft(list, 0);
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes deletes the swiped row 0, leaving only the video with id 2.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, savedVideos(fragment).size());
        assertEquals("2", savedVideos(fragment).get(0).getId());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
