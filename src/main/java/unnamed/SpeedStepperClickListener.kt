/*
 * Steps a shared playback speed, held in a FloatRef, by 0.1 on each click and shows it as "N X" in
 * the dialog's value text, with at most two decimals.
 */
package unnamed

import android.view.View
import com.selvotix.ninexplayer.databinding.SpeedDialogBinding
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

class SpeedStepperClickListener(
    val speedRef: Ref.FloatRef,
    val binding: SpeedDialogBinding,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // "#.##" drops trailing zeros, so 1.0 shows as "1" and 1.25 as "1.25".
                val df = DecimalFormat("#.##")
                // Index 0 raises the speed only while it is at most 2.9, so it stops near 3.0.
                if (speedRef.element <= 2.9f) {
                    speedRef.element += 0.1f
                }
                val str = df.format(speedRef.element).toString()
                binding.speedValueTextview.text = str + " X"
            }
            else -> {
                val df = DecimalFormat("#.##")
                // Any other index lowers the speed only while it is above 0.2, so it stops near
                // 0.2.
                if (speedRef.element > 0.2f) {
                    speedRef.element -= 0.1f
                }
                val str = df.format(speedRef.element).toString()
                binding.speedValueTextview.text = str + " X"
            }
        }
    }
}
