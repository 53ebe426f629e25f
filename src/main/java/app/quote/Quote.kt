/*
 * Holds one quote's text; toString labels it Quotes.
 */
package app.quote

data class Quote(
        val overview: String
) {
  override fun toString(): String = "Quotes(overview=$overview)"
}
