/*
 * Fades the background of the view with id alphaViewId as a seek bar moves. Each progress change
 * scales the position to an alpha value and applies it to that view's background drawable, reading
 * the view fresh from the activity every time.
 */
package app.quote;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import com.belnotix.charulipi.QuoteEditActivity;
import com.belnotix.charulipi.R;

public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final QuoteEditActivity activity;

    public AlphaSeekListener(QuoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 2.55 turns a percentage into the 0-255 alpha range
        final Drawable myGrad = activity.findViewById(R.id.alphaViewId).getBackground();
        // The cast truncates, so progress 50 gives 127 (from 127.5) and progress 100 gives 255.
        myGrad.setAlpha((int) (progress * 2.55));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
