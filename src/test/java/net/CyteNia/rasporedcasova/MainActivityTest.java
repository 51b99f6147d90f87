/*
 * Checks that the day pages show stored preference values and that the edit item launches
 * SetUpPodatakaa. Each slot shows its number, a dot and a space, then the saved value, while keys
 * ending in 0 fill the start-time field with no prefix.
 */
package net.CyteNia.rasporedcasova;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsSavedTuesdayAndWednesday() {
		PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), "B0", "8:00");
		PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), "B1", "Matematika");
		PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), "B8", "Fizika");
		PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), "C0", "14:00");
		PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), "C2", "Hemija");

		// setupActivity runs create through resume, and the ViewPager's default offscreen limit of
		// one builds both pages, so Wednesday's views are found too.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		assertEquals("8:00", text(activity, R.id.pocetakCasaB));
		assertEquals("1. Matematika", text(activity, R.id.prviB));
		assertEquals("8. Fizika", text(activity, R.id.osmiB));
		// B3 was never written, so only the prefix remains, showing that absent keys read as
		// empty.
		assertEquals("3. ", text(activity, R.id.treciB));
		assertEquals("14:00", text(activity, R.id.pocetakCasaC));
		assertEquals("2. Hemija", text(activity, R.id.drugiC));
		assertEquals("3. ", text(activity, R.id.treciC));
	}

	@Test
	public void menuItemOpensEditor() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		shadowOf(activity).clickMenuItem(R.id.iUredi);

		// Robolectric records the intent instead of launching it, so its target class can be
		// checked.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SetUpPodatakaa.class.getName(), started.getComponent().getClassName());
	}
}
