/*
 * Keeps the editable quote text and its TextView counterpart at the same size. Each seek bar
 * change sets both from the position, so they never drift apart while dragging.
 */
package app.quote;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnotix.charulipi.QuoteEditActivity;
import com.belnotix.charulipi.R;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final QuoteEditActivity activity;

    public TextSizeSeekListener(QuoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar position is offset by 26 to give the text size
        EditText et = activity.findViewById(R.id.quoteText);
        et.setTextSize(progress - 26);
        TextView tv = activity.findViewById(R.id.quoteTextTv);
        // Same value as the EditText, so progress 40 gives both views size 14, in sp as
        // setTextSize uses by default.
        tv.setTextSize(progress - 26);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
