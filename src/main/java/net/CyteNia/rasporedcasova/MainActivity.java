/*
 * Builds a two-page ViewPager in onCreate through DaniAdapter, and routes the iUredi menu item to
 * the editing activity while passing every other item to the superclass.
 */
package net.CyteNia.rasporedcasova;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The app's start: the day pages, Utorak then Srijeda, in a ViewPager, and a menu item that opens
 * SetUpPodatakaa.
 */
public class MainActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new DaniAdapter(getSupportFragmentManager()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.iUredi) {
			startActivity(new Intent(MainActivity.this, SetUpPodatakaa.class));
			// Returning true marks the item as handled, so the superclass never sees it.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	static class DaniAdapter extends FragmentPagerAdapter {
		DaniAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Every position but 0 gives Srijeda, so this depends on getCount returning 2; a
			// larger count would repeat Srijeda pages.
			return position == 0 ? new Utorak() : new Srijeda();
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles must follow getItem's order, or a tab would name the wrong day's page.
			return position == 0 ? "Utorak" : "Srijeda";
		}
	}
}
