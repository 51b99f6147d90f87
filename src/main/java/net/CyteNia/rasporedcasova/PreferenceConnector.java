/*
 * Wraps a single private SharedPreferences file in static string helpers; readString gives
 * defValue for a key that was never written.
 */
package net.CyteNia.rasporedcasova;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file for the whole app, so that what SetUpPodatakaa writes is what Utorak
 * and Srijeda read.
 */
public class PreferenceConnector {
	public static final String PREF_NAME = "RASPORED_CASOVA";

	public static void writeString(Context context, String key, String value) {
		// commit() writes synchronously and blocks, so a read right after it sees the value.
		getPreferences(context).edit().putString(key, value).commit();
	}

	public static String readString(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
}
