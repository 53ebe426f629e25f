/*
 * Fills list rows with Quote text and wires two actions per row. Tapping a row starts
 * QuoteEditActivity with a shared-element transition, passing the quote text and the row's
 * TransformationParams. The favorite button reads the current JSON list from d12.N under key
 * "fav", appends the quote, and passes the re-serialized list to d12.r0.
 */
package app.quote

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.belnotix.charulipi.QuoteEditActivity
import com.belnotix.charulipi.R
import com.sackcentury.shinebuttonlib.ShineButton
import com.skydoves.transformationlayout.TransformationLayout
import d.d.a.a
import d.e.b.b.e.a.d12
import java.io.IOException
import java.io.StringWriter

class QuoteAdapter(
    var mContext: Context,
    items: ArrayList<Quote>,
    var layoutId: Int
) : a<Quote>(items) {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    // A recycled convertView is reused; otherwise the row is inflated with attachToRoot false so
    // the parent can add it itself.
    val view = convertView ?: LayoutInflater.from(mContext).inflate(layoutId, parent, false)
    val quote = getItem(position)
    view.findViewById<TextView>(R.id.quoteTv).text = quote.overview
    // Listeners are set on every call, so a recycled row acts on its current quote and not the one
    // it showed before.
    view.setOnClickListener { openQuoteWithTransition(it, quote) }
    view.findViewById<ShineButton>(R.id.favBtn).setOnClickListener { saveFavorite(quote) }
    return view
  }

  fun openQuoteWithTransition(v: View, quote: Quote?) {

    val transformationLayout = v.findViewById<TransformationLayout>(R.id.transformationLayout)
    // This name must match the one given to makeSceneTransitionAnimation below for the transition
    // to pair the views.
    transformationLayout.transitionName = "myTransitionName"

    // Walk the wrapped contexts of the item view up to the hosting activity
    var viewContext = v.context
    var activity: Activity? = null
    while (viewContext is ContextWrapper) {
      if (viewContext is Activity) {
        activity = viewContext
        break
      }
      viewContext = viewContext.baseContext
    }
    // If no Activity sits in the wrapper chain, this throws IllegalArgumentException and no
    // activity starts.
    requireNotNull(activity) { "The context parameter is must an activity's context!" }

    val option =
        ActivityOptions.makeSceneTransitionAnimation(
                activity, transformationLayout, "myTransitionName")
            .toBundle()
    val intent = Intent(mContext, QuoteEditActivity::class.java)
    // A null quote still opens the editor, only without extras.
    if (quote != null) {
      intent.putExtra("text", quote.overview)

      intent.putExtra(
          "TransformationParams",
          transformationLayout.getParcelableParams(),
      )
    }
    mContext.startActivity(intent, option)
  }

  fun saveFavorite(quote: Quote?) {

    val quotes = mutableListOf<Quote>()

    val gson = Gson()

    val json = d12.N("fav", "def")

    // A result equal to the default "def" counts as no saved list, so the list starts empty.
    if (!json.equals("def")) {
      val type = object : TypeToken<List<Quote?>?>() {}.type
      quotes.addAll(gson.fromJson<List<Quote>>(json, type))
    }
    // A null quote throws here, before anything is written; a quote already in the list is
    // appended again.
    quotes.add(quote!!)

    val writer = StringWriter()
    try {
      gson.toJson(quotes, quotes.javaClass, gson.newJsonWriter(writer))
    } catch (e: IOException) {
      // The checked IOException is rethrown as Gson's unchecked JsonIOException.
      throw JsonIOException(e)
    }
    d12.r0("fav", writer.toString())
  }
}
