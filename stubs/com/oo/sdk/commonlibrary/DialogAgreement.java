// Stand-in for the ad SDK's privacy agreement dialog: one button for each answer, not cancelable.
package com.oo.sdk.commonlibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogAgreement {
    public interface AgreementListener {
        void agree();

        void disagree();
    }

    public static void show(Activity activity, final AgreementListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Privacy agreement")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> listener.agree())
                .setNegativeButton("Disagree", (dialog, which) -> listener.disagree())
                .show();
    }
}
