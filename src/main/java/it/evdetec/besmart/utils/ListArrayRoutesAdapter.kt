/*
 * Shows addresses as one-line route rows, inflating the route layout for each position and writing
 * the address name into it.
 */
package it.evdetec.besmart.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import it.evdetec.besmart.R
import it.evdetec.besmart.model.services.client.`object`.Addresses

import java.util.ArrayList

class ListArrayRoutesAdapter(context: Context, private val values: ArrayList<Any>) : BaseListArrayAdapter(context, values)
{

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
  {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val rowView = inflater.inflate(R.layout.item_route, parent, false)
    val textView = rowView.findViewById<TextView>(R.id.routeName)
    // Entries must be Addresses objects, or the cast throws ClassCastException.
    textView.text = (values[position] as Addresses).addressName
    return rowView
  }
}
