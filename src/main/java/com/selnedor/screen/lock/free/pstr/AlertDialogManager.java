/*
 * Builds and shows a one-button information dialog on the given context; the OK listener only
 * dismisses it, so closing it runs nothing else.
 */
package com.selnedor.screen.lock.free.pstr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {
	/**
	 * Shows a dialog with the title, the message and an OK button that closes it.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		// Showing a dialog needs a context that can host a window, such as an Activity; the
		// application context cannot.
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}
}
