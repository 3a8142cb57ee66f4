/*
 * Hosts the support tab's navigation graph through a NavHostFragment in its layout. The section
 * number goes into the arguments via newInstance. The root view and nav host are captured in
 * onCreateView and onActivityCreated. When the tab turns visible after both steps, the hint is
 * pushed to the nav host's first child fragment.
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

public class FragmentHostSupport extends Fragment {

    /**
     * Arguments key under which the section number is saved.
     */
    private static final String ARG_SECTION_NUMBER = "section_number_";

    /**
     * Root view from onCreateView; its presence permits forwarding visibility hints.
     */
    private View rootView;

    private NavHostFragment navHostFragment;

    /**
     * The arguments bundle keeps the section number across framework re-creation of the fragment.
     */
    public static FragmentHostSupport newInstance(int sectionNumber) {

        FragmentHostSupport fragment = new FragmentHostSupport();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public empty constructor so the framework can rebuild the fragment.
     */
    public FragmentHostSupport() { }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // No forwarding before the view exists, and none for a false hint.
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

        rootView = inflater.inflate(R.layout.fragment_host_support, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Taken from the child fragment manager after inflation, so the field is null until here.
        navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_support);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
