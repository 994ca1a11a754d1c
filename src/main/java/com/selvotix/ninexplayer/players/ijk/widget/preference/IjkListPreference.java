/*
 * A list preference inflated from XML; besides the standard ListPreference setup, its constructor
 * opens the ijk_ListPreference styled attributes and reads the first one as a text array.
 */
package com.selvotix.ninexplayer.players.ijk.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.selvotix.ninexplayer.R;

public class IjkListPreference extends ListPreference {
    public IjkListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ijk_ListPreference, 0, 0);
        if (typedArray != null) {
            typedArray.getTextArray(0);
            // Recycling returns the TypedArray to the shared pool, so it must not be read after
            // this call.
            typedArray.recycle();
        }
    }
}
