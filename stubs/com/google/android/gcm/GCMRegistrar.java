// Stand-in for the push service's registrar (GCM is not served by a registry and is not rebuilt):
// the device and manifest checks pass, no registration is held, and register() asks for none.
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {
	private GCMRegistrar() {
	}

	public static void checkDevice(Context context) {
	}

	public static void checkManifest(Context context) {
	}

	public static String getRegistrationId(Context context) {
		return "";
	}

	/**
	 * Does nothing here; the real registrar starts a registration request.
	 */
	public static void register(Context context, String... senderIds) {
	}

	public static boolean isRegisteredOnServer(Context context) {
		return false;
	}
}
