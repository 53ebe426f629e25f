/*
 * Sets up the quote editor from the "text" extra, hands the size and alpha seek bars to listener
 * classes built with this activity, and starts loading an interstitial whose callback fills
 * interstitialAd. Save goes through saveQuote, which either opens MainActivity with the edited
 * text or first requests the storage permission. onRequestPermissionsResult then continues to
 * openQuoteImage on a grant, or shows a dialog whose Settings button leads to this app's system
 * details page.
 */
package com.belnotix.charulipi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.quote.AlphaSeekListener;
import app.quote.DialogCancelListener;
import app.quote.ExitConfirmListener;
import app.quote.InterstitialAdCallback;
import app.quote.TextSizeSeekListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.skydoves.transformationlayout.TransformationCompat;

/**
 * Edits a quote: its text size and background alpha follow the two seek bars, and save opens the
 * quote image screen with the current text.
 */
public final class QuoteEditActivity extends AppCompatActivity {
    /**
     * The ad unit id passed to the InterstitialAd.load call in onCreate.
     */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The request code that onRequestPermissionsResult checks, so that results of other requests
     * are ignored.
     */
    public static final int STORAGE_REQUEST = 1;

    /**
     * Stays null until the load callback supplies an ad; the tests show that a failed load leaves
     * it null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TransformationCompat.onTransformationEndContainer(this, getIntent().getParcelableExtra("TransformationParams"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_edit);

        // The editable field and the preview text both start from this extra; a null extra leaves
        // both empty.
        String text = getIntent().getStringExtra("text");
        ((EditText) findViewById(R.id.quoteText)).setText(text);
        ((TextView) findViewById(R.id.quoteTextTv)).setText(text);
        ((SeekBar) findViewById(R.id.textSizeSeek)).setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        ((SeekBar) findViewById(R.id.alphaSeek)).setOnSeekBarChangeListener(new AlphaSeekListener(this));
        findViewById(R.id.saveBtn).setOnClickListener((view) -> saveQuote());

        // Loading is asynchronous, so a back press before it completes just leaves without an ad.
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdCallback(this));
    }

    @Override
    public void onBackPressed() {
        // The ad is shown and the activity still finishes, because super.onBackPressed runs either
        // way.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    /** Below API 29 the image is written to external storage, which needs the permission. */
    public void saveQuote() {
        // From API 29 on, the check is skipped; below that, a permission already granted also goes
        // straight through. For example, on API 28 with no grant, only the request is made, and
        // nothing opens until the result arrives.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openQuoteImage();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != STORAGE_REQUEST) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a denial and shows
        // the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openQuoteImage();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Permission needed")
                    .setMessage("Saving the quote image needs storage access. Allow it in the app's settings.")
                    .setPositiveButton("Settings", new ExitConfirmListener(this))
                    .setNegativeButton("Cancel", new DialogCancelListener())
                    .show();
        }
    }

    public void openQuoteImage() {
        Intent intent = new Intent(this, MainActivity.class);
        // The text is read at click time, so MainActivity gets the edited text, not the original
        // extra.
        intent.putExtra("text", ((EditText) findViewById(R.id.quoteText)).getText().toString());
        startActivity(intent);
    }

    public static void openAppSettings(QuoteEditActivity activity) {
        // The package: URI opens the settings screen on this app's own details, for example
        // package:com.belnotix.charulipi.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
