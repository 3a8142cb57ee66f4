/*
 * Data-binding adapters that let layout XML set RecyclerView adapters, visibility, HTML text,
 * images, vehicle fuel or battery readouts, web pages and a random background. Each function is
 * registered under the attribute names in its @BindingAdapter annotation and runs whenever a bound
 * expression changes. Several read a MutableLiveData's current value only once.
 * setMutableVisibility and setMutableText instead attach an observer owned by the view's parent
 * activity, so later updates reach the view without a rebind. Images load through Glide, and
 * vehicle icons and labels come from VehicleTypeEnum and DamageTypeEnum.
 */
package it.evdetec.besmart.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import it.evdetec.besmart.model.services.client.`object`.Vehicles
import it.evdetec.besmart.utils.extension.getParentActivity

import java.util.Random

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}

@BindingAdapter("visibilityGone")
fun setVisibilityGone(view: View, visibility: Boolean) {
    // The flag is inverted: true hides the view with GONE, and false shows it.
    view.visibility = if (visibility) View.GONE else View.VISIBLE
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, htmlText: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        textView.text = Html.fromHtml(
            htmlText ?: "",
            Html.FROM_HTML_MODE_COMPACT
        )
    else
        textView.text = Html.fromHtml(htmlText ?: "")
    (if (htmlText == null || htmlText.isEmpty()) {
        // The if yields the TextView only for null or empty text, and also hides it. Because also
        // returns that same value, the run branch shows the view only when the text is non-empty.
        // For example, an empty string gives GONE, while "<b>x</b>" gives VISIBLE.
        textView
    } else {
        null
    }).also {
        it?.visibility = View.GONE
    } ?: run {
        textView.visibility = View.VISIBLE
    }
}

@BindingAdapter("toogleVisibility")
fun setToogleVisibility(view: View, visibility: MutableLiveData<Int>) {


    // The screen height from the default display is used only as the target y when sliding the
    // view out.
    val mWindowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val mdisplay = mWindowManager.defaultDisplay
    val mdSize = Point()
    mdisplay.getSize(mdSize)

    // This acts only when the LiveData holds VISIBLE and the view differs, so rebinding with an
    // unchanged value starts no animation. The view becomes visible at the start and slides so its
    // top sits minimumHeight above the parent's bottom. For example, a parent height of 1000 and a
    // minimumHeight of 200 give y = 800.
    if (visibility.value != null && visibility.value == View.VISIBLE && (view.visibility != visibility.value)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate()
                .y((view.parent as View).height.toFloat() - view.minimumHeight)
                .withStartAction {
                    view.visibility = View.VISIBLE
                }
        } else {
            view.visibility = View.VISIBLE
        }

    } else if (visibility.value != null && visibility.value == View.GONE && (view.visibility != visibility.value)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // slide the view down to the bottom of the screen before hiding it
            view.animate().y(mdSize.y.toFloat())
                .let {
                    // A view with no measured height is hidden at the start. A laid-out view is
                    // hidden only after its slide ends, so the slide stays visible.
                    if (view.height <= 0) {
                        it.withStartAction {
                            view.visibility = View.GONE
                        }
                    } else if (view.height > 0) {
                        it.withEndAction {
                            view.visibility = View.GONE
                        }
                    }
                }

        } else {
            view.visibility = View.GONE
        }

    }
}


@BindingAdapter("propellant")
fun setPropellantByType(view: ImageView, type:String?) {
    // A null type leaves the image untouched. An unknown name makes valueOf throw, which is
    // logged, and the previous image stays.
    type?.let {
        try {
            view.setImageResource(VehicleTypeEnum.valueOf(type).icon())
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e("BindingAdapters",illegalArgumentException.localizedMessage)
        }

    }
}


@BindingAdapter("damagePosition", "selected", requireAll = true)
fun setDamagePositionByType(view: ImageView, type:DamageTypeEnum,selected:Boolean?) {
    // Glide's into returns a non-null target, so result is null only when selected is null. That
    // case falls back to resource() with no argument.
    var result = selected?.let {
        Glide.with(view.context)
            .load(type.resource(selected))
            .into(view)
    }?: kotlin.run {
        null
    }
    if (result == null){
        Glide.with(view.context)
            .load(type.resource())
            .into(view)
    }
}


