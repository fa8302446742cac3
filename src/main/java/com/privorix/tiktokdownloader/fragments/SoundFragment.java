/*
 * Shows saved audio clips in a list, lets the user add one from a copied link, and plays, seeks
 * and deletes them. A paste tap checks the premium and rewarded flags. It then loads the clipboard
 * link in a zero-size WebView, takes a post id from the path of the page it ends on, and fetches
 * the post through the API client. The result is stored as a SavedItem in private
 * SharedPreferences as Gson JSON, and its audio URL goes to DownloadManager. soundList mirrors
 * that stored JSON: each write through set commits, then refills the list on the UI thread and
 * refreshes the adapter. A row's play button expands one row at a time, streams the audio with a
 * MediaPlayer and drives a SeekBar from a CountDownTimer in tenths of a second, so onViewCreated
 * must run first to fill the preference fields, the WebView and the list that the other methods
 * use.
 */
package com.privorix.tiktokdownloader.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privorix.tiktokdownloader.API.APIService;
import com.privorix.tiktokdownloader.API.TiktokClient;
import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.RecyclerItemClickListener;
import com.privorix.tiktokdownloader.SwipeToDeleteCallback;
import com.privorix.tiktokdownloader.activities.HowToUseActivity;
import com.privorix.tiktokdownloader.activities.PremiumActivity;
import com.privorix.tiktokdownloader.adapters.SoundsAdapter;
import com.privorix.tiktokdownloader.databinding.FragmentSoundsBinding;
import com.privorix.tiktokdownloader.models.SavedItem;
import com.privorix.tiktokdownloader.models.Service.VideoFetchModel;
import com.privorix.tiktokdownloader.utils.animation.Animations;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoundFragment extends Fragment {
    ConstraintLayout soundConstraintLayout;
    ImageView emptyVideoImageSounds;
    /**
     * Rows shown by the adapter, loaded from the stored JSON. refreshUI refills this same object
     * rather than reassigning it, and positions reported by the list view index straight into it.
     */
    List<SavedItem> soundList;
    RecyclerView soundRecyclerView;
    Button soundsPasteLink;
    ImageButton howToUseSounds;
    /**
     * Loaded rewarded ad, or null while none is ready. showAd checks it, and the show callback
     * clears it so each ad is used once.
     */
    RewardedAd sRewardedAd;
    WebView webView;
    SoundsAdapter soundsAdapter;
    /**
     * Static, so every instance of this fragment shares one preferences handle and one editor.
     * Both are set in onViewCreated before any list read or write.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    Context context;
    private FragmentSoundsBinding fragmentSoundsBinding;
    DownloadManager sDownloadManager;
    /**
     * Position of the row last toggled through its play button, or -1 before any. It is used to
     * collapse that row when another one is opened.
     */
    int selected = -1;
    Button viewMoreBtn;

    ConstraintLayout layoutExpand;
    LinearLayout linearExpand;
    SeekBar continuousSlider;
    TextView currentDuration;
    ImageButton back;
    ImageButton up;
    /**
     * The timer and the player belong to the row last started. Both stay null until the first
     * play; the player is replaced on each play and the timer each time a row opens.
     */
    CountDownTimer countDownTimer;
    ConstraintLayout expandleChangeBackground;
    MediaPlayer mediaPlayer;
    ConstraintLayout parent;
    SwipeToDeleteCallback itemTouchHelperCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and its root is returned.
        // The binding is dropped again in onDestroyView.
        fragmentSoundsBinding = FragmentSoundsBinding.inflate(inflater, container, false);
        return fragmentSoundsBinding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        // Preferences file named musics, private to the app. The same name is also the key under
        // which the whole list is stored as one JSON string.
        sharedPreferences = getContext().getSharedPreferences("musics", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        soundConstraintLayout = view.findViewById(R.id.soundConstraintLayout);
        emptyVideoImageSounds = view.findViewById(R.id.emptyVideoImageSounds);
        soundRecyclerView = view.findViewById(R.id.soundList);
        soundsPasteLink = view.findViewById(R.id.soundsPasteLink);
        howToUseSounds = view.findViewById(R.id.howToUseSounds);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        // soundsPasteLink must already be looked up at this point, since pasteLink only attaches a
        // click listener to it.
        pasteLink();
        // Built in code with a 0 x 0 size. getVideoSound loads the copied link in it and reads the
        // URL of the finished page.
        webView = new WebView(getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        webView.setX(0);
        webView.setY(0);

        //admob
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The first rewarded ad is requested only after SDK initialization completes.
                // Later ones are requested from the show callback in loadRewardedAd.
                loadRewardedAd();
            }
        });

        // A tap on a row only looks up that row's views into the shared fields and attaches a
        // listener to its play button. Playback starts from that button, not from the tap. Every
        // tap overwrites the fields, so they point at the most recently tapped row.
        soundRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), soundRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                viewMoreBtn = view.findViewById(R.id.viewMoreBtn);
                layoutExpand = view.findViewById(R.id.layoutExpand);
                linearExpand = view.findViewById(R.id.linearExpand);
                expandleChangeBackground = view.findViewById(R.id.expandle_change_background);

                //seekbar işleyişi
                viewMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The slider and skip buttons of this row are looked up, reset to zero and
                        // rebound on every press, so stale listeners from an earlier press are
                        // replaced.
                        continuousSlider = view.findViewById(R.id.continuousSlider);
                        currentDuration = view.findViewById(R.id.currentDuration);
                        back = view.findViewById(R.id.back);
                        up = view.findViewById(R.id.up);
                        System.out.println(soundList.get(position).getDuration() + "merhabalar");
                        // The slider counts tenths of a second. A 30 second sound gives a max of
                        // 300, and each unit equals 100 ms of playback.
                        continuousSlider.setMax(soundList.get(position).getDuration() * 10);
                        continuousSlider.setMin(0);
                        continuousSlider.setProgress(0);
                        currentDuration.setText(calculateDuration(0));
                        continuousSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Only the release of a drag seeks the player: progress 150 seeks
                                // to 15000 ms. Progress changes during the drag are ignored.
                                mediaPlayer.seekTo(seekBar.getProgress() * 100);

                            }
                        });

                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Skips back five seconds in slider units. Progress 150 gives
                                // 15000 - 5000 = 10000 ms and progress 100. Near the start,
                                // progress 20 gives -3000 and -30, and the SeekBar clamps its own
                                // progress to the minimum of 0.
                                int value = (continuousSlider.getProgress() * 100) - 5000;
                                mediaPlayer.seekTo(value);
                                continuousSlider.setProgress(value / 100);
                            }
                        });
                        up.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View v) {
                                // Skips forward five seconds the same way. A result above max is
                                // clamped by the SeekBar, while the player receives the unclamped
                                // millisecond value.
                                int value = (continuousSlider.getProgress() * 100) + 5000;
                                mediaPlayer.seekTo(value);
                                continuousSlider.setProgress(value / 100);

                            }
                        });


                        // Only one row may be open at a time. Before the tapped row is toggled,
                        // the previously open row has its timer and player stopped and is
                        // collapsed.
                        // After rows are deleted, selected may lie past the end of the list.
                        if (selected != -1 && selected < soundList.size()) {
                            if (selected != position) {
                                if (soundList.get(selected).isExpanded()) {
                                    countDownTimer.cancel();
                                    mediaPlayer.stop();
                                    try {

                                        // If the open row is scrolled off screen it has no view
                                        // holder, so reading itemView throws. The catch then marks
                                        // the item collapsed and asks the adapter to rebind that
                                        // row instead.
                                        View openRow = soundRecyclerView.findViewHolderForAdapterPosition(selected).itemView;
                                        if (openRow != null) {
                                            System.out.println(openRow);
                                            ConstraintLayout layoutExpandView = openRow.findViewById(R.id.layoutExpand);
                                            // The open row is expanded here, so negating its flag
                                            // gives false and collapses it. Its button, section
                                            // and background are then reset to the idle drawables.
                                            toggleLayout(!soundList.get(selected).isExpanded(), openRow, layoutExpandView);
                                            (openRow.findViewById(R.id.viewMoreBtn)).setBackgroundResource(R.drawable.ic_play_button);
                                            (openRow.findViewById(R.id.linearExpand)).setBackgroundResource(R.drawable.button_corner_white);
                                            (openRow.findViewById(R.id.expandle_change_background)).setBackgroundResource(R.drawable.ic_button_background);
                                            soundList.get(selected).setExpanded(false);

                                            // When the row being closed is the last one in the
                                            // list, its expand section is also hidden outright.
                                            if (soundList.size() - 1 == selected) {
                                                layoutExpandView.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Exception e) {
                                        soundList.get(selected).setExpanded(false);
                                        soundRecyclerView.getAdapter().notifyItemChanged(selected);
                                    }
                                }
                            }
                        }
                        // Toggle the current state of the clicked item
                        boolean expanded = toggleLayout(!soundList.get(position).isExpanded(), v, layoutExpand);
                        // The new state is the negated flag. It is applied to the layout first and
                        // then stored on the item.
                        soundList.get(position).setExpanded(expanded);

                        // The branch follows the boolean that setExpanded returns. Opening plays
                        // the audio and starts a fresh timer; closing stops the player and the
                        // current timer.
                        if (soundList.get(position).setExpanded(expanded)) {
                            playAudio(position);

                            long duration = soundList.get(position).getDuration();
                            // Runs for the sound length in ms and ticks every 100 ms, one slider
                            // unit per tick. A 30 second sound yields about 300 ticks, moving
                            // progress from 0 to 300 and the label from 00:00 to 00:30.
                            countDownTimer = new CountDownTimer(duration * 1000, 100) {
                                @Override
                                public void onTick(long l) {
                                    // Each tick adds one to the current progress, not to a count
                                    // of its own. A seek or skip therefore moves the position, and
                                    // counting carries on from there.
                                    int progress = continuousSlider.getProgress() + 1;
                                    continuousSlider.setProgress(progress);
                                    currentDuration.setText(calculateDuration(progress / 10));
                                }

                                @Override
                                public void onFinish() {
                                    // If the player is still going when the timer runs out, the
                                    // same timer starts again so the slider keeps moving.
                                    if (mediaPlayer.isPlaying()) {
                                        countDownTimer.start();
                                    }
                                }
                            };
                            countDownTimer.start();
                            viewMoreBtn.setBackgroundResource(R.drawable.ic_pause_button);
                            expandleChangeBackground.setBackgroundResource(R.drawable.ic_expandle_background);
                            linearExpand.setBackgroundResource(R.drawable.expandle_corner_radius);
                        } else {
                            // Closing a row stops the player without releasing it; playAudio
                            // releases it on the next play.
                            mediaPlayer.stop();
                            viewMoreBtn.setBackgroundResource(R.drawable.ic_play_button);
                            linearExpand.setBackgroundResource(R.drawable.button_corner_white);
                            expandleChangeBackground.setBackgroundResource(R.drawable.ic_button_background);
                            countDownTimer.cancel();

                        }
                        // Recorded after the toggle, so the next press on a different row knows
                        // which row to collapse.
                        selected = position;
                        // Set on the player started above. At the end of playback the item is
                        // marked collapsed, its layout closed with the returned flag, the icon
                        // reset, and every row rebound.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                boolean isExpanded = soundList.get(position).setExpanded(false);
                                toggleLayout(isExpanded, v, layoutExpand);
                                viewMoreBtn.setBackgroundResource(R.drawable.ic_play_button);
                                soundsAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        howToUseSounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Yeni bir intent oluşturalım
                Intent intent = new Intent(v.getContext(), HowToUseActivity.class);
                Context context = v.getContext();
                // The activity is started from the button's own context rather than the fragment's
                // cached one.
                context.startActivity(intent);

            }


        });

        //CallBack Class
        itemTouchHelperCallBack = new SwipeToDeleteCallback(context) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // A swipe asks for confirmation first. No only redraws, which brings the swiped
                // row back into place.
                new AlertDialog.Builder(viewHolder.itemView.getContext()).setMessage("Are you sure?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The position is read when Yes is pressed. Writing the list back goes
                        // through set, which reloads soundList from storage and refreshes the
                        // adapter, so the extra notify below redraws it once more.
                        soundList.remove(viewHolder.getAdapterPosition());
                        setList("musics", soundList);

                        soundsAdapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        soundsAdapter.notifyDataSetChanged();
                    }
                }).create().show();

            }
        };
        // Loaded before the adapter is built, since the adapter and controlEmpty both read
        // soundList.
        soundList = getList();
        controlEmpty();
        soundsAdapter = new SoundsAdapter(context, soundList);
        fragmentSoundsBinding.soundList.setLayoutManager(new LinearLayoutManager(context));
        fragmentSoundsBinding.soundList.setHasFixedSize(true);
        fragmentSoundsBinding.soundList.setAdapter(soundsAdapter);
        // Swipe handling is attached to the same RecyclerView that carries the click listener.
        new ItemTouchHelper(itemTouchHelperCallBack).attachToRecyclerView(soundRecyclerView);
        fragmentSoundsBinding.soundList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the last row gets a bottom offset of 190 px, leaving empty space after the
                // end of the list.
                if (parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1)) {
                    outRect.bottom = 190;
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the view it points into is gone; a new binding is made if the view is
        // recreated.
        fragmentSoundsBinding = null;
        // mediaPlayer (and its timer) stays null until a row has been played, so isPlaying can
        // throw here. The catch covers that as well as an invalid player state.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            countDownTimer.cancel();
        } catch (Exception e) {

        }
        // The WebView made in onViewCreated is destroyed with the view; a new one is built when
        // the view is created again.
        webView.destroy();
    }

    private void pasteLink() {
        soundsPasteLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three paths: premium fetches at once, rewarded mode first offers an ad through
                // customDialog, and otherwise the premium screen opens.
                if (Config.IS_PREMIUM) {
                    getVideoSound();
                    System.out.println(Config.IS_PREMIUM);
                    System.out.println("orhan");

                } else if (Config.IS_REWARDED_ENABLED) {
                    customDialog();

                } else {
                    Intent intent = new Intent(getContext(), PremiumActivity.class);
                    startActivity(intent);

                }
            }
        });
    }

    public void customDialog() {
        // Dialog with two choices. preButton opens the premium screen and leaves the dialog open.
        // adButton calls showAd and closes the dialog whether or not an ad was ready.
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.customadview);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        Button adButton = dialog.findViewById(R.id.adButton);
        Button preButton = dialog.findViewById(R.id.preButton);
        TextView textView = dialog.findViewById(R.id.textDescription);
        textView.setText("Watch a Rewarded Ad and Get 1 Free Bookmark Sound");
        preButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PremiumActivity.class);
                startActivity(intent);

            }
        });

        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
                dialog.dismiss();

            }
        });
        dialog.show();
        // The match-parent size and transparent background are set on the window after show. With
        // the transparent drawable, only the inflated layout draws.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }


    /**
     * Reads the copied link, loads it in the WebView so the page can settle on its final URL, then
     * fetches the post that URL points at. The loader appears only once the link passes the text
     * and substring checks. Later exits dismiss it, unless the fragment was detached meanwhile.
     */
    void getVideoSound() {//Video Sound indirmek için


        //Animation loader
        SweetAlertDialog pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));


        ClipboardManager clipBoard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String vidUrl = null;
        // only text content can hold a link
        if (clipBoard.hasPrimaryClip() && clipBoard.getPrimaryClip().getItemAt(0).getText() != null) {
            vidUrl = clipBoard.getPrimaryClip().getItemAt(0).getText().toString();
            // Any text without the substring ends here, before the loader is shown or anything is
            // loaded.
            if (!vidUrl.contains("tiktok")) {

                Toast.makeText(getContext(), "This link looking wrong.", Toast.LENGTH_SHORT).show();
                return;
            }


            pDialog.setTitleText("Loading...");
            pDialog.setCancelable(false);

            // JavaScript is turned on before loading, so script on the page can run and may move
            // it to another URL.
            webView.getSettings().setJavaScriptEnabled(true);
            pDialog.show();


            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // The id is the fourth path segment of the finished page. A path of /a/b/123
                    // splits into "", a, b and 123, so segments[3] is 123.
                    String path = Uri.parse(url).getPath();
                    String[] segments = path.split("/");
                    // a page with no fourth segment (such as the home page) holds no post id
                    if (segments.length < 4) {
                        pDialog.dismiss();
                        Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the first page with an id is read, so a script redirect or a frame that
                    // finishes later starts no second fetch.
                    view.setWebViewClient(new WebViewClient());
                    String fullId = segments[3];
                    // An id with a dot keeps only the part before the first dot: 123.html gives
                    // 123.
                    String videoId = segments[3].contains(".") ? fullId.split("\\.")[0] : fullId;
                    // Retrofit runs these callbacks asynchronously, and on Android it delivers
                    // them on the main thread, so views and toasts can be used directly.
                    TiktokClient.getClient().create(APIService.class).getVideo(videoId).enqueue(new Callback<VideoFetchModel>() {
                        @Override
                        public void onResponse(Call<VideoFetchModel> call, Response<VideoFetchModel> response) {
                            // When the screen was left while the request ran, its views and context
                            // are gone, so the answer is dropped.
                            if (!isAdded()) {
                                return;
                            }
                            // An error status has no body, and an unknown post no aweme_detail:
                            // handled as a failed request.
                            if (response.body() == null || response.body().getAweme_detail() == null) {
                                onFailure(call, new IOException("HTTP " + response.code()));
                                return;
                            }
                            System.out.println(response.body().getAweme_detail().getDesc());
                            System.out.println(response.body().getAweme_detail().getAwemeID());
                            // The shoot duration is treated as seconds everywhere. It is stored
                            // raw for the slider max and the timer, and formatted for display, for
                            // example 75 becomes 01:15.
                            Integer soundDuration = response.body().getAweme_detail().getMusic().getShoot_duration();
                            System.out.println(soundDuration + "soundduration");
                            // Only the first URL in the play list is used. It is both stored for
                            // streaming and handed to the download.
                            String music = response.body().getAweme_detail().getMusic().getPlay_url().getUrl_list().get(0);
                            String awemeid = response.body().getAweme_detail().getAwemeID();
                            String titleName = response.body().getAweme_detail().getMusic().getTitle();
                            long create_time = response.body().getAweme_detail().getCreate_time();
                            String duration = calculateDuration(soundDuration);
                            System.out.println(duration + "soundTime");
                            // The item is saved collapsed. insertSavedItem appends it to the
                            // stored list, which also refreshes the shown list before the download
                            // is queued.
                            SavedItem savedSong = new SavedItem(awemeid, music, duration, create_time, titleName, soundDuration, false);
                            insertSavedItem(savedSong);
                            // downloadFile returns 0 when the request is rejected, so a nonzero id
                            // means the download was queued, not that it finished.
                            if (downloadFile(Uri.parse(music), awemeid) != 0) {

                                Toast.makeText(getContext(), "success", Toast.LENGTH_SHORT).show();


                            } else {
                                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                            }
                            pDialog.dismiss();

                        }

                        @Override
                        public void onFailure(Call<VideoFetchModel> call, Throwable t) {
                            if (!isAdded()) {
                                return;
                            }
                            // On failure the loader is closed, nothing is saved and the user is told.
                            pDialog.dismiss();
                            Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();

                        }
                    });


                }
            });
            webView.loadUrl(vidUrl);


        } else {

            Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Animates the arrow and the section to the requested state and returns that same state, so
     * callers can toggle and store the result in one step.
     */
    private boolean toggleLayout(boolean isExpanded, View v, ConstraintLayout layoutExpand) {
        Animations.toggleArrow(v, isExpanded);
        if (isExpanded) {
            Animations.expand(layoutExpand);
        } else {
            Animations.collapse(layoutExpand);
        }
        return isExpanded;
    }

    /**
     * Queues the URL with the system DownloadManager. The file is saved as the given name plus
     * .mp3 in the public Downloads folder, with a notification shown during and after the
     * download. Returns the download id, or 0 when request setup throws IllegalArgumentException,
     * as the Request constructor does for a URI that is not http or https.
     */
    private long downloadFile(Uri uri, String nameOfFile) {
        long referenceID = 0;
        sDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(nameOfFile + ".mp3");
            request.setDescription("Your file is downloading");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nameOfFile + ".mp3");
            request.allowScanningByMediaScanner();

            referenceID = sDownloadManager.enqueue(request);

        } catch (IllegalArgumentException e) {
            Log.e("ContentValues", "Line no: 455,Method: downloadFile: Download link is broken");
        }
        return referenceID;

    }

    //Admob işlemleri


    public void showAd() {
        // Shows the ad only when one is loaded; earning the reward runs the same fetch a premium
        // user gets. With no ad ready, only a log line is written.
        if (sRewardedAd != null) {
            Activity activityContext = (Activity) getContext();
            sRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("ContentValues", "The user earned the reward.");
                    getVideoSound();

                }
            });
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Requests a rewarded ad for the unit id kept in resources. On success it stores the ad and
     * attaches its callbacks; on failure it clears the field, and nothing here retries.
     */
    public void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(getContext(), getString(R.string.rewarded_ad_unit_id),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        Log.d("rewarded-load", "success");
                        sRewardedAd = rewardedAd;
                        sRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Log.d("ad-test", "ad missing show");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.d("ad-test", "ad failed show");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.d("ad-test", "ad success show");
                                // Once an ad has shown, the reference is cleared, so each loaded
                                // ad can be shown only once, and the next one is loaded; showAd
                                // reports it not ready until that load succeeds.
                                sRewardedAd = null;
                                loadRewardedAd();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("Ad-test", "Af failed to load");
                        sRewardedAd = null;

                    }
                });
    }

    /**
     * Streams the selected item's stored URL; the file queued by DownloadManager is not read here.
     */
    private void playAudio(int position) {
        //Initialization media player
        String music = soundList.get(position).getMusicUrl();
        // A new player is created on every play, and the field points to the newest one; the one
        // before it is released. prepare() is synchronous, so the call waits until the stream
        // source is ready.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(music);
            mediaPlayer.prepare();
            mediaPlayer.start();


        } catch (IOException e) {
            // On IOException the trace is printed and the new player stays unstarted, while the
            // field still points at it.
            e.printStackTrace();
        }
    }


    //Recyclerview listesini almak için
    public List<SavedItem> getList() {

        // Returns a new list parsed from the JSON under key musics, or a new empty list when
        // nothing is stored. Callers can change it without touching soundList.
        String json = sharedPreferences.getString("musics", null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SavedItem>>() {
            }.getType();
            return gson.fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public void insertSavedItem(SavedItem item) {
        // Reads the stored list afresh rather than soundList, appends the item at the end and
        // writes it back. Duplicates are not checked, so the same post pasted twice is stored
        // twice.
        List<SavedItem> savedMusics = getList();
        savedMusics.add(item);
        setList("musics", savedMusics);
    }

    //Recyclerview listesini setlemek için
    public <T> void setList(String key, List<T> list) {
        // Serializes any list with Gson and stores it under the given key. Writing the fragment's
        // own list uses the key musics, the same one getList reads.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        set(key, json);
    }

    public void set(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the refresh below already reads the new JSON.
        editor.commit();
        refreshUI();
    }

    public void refreshUI() {
        // The UI work is posted to the main thread. soundList is refilled in place, so the list
        // object stays the same, then the adapter is notified and the empty state updated.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                soundList.clear();
                soundList.addAll(getList());
                soundsAdapter.notifyDataSetChanged();
                controlEmpty();
            }
        });
    }

    private void controlEmpty() {
        // An empty list hides the list area and shows the empty image, and a non-empty list does
        // the reverse. INVISIBLE keeps the hidden view's layout space.
        if (soundList.isEmpty()) {
            soundConstraintLayout.setVisibility(View.INVISIBLE);
            emptyVideoImageSounds.setVisibility(View.VISIBLE);

        } else {
            soundConstraintLayout.setVisibility(View.VISIBLE);
            emptyVideoImageSounds.setVisibility(View.INVISIBLE);
        }
    }


    //---calculate duration estimate
    String calculateDuration(Integer durationInSeconds) {
        // Formats seconds as mm:ss, padding each part under 10 with a leading zero. 75 gives 1 and
        // 15, so 01:15; 605 gives 10:05. Minutes are not capped, so 6000 seconds gives 100:00.
        int minutes = durationInSeconds / 60;
        int seconds = durationInSeconds % 60;
        String formattedTime = "0" + minutes;
        String formattedSeconds = "0" + seconds;
        if (minutes > 9) {
            formattedTime = "" + minutes;
        }
        if (seconds > 9) {
            formattedSeconds = "" + seconds;
        }

        return formattedTime + ":" + formattedSeconds;
    }


}
