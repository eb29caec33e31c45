// Stand-in for the Google Play services library's R class, with the number the app's R.java gives.
package com.google.android.gms;

public final class R {
	public static final class raw {
		public static final int gtm_analytics = 2131099648;
	}
}
