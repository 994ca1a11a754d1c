/*
 * Consumes a D-pad down press only when the last item is visible, and an up press only when the
 * first is, so focus stays in the list at its ends. All other keys, key-up events and mid-list
 * presses return false and use the default focus handling.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Key listener for RecyclerView / list to give D-pad style navigation.
 */
class DpadNavigationKeyListener(
    val index: Int,
    val list: RecyclerView
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action != KeyEvent.ACTION_DOWN) return false

        val layoutManager = list.layoutManager as? LinearLayoutManager

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val last = layoutManager?.findLastVisibleItemPosition()
                // With 20 items and position 19 visible, 19 equals 19, so the press is consumed.
                // If the layout manager is not a LinearLayoutManager, both sides are null, so
                // every down press is consumed without scrolling.
                if (last == layoutManager?.let { it.itemCount - 1 }) {
                    // already at bottom
                    if (last != null) {
                        list.scrollToPosition(last)
                    }
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                val first = layoutManager?.findFirstVisibleItemPosition()
                // Unlike the down branch, a non-linear layout manager leaves first null, so up
                // presses pass through.
                if (first != null && first == 0) {
                    list.scrollToPosition(first)
                    return true
                }
            }
        }
        return false
    }
}
