package com.jeremyfeinstein.slidingmenu.lib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A raw Parcelable.Creator: the Object-typed interface methods forward to the typed a overloads.
 */
class o
    implements Parcelable.Creator
{

    public SlidingMenu.SavedState a(Parcel parcel)
    {
        return new SlidingMenu.SavedState(parcel);
    }

    public SlidingMenu.SavedState[] a(int size)
    {
        return new SlidingMenu.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return a(size);
    }
}
