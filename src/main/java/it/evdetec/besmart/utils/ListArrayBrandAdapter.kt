/*
 * Shows each brand as a list row. The adapter inflates the station row layout, sets a fixed
 * running-vehicle icon and writes the brand name, and the base adapter handles the rest of the
 * list contract.
 */
package it.evdetec.besmart.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import it.evdetec.besmart.R
import it.evdetec.besmart.model.reservations.Reservation

import java.util.ArrayList

class ListArrayBrandAdapter(context: Context, private val values: ArrayList<Any>) : BaseListArrayAdapter(context, values)
{
  override fun getView(position : Int, convertView : View?, parent : ViewGroup) : View
  {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val rowView = inflater.inflate(R.layout.item_station, parent, false)
    val textView = rowView.findViewById<TextView>(R.id.stationName)
    val imageView = rowView.findViewById<ImageView>(R.id.stationIcon)
    imageView.setImageResource(R.drawable.ic_vehicle_running)
    // Every entry must be a Reservation.Brand, or the cast throws ClassCastException.
    textView.text = (values[position] as Reservation.Brand).brandName

    return rowView
  }
}
