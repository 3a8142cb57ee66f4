/*
 * Hosts the booking tab's own navigation graph. The layout holds a NavHostFragment, which is
 * looked up once the activity exists. When the tab becomes visible, the visibility hint is passed
 * down to the nav host's first child fragment. Lifecycle callbacks fill rootView and
 * navHostFragment in order, and setUserVisibleHint reads both.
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

public class FragmentHostBooking extends Fragment {

    /**
     * Key under which newInstance stores the section number in the arguments bundle.
     */
    private static final String ARG_SECTION_NUMBER = "section_number_";

    /**
     * Assigned in onCreateView; a non-null value tells setUserVisibleHint that the view hierarchy
     * exists.
     */
    private View rootView;

    private NavHostFragment navHostFragment;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the view is inflated, so forwarding waits until rootView is
        // set; a false hint is never passed down.
        if (isVisibleToUser && rootView!=null) {

            // forward the visibility hint to the fragment currently shown by the nav host
            Fragment f = navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (f!=null)
                f.setUserVisibleHint(isVisibleToUser);

        }
    }

    /**
     * Passes the section number through setArguments rather than a field, so the framework keeps
     * it when it re-creates the fragment.
     */
    public static FragmentHostBooking newInstance(int sectionNumber) {

        FragmentHostBooking fragment = new FragmentHostBooking();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public no-argument constructor, which the framework needs to re-instantiate the fragment.
     */
    public FragmentHostBooking() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_host_booking, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Resolved from the child fragment manager after the view is created, so navHostFragment
        // stays null until this callback has run.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_booking);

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
