/*
 * Drives Main2Activity under Robolectric. launch returns a fully set-up activity, and each test
 * checks one behaviour through the view tree, the started intents or the toasts. Theme colours are
 * compared as lowercase ARGB hex strings. The back-button test moves the main looper's clock past
 * the two-second window.
 */
package com.belnotix.charulipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * setup() runs create, start and resume, so the views and the action bar exist when this
     * returns.
     */
    static Main2Activity launch() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /**
     * The dashboard background may be either drawable type; any other type fails the cast and so
     * fails the test.
     */
    static int color(Drawable background) {
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ((GradientDrawable) background).getColor().getDefaultColor();
    }

    @Test
    public void dashboardHidesTheActionBarAndPaintsTheSavedTheme() {
        // Each pair is a stored theme value and the expected background colour. null and "defalt"
        // expect the same colour as theme2, and an unknown value expects no background at all.
        String[][] themes = {{null, "ff6a1b9a"}, {"defalt", "ff6a1b9a"}, {"theme1", "ff4fc3f7"},
                {"theme2", "ff6a1b9a"}, {"theme3", "ff000000"}, {"theme4", "ff1c1b22"}, {"other", null}};
        for (String[] theme : themes) {
            // commit() writes synchronously, so the value is in place before the next launch reads
            // it; putting null removes the key, which covers the nothing-saved case.
            RuntimeEnvironment.getApplication().getSharedPreferences("com.belnotix.charulipi_preferences", 0)
                    .edit().putString("theme", theme[0]).commit();
            Main2Activity dashboard = launch();
            assertFalse(dashboard.getSupportActionBar().isShowing());
            Drawable background = dashboard.findViewById(R.id.dashboadBackground).getBackground();
            // The theme key is the assertion message, so a failure names the entry that broke.
            assertEquals(theme[0], theme[1], background == null ? null : Integer.toHexString(color(background)));
        }
    }

    @Test
    public void eachCategoryCardOpensItsCategoryWithTransformationParams() {
        // Each pair is a card id and the category string that its intent must carry; the pairing
        // is not by name, for example positiveCv carries himu and dreamsCv carries the favourites
        // string.
        int[][] cards = {{R.id.bestCv, R.string.best}, {R.id.lifeCv, R.string.life},
                {R.id.positiveCv, R.string.himu}, {R.id.educationCv, R.string.humayun},
                {R.id.attitudeCv, R.string.emotion}, {R.id.loveCv, R.string.love},
                {R.id.inspirationCv, R.string.inspiration}, {R.id.adviceCv, R.string.advice},
                {R.id.dreamsCv, R.string.favr}};
        Main2Activity dashboard = launch();
        for (int[] card : cards) {
            dashboard.findViewById(card[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own card's launch.
            Intent intent = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(LandingActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(dashboard.getString(card[1]), intent.getStringExtra("catagory"));
            assertNotNull(intent.getParcelableExtra("TransformationParams"));
        }
    }

    @Test
    public void createCardOpensTheEditorWithPlaceholderText() {
        Main2Activity dashboard = launch();
        dashboard.findViewById(R.id.createCv).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(QuoteEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Type something...", intent.getStringExtra("text"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesOnceShowsTheToast() {
        Main2Activity dashboard = launch();
        // The first press only warns with a toast and does not finish.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());

        // Waiting 2001 ms lets the window lapse, so the next press warns again instead of exiting;
        // a third press straight after that one finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        // Clearing the toasts first means the non-null check below proves that the second press
        // showed a new toast.
        ShadowToast.reset();
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());

        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
