/*
 * Provides a fragment whose whole view is the fragment_blank layout, and whose newInstance factory
 * stores the given section number in its arguments bundle before returning it.
 */
package it.evdetec.besmart.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.evdetec.besmart.R
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class BlankFragment : Fragment() {
    companion object {
        private val ARG_SECTION_NUMBER: String? = null

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): BlankFragment {
            // Setting arguments before the fragment is attached lets the system restore the bundle
            // when it recreates the fragment.
            return BlankFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_blank, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()

    }
}
