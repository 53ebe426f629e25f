/*
 * Shows a quote over an image frame and saves that frame as a PNG when the quote text is tapped.
 * captureView draws the frame's background and contents into a bitmap, and saveQuoteImage shows
 * that bitmap in the image view and writes it to shared storage. On API 29 and later it goes
 * through MediaStore; before that it is written as a file on external storage. createImageValues
 * supplies the common MediaStore columns for both paths.
 */
package com.belnotix.charulipi;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class MainActivity extends AppCompatActivity {
    /**
     * Both views are set in onCreate; getImageFrame and saveQuoteImage throw a Kotlin
     * uninitialized-property exception if they are read before that.
     */
    public FrameLayout imageFrame;
    public ImageView im;
    public MainActivity() {
    }

    public final FrameLayout getImageFrame() {
        FrameLayout frameLayout = imageFrame;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageFrame");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View image = findViewById(R.id.setImage);
        Intrinsics.checkNotNullExpressionValue(image, "findViewById(R.id.setImage)");
        this.im = (ImageView) image;

        View frame = findViewById(R.id.imageWithoutFrame);
        Intrinsics.checkNotNullExpressionValue(frame, "findViewById(R.id.imageWithoutFrame)");
        this.imageFrame = (FrameLayout) frame;
        TextView ed = findViewById(R.id.withoutFrame_editableText);
        // The text extra is optional; without it the layout's own text stays.
        String text = getIntent().getStringExtra("text");
        if (text != null) {
            ed.setText(text);
        }
        // Tapping the quote text itself triggers the save.
        ed.setOnClickListener((view) -> {
            saveQuoteImage(this, view);
        });
    }

    public static final void saveQuoteImage(final MainActivity this$0, View v) {
        try {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            ImageView imageView = this$0.im;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("im");
                throw null;
            }
            // The captured frame is first shown in the image view, so the saved image is a fresh
            // capture taken after that update.
            imageView.setImageBitmap(this$0.captureView(this$0.getImageFrame()));
            this$0.captureView(this$0.getImageFrame());

            Bitmap bitmap = this$0.captureView(this$0.getImageFrame());
            if (bitmap == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = this$0.createImageValues();
                // The item is created pending so it stays hidden from other apps until the PNG is
                // fully written and is_pending is set back to false below.
                values.put("relative_path", "Pictures/myQuote");
                values.put("is_pending", true);

                Uri uri = this$0.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream outputStream = this$0.getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        try {
                            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.close();
                            if (!written) {
                                throw new IOException("The PNG was not written");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed write is removed, not published, and the user is told.
                            this$0.getContentResolver().delete(uri, null, null);
                            Toast.makeText(this$0, "Could not save the image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Publishes the finished item by clearing the pending flag on the same values
                    // and updating the row.
                    values.put("is_pending", false);
                    this$0.getContentResolver().update(uri, values, null, null);
                }
                return;
            }

            // Before API 29 the image goes straight into a myQuote folder under external storage,
            // named by the current time in milliseconds.
            File myDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "myQuote");

            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            String fname = System.currentTimeMillis() + ".png";
            File file = new File(myDir, fname);
            OutputStream fOutputStream = new FileOutputStream(file);
            try {
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);


                fOutputStream.close();
                if (!written) {
                    throw new IOException("The PNG was not written");
                }
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
                Toast.makeText(this$0, "Could not save the image", Toast.LENGTH_SHORT).show();
                return;
            }

            // The file is then registered with MediaStore by its path in the _data column so that
            // gallery apps can list it.
            if (file.getAbsolutePath() != null) {
                ContentValues values = this$0.createImageValues();
                values.put("_data", file.getAbsolutePath());

                this$0.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        } catch (Throwable th) {
            // Pass checked exceptions through unchanged
            throw rethrow(th);
        }

    }


    /**
     * date_added is stored in seconds and datetaken in milliseconds, so a clock reading of 1,500
     * ms gives 1 and 1500.
     */
    public final ContentValues createImageValues() {
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/png");
        values.put("date_added", System.currentTimeMillis() / 1000);
        values.put("datetaken", System.currentTimeMillis());
        return values;
    }

    public final Bitmap captureView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The bitmap takes the view's laid-out size; a view that has not been measured yet has
        // width or height 0, and createBitmap throws IllegalArgumentException for that.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        // Paints the background first, or white when there is none, so transparent areas of the
        // PNG come out white rather than clear.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);

        view.draw(canvas);

        return returnedBitmap;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves without
     * wrapping; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
