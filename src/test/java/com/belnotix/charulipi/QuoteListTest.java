/*
 * Tests the quote list screen reached from the dashboard cards. openCategory clicks a card, starts
 * LandingActivity from the captured intent and populates the list so that rows exist as child
 * views. The tests cover listing from the data file, a row opening the editor, the favourite
 * button appending to the JSON under "fav" with the favourites category reading it back, and
 * QuoteAdapter on null input or a view outside an activity.
 */
package com.belnotix.charulipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.quote.Quote;
import app.quote.QuoteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuoteListTest {

    /** Starts the activity that the last one asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // If no activity was started, intent is null and the next line fails the test; a different
        // target class fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the captured intent passes its extras, so the new activity sees what the
        // caller sent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static ListView openCategory(int cardId) {
        Main2Activity dashboard = DashboardTest.launch();
        dashboard.findViewById(cardId).performClick();
        ListView list = follow(dashboard, LandingActivity.class).findViewById(R.id.quoteList);
        // A ListView creates no rows until it is laid out; populateItems makes the shadow create
        // them so that getChildAt works.
        shadowOf(list).populateItems();
        return list;
    }

    static String stored() {
        // This is the same preferences file that LandingActivity reads; null means nothing has
        // been saved.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.belnotix.charulipi_preferences", 0).getString("fav", null);
    }

    @Test
    public void categoryListsItsQuotesFromTheDataFile() {
        ListView list = openCategory(R.id.lifeCv);
        // The life category has two quotes in the data file, and the first is the one checked.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Life is a journey, not a race.",
                ((TextView) list.getChildAt(0).findViewById(R.id.quoteTv)).getText().toString());
    }

    @Test
    public void aQuoteOpensInTheEditorWithItsText() {
        ListView list = openCategory(R.id.loveCv);
        // Clicking the second row must open the editor with that row's text and the transition
        // params.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(QuoteEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Where there is love, there is life.", intent.getStringExtra("text"));
        assertNotNull(intent.getParcelableExtra("TransformationParams"));
    }

    @Test
    public void favouriteButtonAppendsTheQuoteAndTheFavouritesListShowsIt() {
        // Before anything is saved, the favourites card (dreamsCv) lists nothing, matching the
        // "def" fallback.
        assertEquals(0, openCategory(R.id.dreamsCv).getAdapter().getCount());

        ListView list = openCategory(R.id.adviceCv);
        list.getChildAt(0).findViewById(R.id.favBtn).performClick();
        // A Quote is stored as an object holding its text under "overview".
        assertEquals("[{\"overview\":\"Listen more than you speak.\"}]", stored());
        // An equal quote already stored is appended again.
        list.getChildAt(0).findViewById(R.id.favBtn).performClick();
        assertEquals("[{\"overview\":\"Listen more than you speak.\"},{\"overview\":\"Listen more than you speak.\"}]",
                stored());

        ListView favourites = openCategory(R.id.dreamsCv);
        assertEquals(2, favourites.getAdapter().getCount());
        // The stored JSON reads back into Quote objects equal to one built from the same text.
        assertEquals(new Quote("Listen more than you speak."), favourites.getAdapter().getItem(0));
    }

    @Test
    public void adapterErrorPaths() {
        ListView list = openCategory(R.id.bestCv);
        QuoteAdapter adapter = (QuoteAdapter) list.getAdapter();
        // Saving a null quote throws rather than storing null.
        assertThrows(NullPointerException.class, () -> adapter.saveFavorite(null));

        // A null quote still opens the editor, without text or params.
        adapter.openQuoteWithTransition(list.getChildAt(0), null);
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(QuoteEditActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("text"));
        assertNull(intent.getParcelableExtra("TransformationParams"));

        // A row inflated from the application context rather than an activity makes the transition
        // opener throw IllegalArgumentException.
        View outsideActivity = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_quote, null);
        assertThrows(IllegalArgumentException.class,
                () -> adapter.openQuoteWithTransition(outsideActivity, new Quote("x")));
    }
}
