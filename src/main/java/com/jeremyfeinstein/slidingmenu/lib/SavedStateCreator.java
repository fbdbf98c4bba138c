/*
 * Parcel factory behind SlidingMenu.SavedState.CREATOR: it rebuilds one state through the parcel
 * constructor and allocates state arrays of the requested size.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingMenu.SavedState from a parcel.
 */
class SavedStateCreator
    implements Parcelable.Creator<SlidingMenu.SavedState>
{

    @Override
    public SlidingMenu.SavedState createFromParcel(Parcel parcel)
    {
        // The constructor reads in the same order writeToParcel wrote: the base state first, then
        // the page int.
        return new SlidingMenu.SavedState(parcel);
    }

    @Override
    public SlidingMenu.SavedState[] newArray(int size)
    {
        return new SlidingMenu.SavedState[size];
    }
}
