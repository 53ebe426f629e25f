/*
 * Exercises QuoteEditActivity reached the way a user reaches it: openEditor launches the
 * dashboard, taps the create card and starts the editor from the captured intent. The tests cover
 * the initial text and the effect of both seek bars, the interstitial on back, save handing the
 * edited text to MainActivity, and the permission path below API 29, including both dialog
 * buttons.
 */
package com.belnotix.charulipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.quote.InterstitialAdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuoteEditTest {

    /**
     * Going through the dashboard gives the editor the same extras a real launch would, including
     * the placeholder text.
     */
    static QuoteEditActivity openEditor() {
        Main2Activity dashboard = DashboardTest.launch();
        dashboard.findViewById(R.id.createCv).performClick();
        return QuoteListTest.follow(dashboard, QuoteEditActivity.class);
    }

    @Test
    public void editorShowsTheTextAndFollowsBothSeekBars() {
        QuoteEditActivity editor = openEditor();
        EditText quoteText = editor.findViewById(R.id.quoteText);
        TextView quoteTextTv = editor.findViewById(R.id.quoteTextTv);
        assertEquals("Type something...", quoteText.getText().toString());
        assertEquals("Type something...", quoteTextTv.getText().toString());

        ((SeekBar) editor.findViewById(R.id.textSizeSeek)).setProgress(40);
        // getTextSize reports pixels; 14 is the size expected on both views for progress 40 on the
        // test display.
        assertEquals(14f, quoteText.getTextSize(), 0f);
        assertEquals(14f, quoteTextTv.getTextSize(), 0f);

        ((SeekBar) editor.findViewById(R.id.alphaSeek)).setProgress(50);
        // Progress 50 gives about half of the 0 to 255 alpha range, so 127.
        assertEquals(127, editor.findViewById(R.id.alphaViewId).getBackground().getAlpha());
    }

    @Test
    public void loadedAdShowsWhenTheUserLeavesAndAFailedLoadClearsIt() {
        QuoteEditActivity editor = openEditor();
        // A non-null ad here shows that the load started in onCreate has already delivered one.
        assertNotNull(editor.interstitialAd);
        boolean[] shown = {false};
        // A stub ad records the show call without displaying anything.
        editor.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }
        };
        editor.onBackPressed();
        assertTrue(shown[0]);
        // The editor still finishes after the ad is shown, so the ad does not hold back the back
        // press.
        assertTrue(editor.isFinishing());

        QuoteEditActivity again = openEditor();
        // Calling the failure callback by hand drives the failed-load path.
        new InterstitialAdCallback(again).onAdFailedToLoad(new LoadAdError(3, "No fill", "test"));
        assertNull(again.interstitialAd);
        // With no ad, back only finishes.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void saveOpensTheQuoteImageWithTheCurrentText() {
        QuoteEditActivity editor = openEditor();
        ((EditText) editor.findViewById(R.id.quoteText)).setText("Hello");
        // Without an SDK override, save takes the direct branch, so the next started activity is
        // MainActivity.
        editor.findViewById(R.id.saveBtn).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hello", intent.getStringExtra("text"));
    }

    @Test
    public void belowApi29SaveAsksForStorageAndADenialOffersTheSettings() {
        QuoteEditActivity editor = openEditor();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 28 only around the click and restored in finally, so the rest of
        // the test and other tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            editor.findViewById(R.id.saveBtn).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Robolectric records requestPermissions as a started activity with the permission-request
        // action, and keeps the requested permissions for the next check.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(editor).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);

        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The result is fed in by hand as a denial, which must bring up the explanation dialog.
        editor.onRequestPermissionsResult(QuoteEditActivity.STORAGE_REQUEST, permission,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog; idling the looper lets the dismissal finish, and no
        // activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.onRequestPermissionsResult(QuoteEditActivity.STORAGE_REQUEST, permission,
                new int[]{PackageManager.PERMISSION_DENIED});
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Settings closes the dialog and opens this app's details screen through a package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.belnotix.charulipi", settings.getData().toString());

        // A later grant with the same request code goes on to open MainActivity.
        editor.onRequestPermissionsResult(QuoteEditActivity.STORAGE_REQUEST, permission,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
