package com.syvifen.bus58.fragment;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Base of the app's screens: an ActionBarSherlock action bar over support-library fragments.
 */
public class BaseSherlockFragmentActivity extends SherlockFragmentActivity {
}
