/*
 * Shows five tabs (map, bookings, profile, notifications and support) in a ViewPager driven by a
 * bottom navigation bar. bindUI wires the bar's listener, which turns each menu id into a fixed
 * page index. It also fills the pager adapter with one host fragment per index, in that same
 * order, so the INDEX constants must match the order of the addFragment calls. A back press goes
 * to the navigation controller inside the host fragment currently shown. On map, bookings and
 * profile, back leaves the activity's default handling in charge only when the tab sits on its
 * fragmentGuess destination; every other case navigates up.
 */
package it.evdetec.besmart.ui.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.evdetec.besmart.R;
import it.evdetec.besmart.base.BaseActivity;
import it.evdetec.besmart.ui.main.fragment.host.FragmentHostBooking;
import it.evdetec.besmart.ui.main.fragment.host.FragmentHostMap;
import it.evdetec.besmart.ui.main.fragment.host.FragmentHostNotifications;
import it.evdetec.besmart.ui.main.fragment.host.FragmentHostProfile;
import it.evdetec.besmart.ui.main.fragment.host.FragmentHostSupport;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * These are page positions in the pager. Each one is also passed to the host fragment's
     * newInstance and must line up with the addFragment order in bindUI.
     */
    private static final int INDEX_HOME_MAPS = 0;
    private static final int INDEX_BOOKING = 1;
    private static final int INDEX_PROFILE = 2;
    private static final int INDEX_NOTIFICATIONS = 3;
    private static final int INDEX_SUPPORT = 4;

    private SectionsPagerAdapter mSectionPager;
    private ViewPager mViewPager;

    /**
     * Returning true for a known tab id lets the bar show that item as selected. Any other id
     * returns false, and the pager does not move.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            int itemId = item.getItemId();
            if (itemId == R.id.navigation_home_map) {
                mViewPager.setCurrentItem(INDEX_HOME_MAPS);
                return true;
            }
            if (itemId == R.id.navigation_bookings) {
                mViewPager.setCurrentItem(INDEX_BOOKING);
                return true;
            }
            if (itemId == R.id.navigation_my_profile) {
                mViewPager.setCurrentItem(INDEX_PROFILE);
                return true;
            }
            if (itemId == R.id.navigation_notifications) {
                mViewPager.setCurrentItem(INDEX_NOTIFICATIONS);
                return true;
            }
            if (itemId == R.id.navigation_support) {
                mViewPager.setCurrentItem(INDEX_SUPPORT);
                return true;
            }
            return false;
        }
    };


    @Override
    public void onBackPressed() {
        // instantiateItem returns the host fragment the adapter shows at this position, also the one
        // restored after the activity is recreated, so the instanceof checks below see the page
        // actually shown. On the notifications and support tabs, back only navigates up and never
        // reaches the activity.
        Fragment fragmentHost = (Fragment) mSectionPager.instantiateItem(mViewPager, mViewPager.getCurrentItem());
        if (fragmentHost instanceof FragmentHostMap) {
            NavController navController =
                    ((NavHostFragment) fragmentHost.getChildFragmentManager()
                            .findFragmentById(R.id.nav_host_fragment_map))
                            .getNavController();
            // On this destination, back goes to the activity's default handling; on any other
            // destination in the tab, it pops up one level instead.
            if (navController.getCurrentDestination().getId() == R.id.fragmentGuessMap) {
                super.onBackPressed();
            } else {
                navController.navigateUp();
            }
        } else if (fragmentHost instanceof FragmentHostBooking) {
            NavController navController =
                    ((NavHostFragment) fragmentHost.getChildFragmentManager()
                            .findFragmentById(R.id.nav_host_fragment_booking))
                            .getNavController();
            // Same rule as the map tab, checked against the bookings tab's own graph and
            // destination.
            if (navController.getCurrentDestination().getId() == R.id.fragmentGuessBooking) {
                super.onBackPressed();
            } else {
                navController.navigateUp();
            }
        } else if (fragmentHost instanceof FragmentHostProfile) {
            NavController navController =
                    ((NavHostFragment) fragmentHost.getChildFragmentManager()
                            .findFragmentById(R.id.nav_host_fragment_profile))
                            .getNavController();
            // Same rule again for the profile tab, using its own nav host fragment id.
            if (navController.getCurrentDestination().getId() == R.id.fragmentGuessProfile) {
                super.onBackPressed();
            } else {
                navController.navigateUp();
            }
        } else if (fragmentHost instanceof FragmentHostNotifications) {
            ((NavHostFragment) fragmentHost.getChildFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_notifications))
                    .getNavController().navigateUp();
        } else if (fragmentHost instanceof FragmentHostSupport) {
            ((NavHostFragment) fragmentHost.getChildFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_support))
                    .getNavController().navigateUp();
        } else {
            // Reached only when the shown page is none of the five host types.
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // bindUI runs after setContentView, because it looks up the bottom bar and the pager by id
        // in that layout.
        bindUI();
    }

    private void bindUI() {
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        mViewPager = findViewById(R.id.viewPager);
        // With five pages, a limit of four keeps all the host fragments alive. Each tab's
        // navigation stack therefore survives switching between tabs.
        mViewPager.setOffscreenPageLimit(4);
        mSectionPager = new SectionsPagerAdapter(getSupportFragmentManager());

        //Define sections fragment to load
        mSectionPager.addFragment(FragmentHostMap.newInstance(INDEX_HOME_MAPS), getString(R.string.title_home_map));
        // Page order here must match the INDEX constants. For example, bookings is added second,
        // so INDEX_BOOKING equal to 1 selects it.
        mSectionPager.addFragment(FragmentHostBooking.newInstance(INDEX_BOOKING), getString(R.string.title_bookings));
        mSectionPager.addFragment(FragmentHostProfile.newInstance(INDEX_PROFILE), getString(R.string.title_my_profile));
        mSectionPager.addFragment(FragmentHostNotifications.newInstance(INDEX_NOTIFICATIONS), getString(R.string.title_notifications));
        mSectionPager.addFragment(FragmentHostSupport.newInstance(INDEX_SUPPORT), getString(R.string.title_support));
        // The adapter is attached only after all five fragments are added, so getItem finds each
        // one in the list when the pager first asks.
        mViewPager.setAdapter(mSectionPager);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        // Only forwards the result to the superclass handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * addFragment fills two parallel lists together, so index i in each list refers to the same
     * page.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList = new ArrayList<>();
        private List<String> fragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            fragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Return the corresponding fragment to the given position
            return fragmentList.size() > position ? fragmentList.get(position) : FragmentHostMap.newInstance(position);
        }

        @Override
        public int getCount() {
            // Returns the number of items
            return 5;
        }


    }
}
