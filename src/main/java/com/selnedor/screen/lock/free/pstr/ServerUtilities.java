/*
 * Sends one form-encoded POST with the registration fields and reports success through
 * CommonUtilities.displayMessage. An IO failure or a non-200 reply is only logged, so callers get
 * no result and cannot act on a failure.
 */
package com.selnedor.screen.lock.free.pstr;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Records a device's push registration on the app's server.
 */
public final class ServerUtilities {
	private ServerUtilities() {
	}

	/** Posts name, email and regId to CommonUtilities.SERVER_URL. */
	static void register(Context context, String name, String email, String regId) {
		try {
			// Each value is URL-encoded, so a value containing & or = becomes %26 or %3D and
			// cannot split the form fields.
			String body = "name=" + encode(name) + "&email=" + encode(email)
					+ "&regId=" + encode(regId);
			HttpURLConnection conn = (HttpURLConnection) new URL(
					CommonUtilities.SERVER_URL).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// getResponseCode sends the request and blocks until the reply arrives; Android
			// forbids this network wait on the main thread.
			int status = conn.getResponseCode();
			conn.disconnect();
			// Any status other than 200, even another 2xx, becomes an IOException so that it takes
			// the same logging path.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("Post failed with error code " + status);
			}
			CommonUtilities.displayMessage(context, "Registered on server");
		} catch (IOException e) {
			Log.e(CommonUtilities.TAG, "Failed to register on server", e);
		}
	}

	private static String encode(String value) throws IOException {
		// A null value is sent as an empty field, because URLEncoder.encode would throw on null.
		return URLEncoder.encode(value == null ? "" : value, "UTF-8");
	}
}
