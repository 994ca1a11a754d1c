/*
 * Steps a shared minute count, held in an IntRef, down or up by 15 on each click and shows the
 * result as "N Min" in the speed dialog's value text.
 */
package unnamed

import android.view.View
import com.selvotix.ninexplayer.databinding.SpeedDialogBinding
import kotlin.jvm.internal.Ref

class CounterStepperClickListener(
    val counterRef: Ref.IntRef,
    val binding: SpeedDialogBinding,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Index 0 lowers the count only while it is above 15, so 15 or less is left as is;
                // 30 gives 15 and 20 gives 5.
                if (counterRef.element > 15) {
                    counterRef.element -= 15
                }
                binding.speedValueTextview.text =
                        counterRef.element.toString() + " Min"
            }
            else -> {
                // Any other index raises the count only while it is below 120, so 105 gives 120
                // but 110 gives 125.
                if (counterRef.element < 120) {
                    counterRef.element += 15
                }
                binding.speedValueTextview.text =
                        counterRef.element.toString() + " Min"
            }
        }
    }
}
