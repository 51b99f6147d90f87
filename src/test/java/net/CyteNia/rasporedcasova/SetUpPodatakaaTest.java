/*
 * Drives SetUpPodatakaa against the shared preferences file. The tests check that fields load from
 * their keys, that the save item, Up and Back store every field, and that the banner hides when
 * its ad fails. Preferences are written before each activity is set up, so the fields hold them on
 * opening.
 */
package net.CyteNia.rasporedcasova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SetUpPodatakaaTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** The field that the layout holds for a key: etPocetakA for A0, a1 for A1 and so on. */
	private static EditText field(SetUpPodatakaa activity, String key) {
		String day = key.substring(0, 1);
		// Keys ending in 0 are start times: C0 maps to etPocetakC, while C5 maps to c5.
		String name = key.endsWith("0") ? "etPocetak" + day : key.toLowerCase();
		return (EditText) activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	private static String[] keys() {
		String[] keys = new String[45];
		// Five days A–E by nine slots 0–8: i = 13 gives B and 13 % 9 = 4, so B4.
		for (int i = 0; i < 45; i++)
			keys[i] = "ABCDE".charAt(i / 9) + String.valueOf(i % 9);
		return keys;
	}

	@Test
	public void opensWithEachFieldFromItsKey() {
		// D4 stays unwritten to check that a missing key opens as empty text.
		for (String key : keys())
			if (!key.equals("D4"))
				PreferenceConnector.writeString(context, key, "v" + key);

		SetUpPodatakaa activity = Robolectric.setupActivity(SetUpPodatakaa.class);

		for (String key : keys())
			assertEquals(key, key.equals("D4") ? "" : "v" + key, field(activity, key).getText().toString());
	}

	@Test
	public void saveItemAndUpWriteEveryFieldAndReturnToMain() {
		for (int itemId : new int[] { R.id.iSavee, android.R.id.home }) {
			// B3 starts as staro and its field is then emptied, so an empty field must overwrite
			// the stored value, not keep it.
			PreferenceConnector.writeString(context, "B3", "staro");
			SetUpPodatakaa activity = Robolectric.setupActivity(SetUpPodatakaa.class);
			// Prefixing the menu id makes values differ between rounds, so leftovers from the
			// first round cannot pass the second.
			for (String key : keys())
				field(activity, key).setText(key.equals("B3") ? "" : itemId + key);

			shadowOf(activity).clickMenuItem(itemId);

			for (String key : keys())
				assertEquals(key, key.equals("B3") ? "" : itemId + key, PreferenceConnector.readString(context, key, null));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}

	@Test
	public void backSavesAndCloses() {
		SetUpPodatakaa activity = Robolectric.setupActivity(SetUpPodatakaa.class);
		field(activity, "E8").setText("Likovno");

		activity.onBackPressed();

		assertEquals("Likovno", PreferenceConnector.readString(context, "E8", null));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerIsGoneAfterFailedLoad() {
		ActivityController<SetUpPodatakaa> controller = Robolectric.buildActivity(SetUpPodatakaa.class).create();
		AdView banner = (AdView) controller.get().findViewById(R.id.reklamaw);
		// The banner is forced visible after create, so the final GONE can only come from the
		// failure callback.
		banner.setVisibility(View.VISIBLE);

		controller.start().resume().visible();
		// The stub AdView posts its no-fill report, so the main looper must run before the check.
		ShadowLooper.idleMainLooper();

		assertEquals(View.GONE, banner.getVisibility());
	}
}
