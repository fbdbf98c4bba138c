/*
 * Watches PoiKeywordSearchActivity's keyword text and, on each change, sends a fresh Inputtips
 * request for the trimmed keyword in MapState.defaultLocation. The answer goes to a new
 * PoiTipsAdapterListener that is given this listener, so it reaches the activity through the
 * activity field.
 */
package com.syvifen.bus58.poisearch;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.services.help.Inputtips;
import com.syvifen.bus58.utils.MapState;

/**
 * Asks for input tips in the current city whenever the keyword changes; PoiTipsAdapterListener
 * lists them.
 */
class SearchQueryListener implements TextWatcher {
	final PoiKeywordSearchActivity activity;

	SearchQueryListener(PoiKeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		String keyword = text.toString().trim();
		// Text of only spaces trims to empty and sends no request.
		if (keyword.length() > 0) {
			new Inputtips(activity, new PoiTipsAdapterListener(this)).requestInputtips(keyword,
					MapState.defaultLocation);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable text) {
	}
}
