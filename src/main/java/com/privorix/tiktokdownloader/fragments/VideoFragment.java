/*
 * Shows the user's saved videos in a list or grid and adds new ones from a link copied to the
 * clipboard. Saved items are kept as one Gson JSON array under the key "videos" in a private
 * SharedPreferences file, and each write in this class goes through setList and set, which commit
 * and then reload the in-memory items list that the adapter displays. The paste button takes one
 * of three paths chosen by Config flags: premium users fetch at once, rewarded mode shows a dialog
 * that plays a rewarded ad before fetching, and anyone else is sent to the premium screen. A fetch
 * loads the copied link in an off-screen WebView, takes the video id from the page path it ends
 * on, asks the API service through Retrofit for the post's details, then saves the item and queues
 * the file with DownloadManager.
 */
package com.privorix.tiktokdownloader.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privorix.tiktokdownloader.API.APIService;
import com.privorix.tiktokdownloader.API.TiktokClient;
import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.RecyclerItemClickListener;
import com.privorix.tiktokdownloader.SwipeToDeleteCallback;
import com.privorix.tiktokdownloader.activities.HowToUseActivity;
import com.privorix.tiktokdownloader.activities.PremiumActivity;
import com.privorix.tiktokdownloader.activities.ShowVideoActivity;
import com.privorix.tiktokdownloader.adapters.VideosAdapter;
import com.privorix.tiktokdownloader.databinding.FragmentVideosBinding;
import com.privorix.tiktokdownloader.models.SavedItem;
import com.privorix.tiktokdownloader.models.Service.VideoFetchModel;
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends Fragment {

    /**
     * Used by the permission and download logs; the ad callbacks log under their own tags instead.
     */
    private static final String TAG = "ContentValues";

    /**
     * Set in onCreateView and cleared in onDestroyView; the views themselves are looked up with
     * findViewById rather than read from the binding.
     */
    private FragmentVideosBinding binding;

    RecyclerView recyclerView;

    /**
     * Holds the loaded rewarded ad, or null while none is ready; showAd checks it before showing.
     */
    RewardedAd mRewardedAd;

    /**
     * Assigned again on every downloadFile call.
     */
    DownloadManager mDownloadManager;

    VideosAdapter videosAdapter;
    // list of stored tiktok videos
    List<SavedItem> items;

    ConstraintLayout recyclerConstraint;
    /**
     * Its span count is the only record of the current layout: 1 means list and 2 means grid;
     * switchLayout and controlEmpty both read it.
     */
    GridLayoutManager gridLayoutManager;
    ImageView emptyImage;
    /**
     * These are static, so they are shared by every instance; they are assigned in onViewCreated,
     * so getList, set and insertSavedItem need a created view first.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    Button pasteLinkVideos, adShow, recyclerButton, gridButton;
    ImageButton howToUse;
    /**
     * Not placed in the view hierarchy; getVideo uses it only to load the copied link and learn
     * the URL the page ends on.
     */
    WebView webView;

    FirebaseRemoteConfig mRemoteConfig;


    /**
     * Only inflates the binding; all view wiring happens in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentVideosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters here: the preferences must be opened before getList, and the views, items and
     * adapter must exist before controlEmpty or any click listener can run.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferences = getContext().getSharedPreferences("videos", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        recyclerButton = view.findViewById(R.id.changeViewRecycler);
        gridButton = view.findViewById(R.id.changeViewGrid);
        recyclerView = view.findViewById(R.id.videos_recycler_view);
        recyclerConstraint = view.findViewById(R.id.constraintLayout4);
        emptyImage = view.findViewById(R.id.emptyVideoImage);
        pasteLinkVideos = view.findViewById(R.id.pasteLinkVideos);
        howToUse = view.findViewById(R.id.howToUse);
        mRemoteConfig = FirebaseRemoteConfig.getInstance();
        adShow = view.findViewById(R.id.adButton);
        // Asks for the storage permission each time the view is created; the answer is only
        // logged, and downloads go ahead either way.
        mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // The first rewarded ad is requested only after the Mobile Ads SDK reports that
                // initialisation is complete.
                loadRewardedAd();
            }
        });
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        pasteLink();

        // Given a size of zero, since it is never meant to be seen.
        webView = new WebView(getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        webView.setX(0);
        webView.setY(0);


        //If an item is clicked, launch a new activity to show the video
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes into items, the same list object that was handed to the
                // adapter, so both stay in step.
                String videoUrl = items.get(position).getVideoUrl();
                String musicName = items.get(position).getMusicName();
                System.out.println(musicName);
                // The MUSIC_NAME extra carries the item's music name field, which getVideo fills
                // with the post's aweme id.
                Intent i = new Intent(view.getContext(), ShowVideoActivity.class);
                Bundle b = new Bundle();
                b.putString("VIDEO_URL", videoUrl);
                b.putString("MUSIC_NAME", musicName);
                i.putExtras(b);
                view.getContext().startActivity(i);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        //when an item is swiped to the left show delete confirm
        SwipeToDeleteCallback itemTouchHelperCallback = new SwipeToDeleteCallback(getContext()) {
            // When the swipe ends the row has already slid away, so both dialog buttons redraw the
            // list; after "No" this brings the row back.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                new AlertDialog.Builder(viewHolder.itemView.getContext())
                        .setMessage("Are you sure?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // setList leads through set to refreshUI, which refills items from
                                // storage, so the list in memory becomes the saved copy straight
                                // away.
                                items.remove(viewHolder.getAdapterPosition());
                                setList("videos", items);
                                videosAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                videosAdapter.notifyDataSetChanged();
                            }
                        })
                        .create()
                        .show();
            }
        };

        // Starts with one span, which is the list layout.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        // This list object is passed to the adapter; refreshUI clears and refills it in place
        // rather than reassigning it, so the adapter keeps seeing the same data.
        items = getList();
        System.out.println(getList() + "getlist");
        // Called before the adapter exists; it reads only items, the views and gridLayoutManager.
        controlEmpty();
        videosAdapter = new VideosAdapter(items, gridLayoutManager);
        recyclerView.setAdapter(videosAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        gridButton.setVisibility(View.INVISIBLE);
        // Switches from list to grid, then shows the toggle that leads back to the list.
        recyclerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchLayout();
                recyclerButton.setVisibility(View.INVISIBLE);
                gridButton.setVisibility(View.VISIBLE);
            }
        });
        // Switches from grid to list, then shows the toggle that leads back to the grid.
        gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchLayout();
                recyclerButton.setVisibility(View.VISIBLE);
                gridButton.setVisibility(View.INVISIBLE);
            }
        });

       howToUse.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent i = new Intent(view.getContext(), HowToUseActivity.class);
               view.getContext().startActivity(i);
           }
       });
    }

    /**
     * Only attaches the click listener; the Config flags are read each time the button is clicked,
     * not when it is attached.
     */
    private void pasteLink() {

        pasteLinkVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The premium flag is checked first, so the rewarded flag matters only for users
                // who are not premium.
                if (Config.IS_PREMIUM) {
                    getVideo();
                } else if (Config.IS_REWARDED_ENABLED) {
                    customDialog();
                } else {
                    Intent premiumIntend = new Intent(getContext(), PremiumActivity.class);
                    startActivity(premiumIntend);
                }
            }
        });
    }


    /**
     * The clipboard is checked before anything is shown, so the dialog appears only for text that
     * contains the required substring. Its ad button plays a rewarded ad, and earning the reward
     * runs getVideo; its premium button opens PremiumActivity and leaves the dialog open.
     */
    public void customDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.customadview);

        // The full-screen size is applied to the dialog's window only after show() is called,
        // further down.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        Button customBtn = dialog.findViewById(R.id.adButton);
        TextView tv2 = dialog.findViewById(R.id.textView2);
        Button premiumButton = dialog.findViewById(R.id.preButton);

        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPremium = new Intent(getContext(), PremiumActivity.class);
                startActivity(intentPremium);
            }
        });

        customBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no ad has loaded yet, showAd only logs a message, so the dialog closes
                // without starting a fetch.
                showAd();
                dialog.dismiss();
            }
        });

        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        // an empty clipboard or non-text content cannot be a link
        if (clipData == null || clipData.getItemAt(0).getText() == null) {
            Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipData.Item item = clipData.getItemAt(0);
        String text = item.getText().toString();
        // The substring check is case-sensitive, and it passes for any text that contains the
        // substring anywhere, not only for a link.
        if (!(text.contains("tiktok"))) {
            Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Registered in a field initializer so that it exists before the fragment is created, which
     * registerForActivityResult requires; it is launched in onViewCreated.
     */
    private ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    // The result is only logged; nothing else in this class reads it.
                    if (result) {
                        Log.e(TAG, "onActivityResult: PERMISSION GRANTED");
                    } else {
                        Log.e(TAG, "onActivityResult: PERMISSION DENIED");

                    }
                }
            });

    //Downloading the file and returning its id, or 0 if the link is broken
    private long downloadFile(Uri uri, String fileName) {
        // Zero is the failure value that getVideo checks for.
        long downloadID = 0;
        mDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The fileName passed in is the post's aweme id, so an id of "7123" gives a download
            // titled and saved as "7123.mp4".
            request.setTitle(fileName + ".mp4");
            request.setDescription("Your file is downloading");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is saved in the shared public Downloads folder, not in storage private to
            // the app.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".mp4");

            request.allowScanningByMediaScanner();
            // The id is returned as soon as the request is queued; the download itself runs later
            // under DownloadManager, which shows a notification when it completes.
            downloadID = mDownloadManager.enqueue(request);
            return downloadID;
        } catch (IllegalArgumentException e) {
            downloadID = 0;
            Log.e(TAG, "Line no: 455,Method: downloadFile: Download link is broken");
        }
        return downloadID;
    }

    //adding an item to the list stored in shared preferences
    public void insertSavedItem(SavedItem savedItem) {
        List<SavedItem> currentList = getList();
        currentList.add(savedItem);
        setList("videos", currentList);

    }

    /**
     * The whole list is written as one JSON string under the given key; getList reads only the
     * "videos" key.
     */
    public <T> void setList(String key, List<T> value) {
        String json = new Gson().toJson(value);
        set(key, json);
    }

    /**
     * commit() writes synchronously before refreshUI runs, so the reload that follows already sees
     * the new value; each write needs the fragment to be attached to an activity.
     */
    public void set(String key, String value) {
        editor.putString(key, value);
        editor.commit();
        refreshUI();

    }

    public void refreshUI() {

        // runOnUiThread runs the block at once when it is called on the main thread, and otherwise
        // posts it there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared and refilled in place so the adapter's reference to this list stays
                // valid.
                items.clear();
                items.addAll(getList());
                videosAdapter.notifyDataSetChanged();
                controlEmpty();
            }
        });
    }

    //getting the list stored in shared preferences as a string and converting it to an
    //array using Gson, if no list available return an empty array list
    public List<SavedItem> getList() {
        // Returns null when nothing has ever been stored, and that case falls through to an empty
        // list.
        String json = sharedPreferences.getString("videos", null);
        if (json != null) {
            // The TypeToken keeps the element type, so Gson builds SavedItem objects rather than
            // generic maps.
            return new Gson().fromJson(
                    json, new TypeToken<List<SavedItem>>() {
                    }.getType()
            );
        }

        return new ArrayList<SavedItem>();
    }

    //control if the list is empty then show a placeholder

    private void controlEmpty() {

        // When empty, both layout toggles are hidden. When not empty, the one that switches away
        // from the current layout is shown: recyclerButton in a list, gridButton in a grid.
        if (items.isEmpty()) {
            recyclerConstraint.setVisibility(View.INVISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
            recyclerButton.setVisibility(View.INVISIBLE);
            gridButton.setVisibility(View.INVISIBLE);
        } else {
            recyclerConstraint.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.INVISIBLE);
            recyclerButton.setVisibility(gridLayoutManager.getSpanCount() == 1 ? View.VISIBLE : View.INVISIBLE);
            gridButton.setVisibility(gridLayoutManager.getSpanCount() == 2 ? View.VISIBLE : View.INVISIBLE);

        }
    }

    /**
     * Toggles the span count between 1 and 2, and any other count becomes 1. Each item is then
     * rebound, because the adapter was given gridLayoutManager when it was built.
     */
    private void switchLayout() {
        if (gridLayoutManager.getSpanCount() == 1) {
            // Switch from list to grid layout
            gridLayoutManager.setSpanCount(2);

        } else {
            // Switch from grid to list layout
            gridLayoutManager.setSpanCount(1);
        }

        // Notify the adapter to redraw all items

        videosAdapter.notifyItemRangeChanged(0, videosAdapter.getItemCount());

    }

    private void switchIcon(MenuItem item) {
        if (gridLayoutManager.getSpanCount() == 2) {
            item.setIcon(getResources().getDrawable(R.drawable.splash_logo));

        } else {
            item.setIcon(getResources().getDrawable(R.drawable.splash_logo));
        }
    }

    /**
     * The WebView is destroyed together with the view; Retrofit answers that arrive afterwards are
     * dropped by their isAdded checks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        webView.destroy();
    }

    /**
     * The context is cast to Activity because show() needs one. The reward callback calls
     * getVideo, which reads the clipboard again at that moment.
     */
    public void showAd() {
        if (mRewardedAd != null) {
            Activity activityContext = (Activity) getContext();
            mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    getVideo();
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    void getVideo() {

        // A new progress dialog is made on each call; it is shown only after the copied text
        // passes the checks below.
        SweetAlertDialog pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));

        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String url;
        // An empty clipboard ends the call here with a message and no fetch.
        if (!(clipboardManager.hasPrimaryClip())) {
            Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
        } else {
            ClipData clipData = clipboardManager.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);

            //only text content can hold a link
            if (!(item.getText() == null)) {

                String url2 = item.getText().toString();
                if (!(url2.contains("tiktok"))) {
                    Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
                } else {
                    pDialog.setTitleText("Loading...");
                    pDialog.setCancelable(false);
                    // JavaScript is turned on so that pages which redirect by script can reach
                    // their final URL before onPageFinished reports it.
                    webView.getSettings().setJavaScriptEnabled(true);
                    pDialog.show();
                    url = item.getText().toString();
                    // the link is loaded so the final video page url can be read once redirects are done
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String requestUrl) {
                            super.onPageFinished(view, requestUrl);
                            // For a final path such as "/@name/video/7123", splitting on "/" gives
                            // "", "@name", "video" and "7123", so the fourth segment is the id.
                            String[] segments = Uri.parse(requestUrl).getPath().split("/");
                            // a page with no fourth segment (such as the home page) holds no video id
                            if (segments.length < 4) {
                                pDialog.dismiss();
                                Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only the first page with an id is read, so a script redirect or a
                            // frame that finishes later starts no second fetch.
                            view.setWebViewClient(new WebViewClient());
                            String videoId = segments[3];
                            // An id segment with a suffix such as "7123.html" is cut at the first
                            // dot, which leaves "7123".
                            if (segments[3].contains(".")) {
                                String[] idParts = segments[3].split("\\.");
                                videoId = idParts[0];
                            }

                            // Retrofit runs the request in the background and delivers its
                            // callbacks on the main thread, so they can touch the views directly.
                            Call<VideoFetchModel> tiktokResult = TiktokClient.getClient().create(APIService.class).getVideo(videoId);
                            tiktokResult.enqueue(new Callback<VideoFetchModel>() {
                                @Override
                                public void onResponse(Call<VideoFetchModel> call, Response<VideoFetchModel> response) {
                                    // When the screen was left while the request ran, its views and
                                    // context are gone, so the answer is dropped.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    // An error status has no body, and an unknown post no
                                    // aweme_detail: handled as a failed request.
                                    if (response.body() == null || response.body().getAweme_detail() == null) {
                                        // Sends the case to onFailure itself, so both kinds of
                                        // failure end in the same way.
                                        onFailure(call, new IOException("HTTP " + response.code()));
                                        return;
                                    }
                                    // Takes the first cover URL, and for the video the first play
                                    // address of the first bit-rate entry.
                                    String imageUri = response.body().getAweme_detail().getVideo().getCover().getUrl_list().get(0);
                                    System.out.println(imageUri + "imageurl");

                                    String videoUrl = response.body().getAweme_detail().getVideo().getBit_rate().get(0).getPlay_addr().getUrl_list().get(0);
                                    System.out.println(videoUrl + "videourl");

                                    // The aweme id serves both as the saved item's name and as the
                                    // downloaded file's name.
                                    String musicName = response.body().getAweme_detail().getAwemeID();

                                    SavedItem fav = new SavedItem(musicName, imageUri, videoUrl);

                                    // Store the item in shared preferences
                                    insertSavedItem(fav);

                                    // The item is already saved at this point, so it stays in the
                                    // list even when queuing the download fails.
                                    long downloadId = downloadFile(Uri.parse(videoUrl), musicName);
                                    // A non-zero id means the download was queued; 0 means the URL
                                    // was rejected.
                                    if (!(downloadId == 0)) {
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
                                    // A failed request closes the progress dialog and saves nothing.
                                    pDialog.dismiss();
                                    Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    // Starts the load; the client set above handles the first finished page that
                    // has an id and then replaces itself.
                    webView.loadUrl(url);
                }
            } else {
                Toast.makeText(getContext(), "This link looking wrong", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * The ad unit id comes from a string resource. When loading succeeds the full-screen callbacks
     * are attached; when it fails nothing here asks again, so showAd keeps finding null until this
     * method is called again.
     */
    public void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(getContext(), getString(R.string.rewarded_ad_unit_id), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        Log.d("rewarded-load", "success");
                        // Kept until the ad is shown; showAd reads this field.
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Log.d("ad-test", "ad missing show");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.d("ad-test", "ad failed show");

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.d("ad-test", "ad success show");
                                // A RewardedAd object can be shown only once, so the reference is
                                // dropped as soon as it is displayed, and the next one is loaded.
                                mRewardedAd = null;
                                loadRewardedAd();

                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("Ad-test" , "Af failed to load");
                        // Cleared so that showAd logs a message instead of trying to show an ad
                        // that failed to load.
                        mRewardedAd = null;
                    }
                });
    }
}
