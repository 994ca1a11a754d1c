/*
 * Drives the subscription screen under Robolectric, where no billing service answers. The test
 * reaches the screen from the dashboard's drawer and waits for the billing client to leave its
 * connecting state. It then checks that no plan is visible, and that tapping subscribe starts no
 * activity and leaves the lock flag off.
 */
package com.selvotix.ninexplayer.jobs

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.subs.SubActivity
import com.xp.database.SharedPreferencesHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The subscription screen without a Play Store: Play Billing is unavailable and nothing is bought. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    /**
     * The application's shadow records each activity started, so the launch intents are read from
     * it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutPlayBillingNoPlanShowsAndSubscribingGrantsNothing() {
        tapDrawerItem(R.string.unlock_premium)
        // nextStartedActivity removes the recorded intent, so the null check below sees only
        // launches made after this point.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SubActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val client = screen.subsManager!!.billingClient!!
        // The connection attempt ends asynchronously, so reading the state before this wait would
        // still give CONNECTING.
        until("the billing answer") { client.connectionState != BillingClient.ConnectionState.CONNECTING }
        // No billing service answers here: the client stays unconnected and no plan is offered.
        assertEquals(BillingClient.ConnectionState.DISCONNECTED, client.connectionState)
        assertFalse(client.isReady)
        assertTrue(screen.plans.none { it.isVisible })

        screen.binding.secondaryButton!!.performClick() // subscribe
        // Runs whatever the click posted to the main thread before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(SharedPreferencesHandler.isLockEnabled())
    }
}
