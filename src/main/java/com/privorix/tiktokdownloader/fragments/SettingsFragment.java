/*
 * Shows a settings screen with a list of five fixed rows, a premium banner and a how-to-use
 * button, each opening another screen or action. onCreateView inflates the layout through its
 * binding, and onViewCreated then finds the views, attaches the adapter and fills the rows with
 * initData. A touch listener maps the tapped row's position to an action, so the row order in
 * initData and the position checks must stay in step.
 */
package com.privorix.tiktokdownloader.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privorix.tiktokdownloader.R;
import com.privorix.tiktokdownloader.RecyclerItemClickListener;
import com.privorix.tiktokdownloader.activities.HowToUseActivity;
import com.privorix.tiktokdownloader.activities.PremiumActivity;
import com.privorix.tiktokdownloader.activities.PrivacyWebView;
import com.privorix.tiktokdownloader.activities.TermsWebView;
import com.privorix.tiktokdownloader.adapters.SettingsAdapter;
import com.privorix.tiktokdownloader.databinding.FragmentSettingsBinding;
import com.privorix.tiktokdownloader.models.SettingsModel;
import com.zaldaro.materialrating.MaterialRatingApp;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment {

    /**
     * Set in onCreateView and reset to null in onDestroyView, so it is only valid while the
     * fragment's view exists.
     */
    private FragmentSettingsBinding binding;
    ImageButton howToUseSettings;
    RecyclerView recyclerView;
    ConstraintLayout constraintLayoutPremium;
    TextView premiumSubText, premiumText, youArePremium;
    ImageView rightIcon;
    SettingsAdapter settingsAdapter;
    /**
     * Holds the rows shown in the list. It is created once per fragment and refilled by initData
     * each time the view is built.
     */
    List<SettingsModel> settingsModelList = new ArrayList<>();

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        howToUseSettings = view.findViewById(R.id.howToUseSettings);
        recyclerView = view.findViewById(R.id.settingList);
        constraintLayoutPremium = view.findViewById(R.id.constraintLayoutPremium);
        premiumSubText = view.findViewById(R.id.premiumSubText);
        premiumText = view.findViewById(R.id.premiumText);
        rightIcon = view.findViewById(R.id.rightIcon);
        youArePremium = view.findViewById(R.id.youArePremium);
        // The premium-status label starts hidden each time the view is created.
        youArePremium.setVisibility(View.INVISIBLE);

        settingsAdapter = new SettingsAdapter(settingsModelList, getContext());
        // A vertical linear layout manager stacks the rows, and fixed size tells the RecyclerView
        // that item changes do not alter its own dimensions.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(settingsAdapter);

        initData();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the order in initData: 0 how-to-use, 1 privacy policy, 2 terms,
                // 3 support email, 4 rating. Any other position does nothing.
                if (position == 0) {
                    Intent intent = new Intent(view.getContext(), HowToUseActivity.class);
                    view.getContext().startActivity(intent);
                } else if (position == 1) {
                    view.getContext().startActivity(new Intent(getContext(), PrivacyWebView.class));
                } else if (position == 2) {
                    view.getContext().startActivity(new Intent(getContext(), TermsWebView.class));
                } else if (position == 3) {
                    // Builds an email intent with a recipient and body text and shows a chooser.
                    // If no app can handle it, ActivityNotFoundException is caught and a short
                    // toast is shown instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmail.example"});
                    intent.putExtra(Intent.EXTRA_TEXT, "Content goes here:");
                    try {
                        view.getContext().startActivity(Intent.createChooser(intent, "Message to User to do what next"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(view.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }else if (position==4) {
                    rateDialog();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        constraintLayoutPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PremiumActivity.class);
                startActivity(intent);
            }
        });

        howToUseSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), HowToUseActivity.class);
                view.getContext().startActivity(intent);
            }
        });

    }

    public void initData() {
        // The view can be made again for the same fragment, so the rows are built afresh.
        settingsModelList.clear();
        // Each row's index here is the position the click listener checks, so inserting or moving
        // a row shifts which action a tap triggers.
        settingsModelList.add(new SettingsModel(R.drawable.how_to_use_icon, "How to Use?"));
        settingsModelList.add(new SettingsModel(R.drawable.privacy_policy, "Privacy Policy"));
        settingsModelList.add(new SettingsModel(R.drawable.terms_of_use_icon, "Terms of Use"));
        settingsModelList.add(new SettingsModel(R.drawable.support_icon, "Support"));
        settingsModelList.add(new SettingsModel(R.drawable.rate_us, "Rate This App"));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be garbage collected while the
        // fragment instance lives on.
        binding = null;
    }

    private void rateDialog() {

        // The context is cast to Activity, so the fragment must be attached to an activity here.
        // The dialog is shown through the parent fragment manager with an empty tag.
        MaterialRatingApp materialRatingApp = new MaterialRatingApp((Activity) getContext());
        materialRatingApp.showNow(getParentFragmentManager(), "");
    }

}
