/*
 * Shows the day-B part of the timetable saved by SetUpPodatakaa: one start line and eight numbered
 * slot lines read from keys "B0"–"B8". onCreateView only inflates R.layout.utorak, and onStart
 * binds the nine TextViews and sets their text. Because the text is filled in again on each
 * onStart, edits saved meanwhile appear when the fragment starts again.
 */
package net.CyteNia.rasporedcasova;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

public class Utorak extends SherlockFragment {

	public Utorak() {
	}

	TextView nula, prvi, drugi, treci, cetvrti, peti, sesti, sedmi, osmi;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The false argument leaves attaching to the host, which adds the returned view to
		// container.
		return inflater.inflate(R.layout.utorak, container, false);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The lookups go through the activity, so they work only once this fragment's views are
		// attached, which is the case by onStart but not inside onCreateView.
		inicijalizacijaObjekata();
	}

	private void inicijalizacijaObjekata(){
		// The ids end in "B" so that a search across the whole activity does not find Srijeda's
		// "C" views when both fragments are attached.
		nula = (TextView) getActivity().findViewById(R.id.pocetakCasaB);
		prvi = (TextView) getActivity().findViewById(R.id.prviB);
		drugi = (TextView) getActivity().findViewById(R.id.drugiB);
		treci = (TextView) getActivity().findViewById(R.id.treciB);
		cetvrti = (TextView) getActivity().findViewById(R.id.cetvrtiB);
		peti = (TextView) getActivity().findViewById(R.id.petiB);
		sesti = (TextView) getActivity().findViewById(R.id.sestiB);
		sedmi = (TextView) getActivity().findViewById(R.id.sedmiB);
		osmi = (TextView) getActivity().findViewById(R.id.osmiB);
		
		// The "" default avoids null for keys never saved. Slot lines add their number before the
		// text: "B1" stored as "X" shows "1. X", and an unset "B1" shows "1. ".
		nula.setText(PreferenceConnector.readString(getActivity(), "B0", ""));
		prvi.setText("1. " + PreferenceConnector.readString(getActivity(), "B1", ""));
		drugi.setText("2. " + PreferenceConnector.readString(getActivity(), "B2", ""));
		treci.setText("3. " + PreferenceConnector.readString(getActivity(), "B3", ""));
		cetvrti.setText("4. " + PreferenceConnector.readString(getActivity(), "B4", ""));
		peti.setText("5. " + PreferenceConnector.readString(getActivity(), "B5", ""));
		sesti.setText("6. " + PreferenceConnector.readString(getActivity(), "B6", ""));
		sedmi.setText("7. " + PreferenceConnector.readString(getActivity(), "B7", ""));
		osmi.setText("8. " + PreferenceConnector.readString(getActivity(), "B8", ""));
	}

}
