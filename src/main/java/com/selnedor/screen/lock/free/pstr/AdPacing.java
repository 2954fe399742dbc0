/*
 * Holds process-wide static ad-pacing bounds and a click counter that other screens read and
 * change, plus one shared random source for drawing a threshold.
 */
package com.selnedor.screen.lock.free.pstr;

import java.util.Random;

/**
 * Ad pacing: Splash counts its launches against min and max, SettingActivity counts its clicks in
 * startAd against minBig and maxBig.
 */
public class AdPacing {
	public static int min = 2, max = 5;
	public static int minBig = 2, maxBig = 4;
	public static int startAd = 0;

	private static final Random random = new Random();

	/** A random number from min to max, both included. */
	public static int randInt(int min, int max) {
		// For randInt(2, 5), nextInt(4) gives 0 to 3 and adding 2 gives 2 to 5. A max below min
		// makes the bound zero or less, and nextInt then throws IllegalArgumentException.
		return random.nextInt((max - min) + 1) + min;
	}
}
