/*
 * Shows the day-C part of the timetable saved by SetUpPodatakaa: a start line and eight numbered
 * slots read from keys "C0"–"C8". onCreateView only inflates the layout, and onStart binds the
 * TextViews and fills them. Because the text is filled in again on every onStart, values saved
 * meanwhile appear when the fragment starts again.
 */
package net.CyteNia.rasporedcasova;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

public class Srijeda extends SherlockFragment {

	public Srijeda() {
	}

	TextView nula, prvi, drugi, treci, cetvrti, peti, sesti, sedmi, osmi;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates without attaching (false); the host adds the returned view to container itself.
		return inflater.inflate(R.layout.srijeda, container, false);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs in onStart rather than onCreateView because the lookups below search the activity's
		// view tree, which contains this fragment's views only after they are attached.
		inicijalizacijaObjekata();
	}

	private void inicijalizacijaObjekata(){
		// getActivity().findViewById searches the whole activity, so these ids must be unique
		// there; the "C" suffix keeps them apart from Utorak's "B" ids.
		nula = (TextView) getActivity().findViewById(R.id.pocetakCasaC);
		prvi = (TextView) getActivity().findViewById(R.id.prviC);
		drugi = (TextView) getActivity().findViewById(R.id.drugiC);
		treci = (TextView) getActivity().findViewById(R.id.treciC);
		cetvrti = (TextView) getActivity().findViewById(R.id.cetvrtiC);
		peti = (TextView) getActivity().findViewById(R.id.petiC);
		sesti = (TextView) getActivity().findViewById(R.id.sestiC);
		sedmi = (TextView) getActivity().findViewById(R.id.sedmiC);
		osmi = (TextView) getActivity().findViewById(R.id.osmiC);
		
		// An empty default means a missing key still gives a string. The start line has no prefix,
		// while each slot gets its number: with "C3" stored as "X", treci reads "3. X", and with
		// no "C3" it reads "3. ".
		nula.setText(PreferenceConnector.readString(getActivity(), "C0", ""));
		prvi.setText("1. " + PreferenceConnector.readString(getActivity(), "C1", ""));
		drugi.setText("2. " + PreferenceConnector.readString(getActivity(), "C2", ""));
		treci.setText("3. " + PreferenceConnector.readString(getActivity(), "C3", ""));
		cetvrti.setText("4. " + PreferenceConnector.readString(getActivity(), "C4", ""));
		peti.setText("5. " + PreferenceConnector.readString(getActivity(), "C5", ""));
		sesti.setText("6. " + PreferenceConnector.readString(getActivity(), "C6", ""));
		sedmi.setText("7. " + PreferenceConnector.readString(getActivity(), "C7", ""));
		osmi.setText("8. " + PreferenceConnector.readString(getActivity(), "C8", ""));
	}

}
