/*
 * A TabLayout that stretches its tabs to fill the screen. Before each measure pass, it gives every
 * tab view a minimum width equal to the screen width divided by the tab count. It then measures
 * normally.
 */
package audio.anyplay.features.shared

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    // Spreads the tabs evenly over the screen width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first child is taken to be the strip that holds the tab views.
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val childCount = slidingTabStrip.childCount
        // With no tabs there is nothing to size, and skipping this case avoids dividing by zero.
        if (childCount != 0) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // Integer division drops the remainder, so 1080 px over 7 tabs gives 154 px each.
            val totalWidth = screenWidth / childCount
            (0 until childCount)
                .map { slidingTabStrip.getChildAt(it) }
                .forEach { it.minimumWidth = totalWidth }
        }
        // The minimums are set before super measures, so this pass already uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
