/*
 * Draws the view's content into an offscreen bitmap, then draws that bitmap over a mask that the
 * subclass paints into a second bitmap, and puts only the result on screen. setSrcColor swaps the
 * drawable for a flat colour and asks for a redraw.
 */
package app.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that keeps its content only where the subclass paints its mask. The content is the
 * drawable, or the colour given to setSrcColor.
 */
public abstract class PorterImageView extends ImageView {

  public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public boolean hasSrcColor;
  public int srcColor;

  public PorterImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // SRC_IN keeps a source pixel only where the destination already has alpha, scaled by that
    // alpha, so the mask decides which content pixels survive.
    contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
  }

  public void setSrcColor(int color) {
    srcColor = color;
    hasSrcColor = true;
    invalidate();
  }

  /** Paints, in any opaque colour, the area of the view that keeps its content. */
  public abstract void paintMaskCanvas(Canvas maskCanvas, Paint maskPaint, int width, int height);

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    // createBitmap throws on a zero size, so nothing is drawn until layout has given the view both
    // dimensions.
    if (width == 0 || height == 0) {
      return;
    }
    Bitmap content = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas contentCanvas = new Canvas(content);
    // While hasSrcColor is true, the drawable is never drawn; the flat colour fills the whole
    // content bitmap instead.
    if (hasSrcColor) {
      contentCanvas.drawColor(srcColor);
    } else {
      super.onDraw(contentCanvas);
    }
    Bitmap masked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas maskedCanvas = new Canvas(masked);
    // The mask has to be in the bitmap before the content is drawn, because SRC_IN reads the
    // pixels already there; in the other order nothing would be kept.
    paintMaskCanvas(maskedCanvas, maskPaint, width, height);
    maskedCanvas.drawBitmap(content, 0, 0, contentPaint);
    canvas.drawBitmap(masked, 0, 0, null);
  }
}
