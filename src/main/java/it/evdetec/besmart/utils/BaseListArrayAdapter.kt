/*
 * Extends ArrayAdapter over a list of Any using the platform simple_list_item_1 row. Each row
 * shows the item's toString(), and getView only delegates to the parent.
 */
package it.evdetec.besmart.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

open class BaseListArrayAdapter(context: Context, private val values: ArrayList<Any>) :
    ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1, values) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent)
    }


}
