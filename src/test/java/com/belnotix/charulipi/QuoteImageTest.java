/*
 * Follows a quote from the editor into MainActivity and checks what a tap on the rendered text
 * does: it shows a bitmap as wide as the image frame and writes a PNG into a MediaStore entry.
 * Output streams for the expected entry URI are registered on the shadow resolver beforehand, so
 * the test can read the written bytes or make the write fail. The recorded insert, update and
 * delete statements show whether the entry was published or removed.
 */
package com.belnotix.charulipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuoteImageTest {

    @Test
    public void aTapRendersTheQuoteShowsItAndSavesItToPicturesMyQuote() {
        QuoteEditActivity editor = QuoteEditTest.openEditor();
        ((EditText) editor.findViewById(R.id.quoteText)).setText("Hello");
        editor.findViewById(R.id.saveBtn).performClick();
        MainActivity image = QuoteListTest.follow(editor, MainActivity.class);
        TextView text = image.findViewById(R.id.withoutFrame_editableText);
        assertEquals("Hello", text.getText().toString());

        ShadowContentResolver resolver = shadowOf(image.getContentResolver());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The stream is registered for the collection URI plus "1", the id that the first insert
        // in this test is expected to get.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png);
        text.performClick();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) image.findViewById(R.id.setImage)).getDrawable();
        assertEquals(image.getImageFrame().getWidth(), shown.getBitmap().getWidth());
        // Bytes 1 to 3 of the PNG signature spell "PNG", so this shows the stream received
        // PNG-encoded data.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3, StandardCharsets.US_ASCII));

        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        // The entry goes to Pictures/myQuote as image/png. The update then sets is_pending to
        // false, which the failure test shows happens only after a successful write.
        assertEquals("Pictures/myQuote", values.getAsString("relative_path"));
        assertEquals("image/png", values.getAsString("mime_type"));
        ContentValues updated = resolver.getUpdateStatements().get(0).getContentValues();
        assertFalse(updated.getAsBoolean("is_pending"));
    }

    @Test
    public void aFailedWriteIsRemovedAndReportedNotPublished() {
        QuoteEditActivity editor = QuoteEditTest.openEditor();
        editor.findViewById(R.id.saveBtn).performClick();
        MainActivity image = QuoteListTest.follow(editor, MainActivity.class);
        ShadowContentResolver resolver = shadowOf(image.getContentResolver());
        Uri entry = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // Every write throws, as it would on a full disk.
        resolver.registerOutputStream(entry, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        image.findViewById(R.id.withoutFrame_editableText).performClick();
        // No update means the entry is never published; it is deleted instead, and a toast reports
        // the failure.
        assertTrue(resolver.getUpdateStatements().isEmpty());
        assertEquals(entry, resolver.getDeleteStatements().get(0).getUri());
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }
}
