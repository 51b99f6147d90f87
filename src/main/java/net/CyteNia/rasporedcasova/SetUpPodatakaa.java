/*
 * Edits and stores a timetable of five days, each with one start field and eight slot fields, 45
 * EditTexts in all. onCreate loads the layout, starts a banner ad, sets up the action bar, then
 * binds every field and fills it from preferences through prikaz. save writes each field's text
 * through PreferenceConnector under keys "A0" to "E8": the letter picks the day and the digit
 * picks the field, 0 for the start field and 1–8 for the slots. The save menu item, the up/home
 * button and the back key each call save, and the Srijeda and Utorak fragments read the "C" and
 * "B" keys to display them.
 */
package net.CyteNia.rasporedcasova;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SetUpPodatakaa extends SherlockActivity {
	/**
	 * Each field pairs with one preference key, made of the same day letter and 0 for the start
	 * field or the slot number otherwise. For example, dayCSlot3 is stored under "C3", which
	 * Srijeda shows on its line beginning "3. ".
	 */
	EditText dayAStart, dayASlot1, dayASlot2, dayASlot3, dayASlot4, dayASlot5, dayASlot6, dayASlot7, dayASlot8,
	dayBStart, dayBSlot1, dayBSlot2, dayBSlot3, dayBSlot4, dayBSlot5, dayBSlot6, dayBSlot7, dayBSlot8,
	dayCStart, dayCSlot1, dayCSlot2, dayCSlot3, dayCSlot4, dayCSlot5, dayCSlot6, dayCSlot7, dayCSlot8,
	dayDStart, dayDSlot1, dayDSlot2, dayDSlot3, dayDSlot4, dayDSlot5, dayDSlot6, dayDSlot7, dayDSlot8,
	dayEStart, dayESlot1, dayESlot2, dayESlot3, dayESlot4, dayESlot5, dayESlot6, dayESlot7, dayESlot8;

	/**
	 * Assigned in onCreate; onResume, onPause and onDestroy use it without a null check, so
	 * onCreate must keep setting it.
	 */
	AdView reklama;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_up_podataka);
		// The view must come from the layout set on the line above, so setContentView has to run
		// first; otherwise findViewById returns null and loadAd throws.
		reklama = (AdView) findViewById(R.id.reklamaw);
		reklama.loadAd(new AdRequest.Builder().addTestDevice("7DED6772048583A0588CE7AA041A55F0").build());
		// The banner is shown once an ad loads; on failure it is set to GONE, so it takes no space
		// in the layout.
		reklama.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				reklama.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				reklama.setVisibility(View.GONE);
			}
		});
		// Enabling home-as-up makes taps on the app icon arrive in onOptionsItemSelected as
		// android.R.id.home. The transparent ColorDrawable replaces the launcher icon, so no logo
		// is drawn.
		ActionBar bar = getSupportActionBar();
		bar.setTitle("Postavka podataka");
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		// Runs after setContentView because every lookup inside searches the inflated layout; it
		// ends by calling prikaz, so the fields open with the stored values.
		inicijalizacijaObjekata();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.set_up_podataka, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		
		// The save item and the home button share one path. It calls save, then starts
		// MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already in the task, that
		// flag closes the activities above it, this one included, instead of stacking a new copy.
		switch(item.getItemId()){
		
		case R.id.iSavee: {
			// save runs before startActivity, so the preferences already hold the edited text when
			// the next screen reads them.
			save();
			Intent intent = new Intent(SetUpPodatakaa.this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		}
		case android.R.id.home: {
			save();
			Intent intent = new Intent(SetUpPodatakaa.this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		}
		default:
			// Unhandled ids go to the superclass; the two handled cases fall through to return
			// true, which marks the selection as consumed.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Binds the 45 fields in the same day/slot order that save and prikaz use. Each id must name
	 * an EditText in activity_set_up_podataka; a missing id leaves a field null, and prikaz or
	 * save then throws.
	 */
	private void inicijalizacijaObjekata(){

		dayAStart = (EditText) findViewById(R.id.etPocetakA);
		dayASlot1 = (EditText) findViewById(R.id.a1);
		dayASlot2 = (EditText) findViewById(R.id.a2);
		dayASlot3 = (EditText) findViewById(R.id.a3);
		dayASlot4 = (EditText) findViewById(R.id.a4);
		dayASlot5 = (EditText) findViewById(R.id.a5);
		dayASlot6 = (EditText) findViewById(R.id.a6);
		dayASlot7 = (EditText) findViewById(R.id.a7);
		dayASlot8 = (EditText) findViewById(R.id.a8);

		dayBStart = (EditText) findViewById(R.id.etPocetakB);
		dayBSlot1 = (EditText) findViewById(R.id.b1);
		dayBSlot2 = (EditText) findViewById(R.id.b2);
		dayBSlot3 = (EditText) findViewById(R.id.b3);
		dayBSlot4 = (EditText) findViewById(R.id.b4);
		dayBSlot5 = (EditText) findViewById(R.id.b5);
		dayBSlot6 = (EditText) findViewById(R.id.b6);
		dayBSlot7 = (EditText) findViewById(R.id.b7);
		dayBSlot8 = (EditText) findViewById(R.id.b8);

		dayCStart = (EditText) findViewById(R.id.etPocetakC);
		dayCSlot1 = (EditText) findViewById(R.id.c1);
		dayCSlot2 = (EditText) findViewById(R.id.c2);
		dayCSlot3 = (EditText) findViewById(R.id.c3);
		dayCSlot4 = (EditText) findViewById(R.id.c4);
		dayCSlot5 = (EditText) findViewById(R.id.c5);
		dayCSlot6 = (EditText) findViewById(R.id.c6);
		dayCSlot7 = (EditText) findViewById(R.id.c7);
		dayCSlot8 = (EditText) findViewById(R.id.c8);

		dayDStart = (EditText) findViewById(R.id.etPocetakD);
		dayDSlot1 = (EditText) findViewById(R.id.d1);
		dayDSlot2 = (EditText) findViewById(R.id.d2);
		dayDSlot3 = (EditText) findViewById(R.id.d3);
		dayDSlot4 = (EditText) findViewById(R.id.d4);
		dayDSlot5 = (EditText) findViewById(R.id.d5);
		dayDSlot6 = (EditText) findViewById(R.id.d6);
		dayDSlot7 = (EditText) findViewById(R.id.d7);
		dayDSlot8 = (EditText) findViewById(R.id.d8);

		dayEStart = (EditText) findViewById(R.id.etPocetakE);
		dayESlot1 = (EditText) findViewById(R.id.e1);
		dayESlot2 = (EditText) findViewById(R.id.e2);
		dayESlot3 = (EditText) findViewById(R.id.e3);
		dayESlot4 = (EditText) findViewById(R.id.e4);
		dayESlot5 = (EditText) findViewById(R.id.e5);
		dayESlot6 = (EditText) findViewById(R.id.e6);
		dayESlot7 = (EditText) findViewById(R.id.e7);
		dayESlot8 = (EditText) findViewById(R.id.e8);

		// Must stay last, because prikaz calls setText on every field and needs all 45 of them
		// bound.
		prikaz();
	}

	/**
	 * Reads all 45 texts into locals first, then writes them in the same A–E order. An empty field
	 * yields "" rather than null, so it passes its check and is written as "". Clearing a field in
	 * the form therefore replaces the text stored earlier.
	 */
	public void save(){

		//////	PRVI DAN		///////
		
		String aa0 = dayAStart.getText().toString();
		// Slots 1–8 of day A; each local's digit matches the key it is written under below.
		String aa1 = dayASlot1.getText().toString();
		String aa2 = dayASlot2.getText().toString();
		String aa3 = dayASlot3.getText().toString();
		String aa4 = dayASlot4.getText().toString();
		String aa5 = dayASlot5.getText().toString();
		String aa6 = dayASlot6.getText().toString();
		String aa7 = dayASlot7.getText().toString();
		String aa8 = dayASlot8.getText().toString();

		//////	DRUGI DAN		///////

		String bb0 = dayBStart.getText().toString();
		// Day B texts, which become the "B" keys that Utorak displays.
		String bb1 = dayBSlot1.getText().toString();
		String bb2 = dayBSlot2.getText().toString();
		String bb3 = dayBSlot3.getText().toString();
		String bb4 = dayBSlot4.getText().toString();
		String bb5 = dayBSlot5.getText().toString();
		String bb6 = dayBSlot6.getText().toString();
		String bb7 = dayBSlot7.getText().toString();
		String bb8 = dayBSlot8.getText().toString();

		//////	TRECI DAN		///////

		String cc0 = dayCStart.getText().toString();
		// Day C texts, which become the "C" keys that Srijeda displays.
		String cc1 = dayCSlot1.getText().toString();
		String cc2 = dayCSlot2.getText().toString();
		String cc3 = dayCSlot3.getText().toString();
		String cc4 = dayCSlot4.getText().toString();
		String cc5 = dayCSlot5.getText().toString();
		String cc6 = dayCSlot6.getText().toString();
		String cc7 = dayCSlot7.getText().toString();
		String cc8 = dayCSlot8.getText().toString();

		//////	CETVRTI DAN		///////

		String dd0 = dayDStart.getText().toString();
		String dd1 = dayDSlot1.getText().toString();
		String dd2 = dayDSlot2.getText().toString();
		String dd3 = dayDSlot3.getText().toString();
		String dd4 = dayDSlot4.getText().toString();
		String dd5 = dayDSlot5.getText().toString();
		String dd6 = dayDSlot6.getText().toString();
		String dd7 = dayDSlot7.getText().toString();
		String dd8 = dayDSlot8.getText().toString();

		//////	PETI DAN		///////

		String ee0 = dayEStart.getText().toString();
		String ee1 = dayESlot1.getText().toString();
		String ee2 = dayESlot2.getText().toString();
		String ee3 = dayESlot3.getText().toString();
		String ee4 = dayESlot4.getText().toString();
		String ee5 = dayESlot5.getText().toString();
		String ee6 = dayESlot6.getText().toString();
		String ee7 = dayESlot7.getText().toString();
		String ee8 = dayESlot8.getText().toString();

		//////PONEDJELJAK//////
		if (aa0 != null)
			PreferenceConnector.writeString(this, "A0", aa0);
		if (aa1 != null)
			PreferenceConnector.writeString(this, "A1", aa1);
		if (aa2 != null)
			PreferenceConnector.writeString(this, "A2", aa2);
		if (aa3 != null)
			PreferenceConnector.writeString(this, "A3", aa3);
		if (aa4 != null)
			PreferenceConnector.writeString(this, "A4", aa4);
		if (aa5 != null)
			PreferenceConnector.writeString(this, "A5", aa5);
		if (aa6 != null)
			PreferenceConnector.writeString(this, "A6", aa6);
		if (aa7 != null)
			PreferenceConnector.writeString(this, "A7", aa7);
		if (aa8 != null)
			PreferenceConnector.writeString(this, "A8", aa8);

		//////UTORAK//////
		if (bb0 != null)
			PreferenceConnector.writeString(this, "B0", bb0);
		if (bb1 != null)
			PreferenceConnector.writeString(this, "B1", bb1);
		if (bb2 != null)
			PreferenceConnector.writeString(this, "B2", bb2);
		if (bb3 != null)
			PreferenceConnector.writeString(this, "B3", bb3);
		if (bb4 != null)
			PreferenceConnector.writeString(this, "B4", bb4);
		if(bb5 != null)
			PreferenceConnector.writeString(this, "B5", bb5);
		if (bb6 != null)
			PreferenceConnector.writeString(this, "B6", bb6);
		if (bb7 != null)
			PreferenceConnector.writeString(this, "B7", bb7);
		if (bb8 != null)
			PreferenceConnector.writeString(this, "B8", bb8);

		//////SRIJEDA//////
		if (cc0 != null)
			PreferenceConnector.writeString(this, "C0", cc0);
		if (cc1 != null)
			PreferenceConnector.writeString(this, "C1", cc1);
		if (cc2 != null)
			PreferenceConnector.writeString(this, "C2", cc2);
		if (cc3 != null)
			PreferenceConnector.writeString(this, "C3", cc3);
		if (cc4 != null)
			PreferenceConnector.writeString(this, "C4", cc4);
		if(cc5 != null)
			PreferenceConnector.writeString(this, "C5", cc5);
		if (cc6 != null)
			PreferenceConnector.writeString(this, "C6", cc6);
		if (cc7 != null)
			PreferenceConnector.writeString(this, "C7", cc7);
		if (cc8 != null)
			PreferenceConnector.writeString(this, "C8", cc8);

		//////CETVRTAK//////
		if (dd0 != null)
			PreferenceConnector.writeString(this, "D0", dd0);
		if (dd1 != null)
			PreferenceConnector.writeString(this, "D1", dd1);
		if (dd2 != null)
			PreferenceConnector.writeString(this, "D2", dd2);
		if (dd3 != null)
			PreferenceConnector.writeString(this, "D3", dd3);
		if (dd4 != null)
			PreferenceConnector.writeString(this, "D4", dd4);
		if (dd5 != null)
			PreferenceConnector.writeString(this, "D5", dd5);
		if (dd6 != null)
			PreferenceConnector.writeString(this, "D6", dd6);
		if(dd7 != null)
			PreferenceConnector.writeString(this, "D7", dd7);
		if (dd8 != null)
			PreferenceConnector.writeString(this, "D8", dd8);

		//////PETAK//////
		if (ee0 != null)
			PreferenceConnector.writeString(this, "E0", ee0);
		if (ee1 != null)
			PreferenceConnector.writeString(this, "E1", ee1);
		if (ee2 != null)
			PreferenceConnector.writeString(this, "E2", ee2);
		if (ee3 != null)
			PreferenceConnector.writeString(this, "E3", ee3);
		if(ee4 != null)
			PreferenceConnector.writeString(this, "E4", ee4);
		if (ee5 != null)
			PreferenceConnector.writeString(this, "E5", ee5);
		if (ee6 != null)
			PreferenceConnector.writeString(this, "E6", ee6);
		if (ee7 != null)
			PreferenceConnector.writeString(this, "E7", ee7);
		if (ee8 != null)
			PreferenceConnector.writeString(this, "E8", ee8);

	}
	/**
	 * Fills each field from its key, using null as the default. A key that was never saved gives
	 * null, which the field shows as empty text. For example, if only "A0" was saved, every field
	 * except dayAStart opens blank.
	 */
	private void prikaz(){
		dayAStart.setText(PreferenceConnector.readString(this, "A0", null));
		dayASlot1.setText(PreferenceConnector.readString(this, "A1", null));
		dayASlot2.setText(PreferenceConnector.readString(this, "A2", null));
		dayASlot3.setText(PreferenceConnector.readString(this, "A3", null));
		dayASlot4.setText(PreferenceConnector.readString(this, "A4", null));
		dayASlot5.setText(PreferenceConnector.readString(this, "A5", null));
		dayASlot6.setText(PreferenceConnector.readString(this, "A6", null));
		dayASlot7.setText(PreferenceConnector.readString(this, "A7", null));
		dayASlot8.setText(PreferenceConnector.readString(this, "A8", null));
		
		dayBStart.setText(PreferenceConnector.readString(this, "B0", null));
		dayBSlot1.setText(PreferenceConnector.readString(this, "B1", null));
		dayBSlot2.setText(PreferenceConnector.readString(this, "B2", null));
		dayBSlot3.setText(PreferenceConnector.readString(this, "B3", null));
		dayBSlot4.setText(PreferenceConnector.readString(this, "B4", null));
		dayBSlot5.setText(PreferenceConnector.readString(this, "B5", null));
		dayBSlot6.setText(PreferenceConnector.readString(this, "B6", null));
		dayBSlot7.setText(PreferenceConnector.readString(this, "B7", null));
		dayBSlot8.setText(PreferenceConnector.readString(this, "B8", null));
		
		dayCStart.setText(PreferenceConnector.readString(this, "C0", null));
		dayCSlot1.setText(PreferenceConnector.readString(this, "C1", null));
		dayCSlot2.setText(PreferenceConnector.readString(this, "C2", null));
		dayCSlot3.setText(PreferenceConnector.readString(this, "C3", null));
		dayCSlot4.setText(PreferenceConnector.readString(this, "C4", null));
		dayCSlot5.setText(PreferenceConnector.readString(this, "C5", null));
		dayCSlot6.setText(PreferenceConnector.readString(this, "C6", null));
		dayCSlot7.setText(PreferenceConnector.readString(this, "C7", null));
		dayCSlot8.setText(PreferenceConnector.readString(this, "C8", null));
		
		dayDStart.setText(PreferenceConnector.readString(this, "D0", null));
		dayDSlot1.setText(PreferenceConnector.readString(this, "D1", null));
		dayDSlot2.setText(PreferenceConnector.readString(this, "D2", null));
		dayDSlot3.setText(PreferenceConnector.readString(this, "D3", null));
		dayDSlot4.setText(PreferenceConnector.readString(this, "D4", null));
		dayDSlot5.setText(PreferenceConnector.readString(this, "D5", null));
		dayDSlot6.setText(PreferenceConnector.readString(this, "D6", null));
		dayDSlot7.setText(PreferenceConnector.readString(this, "D7", null));
		dayDSlot8.setText(PreferenceConnector.readString(this, "D8", null));
		
		dayEStart.setText(PreferenceConnector.readString(this, "E0", null));
		dayESlot1.setText(PreferenceConnector.readString(this, "E1", null));
		dayESlot2.setText(PreferenceConnector.readString(this, "E2", null));
		dayESlot3.setText(PreferenceConnector.readString(this, "E3", null));
		dayESlot4.setText(PreferenceConnector.readString(this, "E4", null));
		dayESlot5.setText(PreferenceConnector.readString(this, "E5", null));
		dayESlot6.setText(PreferenceConnector.readString(this, "E6", null));
		dayESlot7.setText(PreferenceConnector.readString(this, "E7", null));
		dayESlot8.setText(PreferenceConnector.readString(this, "E8", null));
	}
	
	/**
	 * super.onBackPressed finishes the activity, but the views still hold their text, so the save
	 * that follows stores the current input. Unlike the menu path, this returns to the previous
	 * screen without starting MainActivity.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		save();
	}
	
	/* ***************** PAUSE ***************** */
	
	@Override
	public void onPause() {
		// The ad is paused before the activity pauses and, in onResume, resumed after it; this
		// mirrors the order of the lifecycle calls.
		reklama.pause();
		super.onPause();
	}
	
	/* ***************** STOP ***************** */
	
	@Override
	protected void onStop() {
		// Only delegates; the ad needs no work at the stop stage.
		super.onStop();
	}
	
	/* ***************** RESUME ***************** */
	
	@Override
	public void onResume() {
		super.onResume();
		reklama.resume();
	}
	
	/* ***************** DESTROY ***************** */

	@Override
	public void onDestroy() {
		// Releases the ad view before the activity is destroyed; after this call reklama must not
		// be used again.
		reklama.destroy();
		super.onDestroy();
		
	}
}
