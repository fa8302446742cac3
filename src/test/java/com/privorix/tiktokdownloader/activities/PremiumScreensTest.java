/*
 * Drives the premium purchase screen, the premium dialog and the two policy web screens under
 * Robolectric, where billing can only fail or find nothing. Each test starts from a freshly built
 * PremiumActivity with the shared premium flag cleared. It then taps views and checks toasts,
 * started intents, and which plan card is highlighted through assertChosen. Native graphics mode
 * lets the tests read the colours the views are actually drawn in, not just the resource ids they
 * were given.
 */
package com.privorix.tiktokdownloader.activities;

import static com.privorix.tiktokdownloader.AppTestSupport.drawnColour;
import static com.privorix.tiktokdownloader.AppTestSupport.idle;
import static com.privorix.tiktokdownloader.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.privorix.tiktokdownloader.Config;
import com.privorix.tiktokdownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** PremiumActivity and Premium_dialog; Robolectric has no store app, so billing gives its unpaid answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumScreensTest {
    private PremiumActivity activity;

    @Before
    public void setUp() {
        // Config.IS_PREMIUM is static and shared between tests, so it is cleared first. Several
        // tests then check that it is still false after a failed buy or restore.
        Config.IS_PREMIUM = false;
        activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle();
    }

    private static int background(View view) {
        // Returns the resource id the background drawable was inflated from, so a card can be
        // matched to the drawable it was given.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static int textColor(View view) {
        return ((TextView) view).getCurrentTextColor();
    }

    /** The chosen plan's card and button stand out, with text readable on each. */
    private static void assertChosen(View root, int chosen) {
        // The four arrays are indexed by plan: entry i of each belongs to the same card. One loop
        // can therefore check all three plans, with only the index chosen expected to look
        // selected.
        int[] cards = {R.id.const1, R.id.const2, R.id.const3};
        int[] buttons = {R.id.oneTitleViews, R.id.twoTitleViews, R.id.threeTitleViews};
        int[] captions = {R.id.onecaptions, R.id.twocaptions, R.id.threecaptions};
        int[] secondLines = {R.id.oneFree, R.id.oneSubs, R.id.twoSubs};
        for (int i = 0; i < 3; i++) {
            boolean on = i == chosen;
            assertEquals(on ? R.drawable.ic_premium_card_bg : R.drawable.ic_unselected_premium, background(root.findViewById(cards[i])));
            assertEquals(on ? R.drawable.ic_select_button : R.drawable.ic_unselect_button, background(root.findViewById(buttons[i])));
            assertEquals(on ? Color.WHITE : Color.BLACK, textColor(root.findViewById(buttons[i])));
            assertEquals(on ? Color.BLACK : Color.WHITE, textColor(root.findViewById(captions[i])));
            // as drawn: the button's own art, untinted, and a second line that reads on its card
            assertEquals(on ? 0xFFC62828 : 0xFFFAFAFA, drawnColour(root.findViewById(buttons[i])));
            int card = drawnColour(root.findViewById(cards[i]));
            // Readable means a contrast ratio of at least 3 between the second line's text colour
            // and the card's drawn colour, whether the card is selected or not.
            assertTrue(ColorUtils.calculateContrast(textColor(root.findViewById(secondLines[i])), card) >= 3);
        }
    }

    @Test
    public void pricesStayUnsetWhenTheStoreIsUnavailable() {
        // The store query fails while the activity starts, so the toast is already up by the time
        // the test runs and the first price keeps its placeholder.
        assertEquals("Error in retrieving products from store", ShadowToast.getTextOfLatestToast());
        assertEquals("--", ((TextView) activity.findViewById(R.id.onePrices)).getText().toString());
    }

    @Test
    public void aTappedPlanIsHighlightedAndBuyingItWithoutTheStoreSaysError() {
        View root = activity.getWindow().getDecorView();
        // Plan 0 is chosen when the screen opens. Each tapped card then moves the highlight and
        // sets click_box to its plan; for example, the third card gives index 2 and premium_high.
        assertChosen(root, 0);
        assertEquals("premium_low", activity.click_box);
        activity.findViewById(R.id.const3).performClick();
        assertChosen(root, 2);
        assertEquals("premium_high", activity.click_box);
        activity.findViewById(R.id.const2).performClick();
        assertChosen(root, 1);
        assertEquals("premium_mid", activity.click_box);

        // Buying with no store gives an error toast and leaves the user unpaid.
        activity.findViewById(R.id.buyButton).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertFalse(Config.IS_PREMIUM);
    }

    @Test
    public void restoreFindsNoSubscription() {
        activity.findViewById(R.id.restoreButton).performClick();
        // The restore answer comes back asynchronously, so the test waits for the toast instead of
        // asserting right after the click.
        waitFor(() -> "No Subscription".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Config.IS_PREMIUM);
    }

    @Test
    public void privacyTermsAndCancel() {
        activity.findViewById(R.id.privacyButton).performClick();
        // getNextStartedActivity takes started intents off a queue in order, so each check sees
        // the activity started by the click just before it.
        assertEquals(PrivacyWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.termsButton).performClick();
        assertEquals(TermsWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.cancelPremiumActivity).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDialogSelectsATappedPlanAndBuysIt() {
        // In the dialog one tap both selects the plan and starts the purchase: the error toast
        // follows with no buy button pressed.
        Premium_dialog dialog = new Premium_dialog(activity, R.style.Theme_TiktokDownloader);
        dialog.show();
        idle();
        View root = dialog.getWindow().getDecorView();
        assertChosen(root, 0);
        dialog.findViewById(R.id.const2).performClick();
        assertChosen(root, 1);
        assertEquals("premium_mid", dialog.click_box);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertFalse(Config.IS_PREMIUM);
    }

    @Test
    public void theWebViewsLoadTheirPagesAndGoBack() {
        PrivacyWebView privacy = Robolectric.buildActivity(PrivacyWebView.class).setup().get();
        // Each web screen loads its page when created, and its back icon finishes it.
        assertEquals("https://app-policies.example/privacy-policy", shadowOf(privacy.webView).getLastLoadedUrl());
        privacy.findViewById(R.id.back_icon_privacy).performClick();
        assertTrue(privacy.isFinishing());

        TermsWebView terms = Robolectric.buildActivity(TermsWebView.class).setup().get();
        assertEquals("https://app-policies.example/terms", shadowOf(terms.webView).getLastLoadedUrl());
        terms.findViewById(R.id.back_icon).performClick();
        assertTrue(terms.isFinishing());
    }
}
