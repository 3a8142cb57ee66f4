/*
 * Shows a list of addresses as item_station rows, each displaying the address name. Every element
 * must be an Addresses, since getView casts it and any other type throws ClassCastException.
 */
package it.evdetec.besmart.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.evdetec.besmart.R
import it.evdetec.besmart.model.services.client.`object`.Addresses

class ListArrayAddressesAdapter(context: Context, values: ArrayList<Any>) :
    BaseListArrayAdapter(context, values) {

    /**
     * This is the same list object handed to the superclass, so changes made through either
     * reference are seen by getView.
     */
    private val values: ArrayList<Any> = values

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(R.layout.item_station, parent, false)
        val stationName = rowView.findViewById<TextView>(R.id.stationName)
        val address: Addresses = values[position] as Addresses
        stationName.text = address.addressName
        return rowView
    }
}
