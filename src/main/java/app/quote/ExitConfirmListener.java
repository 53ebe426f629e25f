/*
 * Handles a dialog button by cancelling the dialog first and then passing the held activity to
 * QuoteEditActivity.openAppSettings.
 */
package app.quote;

import android.content.DialogInterface;

import com.belnotix.charulipi.QuoteEditActivity;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final QuoteEditActivity activity;

    public ExitConfirmListener(QuoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        QuoteEditActivity.openAppSettings(activity);
    }
}
