/*
 * Hosts the notifications tab's navigation graph. The inflated layout contains a NavHostFragment,
 * which this fragment finds after activity creation. When the tab is reported visible, it relays
 * that hint to the first fragment in the nav host's child list. The root view and nav host
 * reference come from successive lifecycle callbacks, and the visibility handler depends on both
 * having run.
 */
package it.evdetec.besmart.ui.main.fragment.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import it.evdetec.besmart.R;

public class FragmentHostNotifications extends Fragment {

    /**
     * Arguments key for the section number written by newInstance.
     */
    private static final String ARG_SECTION_NUMBER = "section_number_";

    /**
     * Set when the view is inflated; used as the sign that visibility hints can be passed on.
     */
    private View rootView;

    private NavHostFragment navHostFragment;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint may fire before onCreateView, so nothing is relayed while rootView is
        // null, and hidden states are not relayed at all.
        if (isVisibleToUser && rootView!=null) {

            // forward the visibility hint to the fragment currently shown by the nav host
            Fragment f = navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (f!=null)
                f.setUserVisibleHint(isVisibleToUser);

        }
    }

    /**
     * The section number travels in the arguments bundle, which the framework restores when it
     * re-creates the fragment.
     */
    public static FragmentHostNotifications newInstance(int sectionNumber) {

        FragmentHostNotifications fragment = new FragmentHostNotifications();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Empty public constructor so the framework can re-instantiate the fragment.
     */
    public FragmentHostNotifications() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_host_notifications, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The nav host is fetched from the child fragment manager after the view is created;
        // before this callback the field is null.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_notifications);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
