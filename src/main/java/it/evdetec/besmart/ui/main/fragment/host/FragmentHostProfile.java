/*
 * Hosts the profile tab's navigation graph via a NavHostFragment found in its inflated layout.
 * newInstance records the section number in the arguments. onCreateView stores the root view, and
 * onActivityCreated stores the nav host. Once both are in place, a visible hint is forwarded to
 * the nav host's first child fragment.
 */
package it.evdetec.besmart.ui.main.fragment.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import it.evdetec.besmart.R;

public class FragmentHostProfile extends Fragment {

    /**
     * Key for the section number kept in the arguments bundle.
     */
    private static final String ARG_SECTION_NUMBER = "section_number_";

    /**
     * Assigned when the view is inflated; guards the visibility forwarding.
     */
    private View rootView;

    private NavHostFragment navHostFragment;

    /**
     * Uses setArguments so the framework restores the section number when the fragment is
     * re-created.
     */
    public static FragmentHostProfile newInstance(int sectionNumber) {

        FragmentHostProfile fragment = new FragmentHostProfile();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public no-argument constructor needed by the framework to re-create the fragment.
     */
    public FragmentHostProfile() { }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Forwarding is skipped until the view has been inflated, and a false hint is not
        // forwarded.
        if (isVisibleToUser && rootView!=null) {

            // forward the visibility hint to the fragment currently shown by the nav host
            Fragment f = navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (f!=null)
                f.setUserVisibleHint(isVisibleToUser);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_host_profile, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Found through the child fragment manager once the view exists; null before this
        // callback.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_profile);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
