/*
 * Grid layout manager whose layout pass catches exceptions thrown by RecyclerView layout instead
 * of letting them crash the app.
 */
package com.selvotix.ninexplayer.utils.wrapper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xp.common.utils.extensions.logDebugMessage

class WrapContentGridLayoutManager constructor(context: Context) : GridLayoutManager(context, GridLayoutManager.VERTICAL)
{
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // IndexOutOfBoundsException must be caught before the general Exception, since it is
            // one; only this case is logged as well as printed.
            logDebugMessage("Error", "IndexOutOfBoundsException in RecyclerView happens");
            e.printStackTrace()
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

}
