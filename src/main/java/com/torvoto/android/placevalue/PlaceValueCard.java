package com.torvoto.android.placevalue;

import android.content.Intent;
import android.os.Bundle;

/**
 * Place value cards: PlaceValueLearn1 opened on its place value view (scenevalue 3). The number is
 * drawn up to the "max" extra it was started with, or up to PlaceValueLearn1's own default max
 * when none is sent.
 */
public class PlaceValueCard extends PlaceValueLearn1 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent in = getIntent();
		// Extras go on the intent before super.onCreate so PlaceValueLearn1 sees them; max still
		// holds its field default here.
		in.putExtra("val", 3);
		if (!in.hasExtra("max")) {
			in.putExtra("max", "" + max);
		}
		super.onCreate(savedInstanceState);
	}

}