@BindingAdapter("propellantType", "vehicle", requireAll = false)
fun setPropellantStringByType(view: TextView, type:String?, vehicle: Vehicles?) {
    // This uses the same lookup as setPropellantByType but sets the label text. A null or unknown
    // type leaves the text as it was.
    type?.let {
        try {
            view.setText(VehicleTypeEnum.valueOf(type).string())
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e("BindingAdapters",illegalArgumentException.localizedMessage)
        }

    }
}

@BindingAdapter("propellantPercentile", "vehicle", requireAll = true)
fun setPropellantPercentileByType(view: TextView, type:String?, vehicle: Vehicles?) {
    type?.let {
        try {
            // Electric types show battery and fuel types show fuelLevel. Any other status leaves
            // the text unchanged, and a null vehicle renders as the text "null".
            when (VehicleTypeEnum.valueOf(type).status()){
                VehicleTypeEnum.ELECTRIC -> {
                    view.text = "${vehicle?.battery}"
                }
                VehicleTypeEnum.FUEL -> {
                    view.text = "${vehicle?.fuelLevel}"
                }
            }




        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e("BindingAdapters",illegalArgumentException.localizedMessage)
        }
    }
}



@BindingAdapter("load_web_url")
fun loadWebUrl(webView: WebView, url: String?) {
    // A null url leaves the WebView's current page in place.
    url?.let {
        webView.loadUrl(url)
    }
}


@BindingAdapter("url")
fun setImageFromUrl(view: ImageView, url: String?) {

    val  currentImage = view.drawable

    // For a null or blank url, the drawable already shown is set back, so the previous image
    // stays.
    if (url.isNullOrBlank() == true) {
        view?.setImageDrawable(currentImage)
    }else{
        Glide.with(view.context)
            .load(url)
            .into(view)
    }
}

@BindingAdapter("imageUrl", "placeholder", requireAll = true)
fun setImageFromUrlWithPlaceholder(view: ImageView, url: String?,placeHolder:Drawable) {
    // Both null and empty urls show the placeholder. A whitespace-only url still goes to Glide.
    if (url == null) {
        view.setImageDrawable(placeHolder)
    } else if (url.isEmpty()) {
        view.setImageDrawable(placeHolder)
    } else {
        Glide.with(view.context)
            .load(url)
            .into(view)
    }
}


@BindingAdapter("visibility")
fun setViewVisibility(view: View, visibility: MutableLiveData<Boolean?>?) {
    // This only acts when the view resolves a parent activity. It reads the value once with no
    // observer, and null or false gives GONE.
    view.getParentActivity()?.let {
        visibility?.let {
            view.visibility = if (visibility.value == true) View.VISIBLE else View.GONE
        }
    }
}


@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int?>?) {
    // The observer lives as long as the parent activity, and a null value maps to VISIBLE.
    view.getParentActivity()?.let { activity ->
        visibility?.observe(activity, Observer {
            view.visibility = it ?: View.VISIBLE
        })
    }
}


@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<String?>?) {
    view.getParentActivity()?.let { activity ->
        text?.observe(activity, Observer {
            // A null value clears the text to an empty string.
            view.text = it ?: ""
        })
    }
}


@BindingAdapter("randomColor")
fun setRandomColor(view: ConstraintLayout, color: MutableLiveData<Int>) {

    // Each channel is drawn from 0 to 255 with full alpha, so every bind gives a new opaque
    // colour. For example, r=10, g=200 and b=30 give 0xFF0AC81E.
    val random = Random()
    val r: Int = random.nextInt(256)
    val g: Int = random.nextInt(256)
    val b: Int = random.nextInt(256)
    val colorRandom = Color.argb(
        255, r, g, b
    )

    view.setBackgroundColor(colorRandom)

}
