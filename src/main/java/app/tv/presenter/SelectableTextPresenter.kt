/*
 * Renders each Leanback item as a focusable text label that shows the item's toString().
 * onCreateViewHolder loads the two colors into the presenter's fields and builds a text view whose
 * setSelected override calls selectedTextViewColor, so the label changes color whenever its
 * selection changes. Both color fields must be set before any selection change, because notNull
 * delegates throw when read too early.
 */
package app.tv.presenter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import com.purple.iptv.smart.jlwxx.R

import kotlin.properties.Delegates

import app.util.DimensionUtils

class SelectableTextPresenter : Presenter() {
    /**
     * Set again on every onCreateViewHolder call and read only by selectedTextViewColor.
     */
    var mSelectedDefaultColor: Int by Delegates.notNull()
    var mDefaultColor: Int by Delegates.notNull()
    /**
     * Overwritten for each created view, so it refers only to the most recently created label.
     */
    lateinit var view: TextView

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        mSelectedDefaultColor = ContextCompat.getColor(context, R.color.ad_btn_text_color)
        mDefaultColor = ContextCompat.getColor(context, com.fof.android.vlcplayer.R.color.white)
        view = object : androidx.appcompat.widget.AppCompatTextView(parent.context) {
            // Text color follows the selection state
            override fun setSelected(selected: Boolean) {
                selectedTextViewColor(selected)
                super.setSelected(selected)
            }
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, DimensionUtils.dpToPx(context, MARGIN_DP), 0)
        view.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // The size is converted from dp to raw pixels, so it follows screen density but not
            // the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(context, 10).toFloat())
            typeface = Typeface.createFromAsset(context.assets, "fonts/open_sans-light.ttf")
            setTextColor(Color.WHITE)
            // The qualifier targets the view's property, because an unqualified name would resolve
            // to the local layoutParams value.
            this@apply.layoutParams = layoutParams
        }

        return Presenter.ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder.view as TextView).text = item.toString()
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    /**
     * hasFocus actually receives the selection flag from setSelected: true picks
     * mSelectedDefaultColor and false picks mDefaultColor.
     */
    fun TextView.selectedTextViewColor(hasFocus: Boolean) {
        setTextColor(if (hasFocus) mSelectedDefaultColor else mDefaultColor)
    }

    companion object {
        private const val MARGIN_DP: Int = 8
    }
}
