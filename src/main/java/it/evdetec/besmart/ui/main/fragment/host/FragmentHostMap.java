/*
 * Hosts the map tab's navigation graph inside a NavHostFragment declared in the inflated layout.
 * newInstance puts the section number into the arguments. onCreateView keeps the root view, and
 * onActivityCreated finds the nav host. Once both exist, a visible hint from setUserVisibleHint is
 * relayed to the nav host's first child fragment.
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

public class FragmentHostMap extends Fragment {

    /**
     * Bundle key that newInstance writes the section number under.
     */
    private static final String ARG_SECTION_NUMBER = "section_number_";

    /**
     * Holds the inflated view; setUserVisibleHint checks it before touching the nav host.
     */
    private View rootView;

    private NavHostFragment navHostFragment;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility may be signalled before the view exists, so the relay is skipped until
        // rootView is set; a false hint is not relayed.
        if (isVisibleToUser && rootView!=null) {

            // forward the visibility hint to the fragment currently shown by the nav host
            Fragment f = navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (f!=null) {
                f.setUserVisibleHint(isVisibleToUser);
            }

        }
    }

    /**
     * Storing the number in the arguments bundle lets it survive re-creation of the fragment by
     * the framework.
     */
    public static FragmentHostMap newInstance(int sectionNumber) {

        FragmentHostMap fragment = new FragmentHostMap();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public no-argument constructor required for the framework to re-create the fragment.
     */
    public FragmentHostMap() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_host_map, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Looked up in this fragment's child fragment manager only after the view is inflated, so
        // it is null before this point.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_map);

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
