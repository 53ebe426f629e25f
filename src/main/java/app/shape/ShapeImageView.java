/*
 * Draws an image through a mask shaped by a drawable. The shape comes from the siShape attribute
 * at construction or from setShape, and paintMaskCanvas stretches it over the full mask size; with
 * no shape nothing is drawn onto the mask.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.belnotix.charulipi.R;

public class ShapeImageView extends PorterImageView {

  public Matrix drawMatrix;
  public Drawable shape;
  public Matrix shaderMatrix;

  public ShapeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PorterImageView, 0, 0);
      shape = arr.getDrawable(R.styleable.PorterImageView_siShape);
      // The TypedArray is recycled once the drawable has been read.
      arr.recycle();
    }

    shaderMatrix = new Matrix();
  }

  @Override
  public void paintMaskCanvas(Canvas maskCanvas, Paint maskPaint, int width, int height) {
    if (shape != null) {
      shape.setBounds(0, 0, width, height);
      shape.draw(maskCanvas);
    }
  }

  public void setShape(Drawable shape) {
    this.shape = shape;
    // Invalidating makes the view redraw with the new mask.
    invalidate();
  }
}
