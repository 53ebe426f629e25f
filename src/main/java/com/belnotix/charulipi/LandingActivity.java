/*
 * Builds the list for the category string in the "catagory" extra. The favourites path parses a
 * JSON array of Quote from shared preferences. Any other category reads a name-to-texts map from
 * the bundled JSON asset and wraps each text in a Quote. Either path returns a list, possibly
 * empty, that a QuoteAdapter shows in quoteList.
 */
package com.belnotix.charulipi;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.quote.Quote;
import app.quote.QuoteAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.transformationlayout.TransformationCompat;

import d.e.b.b.e.a.d12;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the quotes of the category under "catagory": the favourites stored under "fav" for favr,
 * else the category's quotes from assets/quotes.json.
 */
public final class LandingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so that the container transformation begun on the
        // previous screen is applied to this window.
        TransformationCompat.onTransformationEndContainer(this, getIntent().getParcelableExtra("TransformationParams"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        String category = getIntent().getStringExtra("catagory");
        // Only an exact match with the favr string reads favourites; every other value, including
        // an unknown one, goes to the data file.
        ArrayList<Quote> quotes = getString(R.string.favr).equals(category) ? loadFavorites() : loadCategory(category);
        ListView quoteList = findViewById(R.id.quoteList);
        quoteList.setAdapter(new QuoteAdapter(this, quotes, R.layout.item_quote));
    }

    public ArrayList<Quote> loadFavorites() {
        // Uses the app's default preferences file (package name plus "_preferences"), the same
        // file the tests read for "fav".
        d12.d_4 = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        String json = d12.N("fav", "def");
        // "def" means nothing is stored yet under "fav".
        if (json.equals("def")) {
            return new ArrayList<>();
        }
        // The stored text must be a JSON array of objects that Gson can map to Quote; malformed
        // JSON makes fromJson throw.
        return new Gson().fromJson(json, new TypeToken<ArrayList<Quote>>() {}.getType());
    }

    public ArrayList<Quote> loadCategory(String category) {
        Map<String, List<String>> all;
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("quotes.json"), "UTF-8")) {
            all = new Gson().fromJson(reader, new TypeToken<Map<String, List<String>>>() {}.getType());
        } catch (IOException e) {
            // An unreadable asset ends onCreate with an exception rather than showing an empty
            // list.
            throw new IllegalStateException("quotes.json can't be read", e);
        }
        ArrayList<Quote> quotes = new ArrayList<>();
        List<String> texts = all.get(category);
        // A category that the map does not contain leaves the list empty.
        if (texts != null) {
            for (String text : texts) {
                quotes.add(new Quote(text));
            }
        }
        return quotes;
    }
}
