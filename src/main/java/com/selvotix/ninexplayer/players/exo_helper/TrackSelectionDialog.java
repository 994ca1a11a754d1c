/*
 * Shows a tabbed dialog where each page lets the user pick or disable the tracks of one media
 * type, then pushes those choices into a player. The caller fills fragments, keyed by track type,
 * and tabTypes, which sets the page order, before the view is built. FragmentAdapter turns those
 * two into ViewPager pages with titles. Each page's TrackSelectionViewFragment keeps the latest
 * disabled flag and override map from its TrackSelectionView. The static applyTrackSelections
 * reads those fields back to build new TrackSelectionParameters. dismissListener must be set,
 * because onDismiss calls it without a null check.
 */
package com.selvotix.ninexplayer.players.exo_helper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;
import com.selvotix.ninexplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import unnamed.TrackSelectionClickListener;
import unnamed.PlayerPositionSupplier;
import unnamed.PlayerDismissListener;
import unnamed.DialogChoiceListener;
import unnamed.ExceptionHelper;

/**
 * a dialog for selecting tracks.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Page fragments keyed by a C.TRACK_TYPE_* value. A type with no entry counts as enabled with
     * no overrides when selections are applied.
     */
    @SuppressLint("UseSparseArrays")
    public final SparseArray<TrackSelectionViewFragment> fragments = new SparseArray<>();

    /**
     * Track types in tab order. Each should be a key in fragments and one of video, audio or text,
     * or getPageTitle has no title for it.
     */
    @SuppressLint("UseSparseArrays")
    public final ArrayList<Integer> tabTypes = new ArrayList<>();

    /**
     * Track types whose selections are applied, in this order.
     */
    public static final ImmutableList<Integer> trackTypeOrder = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO,
            C.TRACK_TYPE_TEXT);

    public DialogChoiceListener trackSelectionHelper;
    public PlayerDismissListener dismissListener;
    // string resource used as the dialog title
    public int selectedTrackType;

    /**
     * Listener for changes to the selected tracks.
     */
    public interface TrackSelectionListener {
    }

    //public constructor
    public TrackSelectionDialog() {
        // Keeps this instance, and with it fragments and tabTypes, across configuration changes,
        // since the caller fills them directly rather than through arguments.
        this.setRetainInstance(true);
    }

    /**
     * @param parameters current parameters the new ones are built from
     * @param dialog     dialog holding the selections
     * @param handler    holder of the player
     *                   This method sets new selected parameters on the player
     */
    public static void applyTrackSelections(TrackSelectionParameters parameters, TrackSelectionDialog dialog, PlayerPositionSupplier handler) {
        SparseArray<TrackSelectionViewFragment> fragments = dialog.fragments;
        //start new builder for parameters
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        //loop on track options
        for (int index = 0; index < trackTypeOrder.size(); index++) {
            int type = trackTypeOrder.get(index);
            //get fragment value of type
            TrackSelectionViewFragment fragment = fragments.get(type);
            // A missing page re-enables the type rather than leaving its old setting.
            boolean isDisabled = fragment != null && fragment.disabled;
            //put disable type
            builder.setTrackTypeDisabled(type, isDisabled);
            //clear overrides of type
            builder.clearOverridesOfType(type);
            fragment = fragments.get(type);
            // Each present fragment's overrides must be non-null here, while a missing fragment
            // adds nothing.
            Map<TrackGroup, TrackSelectionOverride> overrides =
                    fragment == null ? Collections.emptyMap() : fragment.overrides;
            for (TrackSelectionOverride override : overrides.values()) {
                //add overrides of type
                builder.addOverride(override);
            }
        }
        //get new parameters set in player
        TrackSelectionParameters newParameters = builder.build();
        // Only this call changes playback. The fragments keep their state, so applying again gives
        // the same parameters.
        handler.player.setTrackSelectionParameters(newParameters);
    }

    /**
     * dialog view on dialog create
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Themed dialog shell; the content comes from onCreateView, which DialogFragment places
        // inside it.
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        dialog.setTitle(this.selectedTrackType);
        return dialog;
    }

    //cal on dialog create view
    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup vgContainer, @Nullable Bundle args) {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        @SuppressLint("InflateParams") View root = inflater.inflate(R.layout.dialog_track_selection, vgContainer, false);
        TabLayout tabLayout = root.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = root.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = root.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = root.findViewById(R.id.track_selection_dialog_ok_button);

        // The child fragment manager makes the page fragments belong to this dialog.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tabs show only with two or more pages, counted from fragments rather than tabTypes.
        tabLayout.setVisibility(this.fragments.size() > 1 ? View.VISIBLE : View.GONE);

        // Cancel and OK share one listener class and are told apart by the 0 or 1 passed with this
        // dialog.
        cancelButton.setOnClickListener(new TrackSelectionClickListener(this, 0));
        okButton.setOnClickListener(new TrackSelectionClickListener(this, 1));

        return root;

    }

    //on dialog dismissed
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first so the base dismissal finishes before the listener is told.
        this.dismissListener.onDismiss(dialog);
    }

    /**
     * A fragment for a track selection view.
     */
    public static final class TrackSelectionViewFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {
        /**
         * Set by the dialog's caller before the view is created. disabled and overrides are later
         * overwritten by onTrackSelectionChanged as the user picks.
         */
        public ArrayList<Tracks.Group> trackGroups;
        public boolean allowAdaptiveSelections;
        public boolean disabled;
        /**
         * Must be non-null by the time onCreateView or applyTrackSelections reads it.
         */
        public Map<TrackGroup, TrackSelectionOverride> overrides;

        /**
         * Retained so that selections made on this page survive configuration changes.
         */
        public TrackSelectionViewFragment() {
            this.setRetainInstance(true);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup vgContainer, Bundle savedInstanceState) {
            @SuppressLint("InflateParams") View root = inflater.inflate(R.layout.dialog_track_selection_options, vgContainer, false);
            TrackSelectionView trackSelectionView = root.findViewById(R.id.exo_track_selection_view);

            boolean isDefaultOverride = true;
            // Offers a row that turns the whole type off, which is reported as trackDisabled true.
            trackSelectionView.setShowDisableOption(isDefaultOverride);
            // At most one track group carries an override at a time.
            trackSelectionView.setAllowMultipleOverrides(false);
            trackSelectionView.setAllowAdaptiveSelections(this.allowAdaptiveSelections);
            // Seeds the view with the current state. The null comparator leaves the track order as
            // given, and this fragment receives every change.
            trackSelectionView.init(this.trackGroups, disabled, overrides, null, this);

            return root;

        }

        @Override
        public final void onTrackSelectionChanged(boolean trackDisabled, @NonNull Map<TrackGroup, TrackSelectionOverride> overrides) {
            // Stores the latest state only; nothing reaches the player until applyTrackSelections
            // runs.
            disabled = trackDisabled;
            this.overrides = overrides;
        }

    }

    /**
     * An inner class, so it reads the dialog's tabTypes and fragments directly; page i is the
     * fragment for tabTypes[i].
     */
    public final class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return tabTypes.size();
        }

        @Override
        public final Fragment getItem(int index) {
            // Returns null if tabTypes names a type that has no fragment.
            return fragments.get(tabTypes.get(index));
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            Resources resources = TrackSelectionDialog.this.getResources();
            // The title follows the type, so tabTypes of [audio, text] gives the audio title and
            // then the text title.
            switch (tabTypes.get(position)) {
                case C.TRACK_TYPE_VIDEO:
                    return resources.getString(R.string.exo_track_selection_title_video);
                case C.TRACK_TYPE_AUDIO:
                    return resources.getString(R.string.exo_track_selection_title_audio);
                case C.TRACK_TYPE_TEXT:
                    return resources.getString(R.string.exo_track_selection_title_text);
                default:
                    // Any other type goes to ExceptionHelper; if that returns, the page gets a
                    // null title.
                    ExceptionHelper.throwIllegalArgument();
            }
            return null;
        }
    }
}
