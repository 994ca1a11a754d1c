/*
 * Collects small stand-alone helpers in one object: repository and API calls with preset
 * arguments, string assembly through StringBuilder, log calls, a migration hook and a closer for
 * several resource kinds. The helpers keep no state and each works only on its own arguments, so
 * they can be called in any order. The file-level suppression lets the code refer to declarations
 * that would otherwise not be visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.drawable.ColorDrawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.Window
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.measurement.internal.zzic
import com.google.common.util.concurrent.ListenableFuture
import com.xp.common.models.DrawerItemIDs
import com.xp.common.models.DrawerModel
import com.xp.core.network.ApiService
import com.xp.core.repository.interfaces.AppRepository
import kotlinx.coroutines.Deferred
import kotlinx.serialization.json.JsonElement
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object ObfuscatedHelpers {

/**
 * isLive is true unless the caller passes it, and is handed straight to the repository.
 */
suspend fun getCategoryDefault(
        repo: AppRepository,
        baseUrl: String,
        user: String,
        isLive: Boolean = true
) = repo.getCategory(baseUrl, user, isLive)

/**
 * Each part goes through string conversion, so a null adapter or layout manager shows as "null";
 * the return value is the builder's whole content, not just the added part.
 */
fun appendViewName(view: RecyclerView, sb: StringBuilder): String {
    sb.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
    return sb.toString()
}

fun concat3(a: String, b: String, c: String) = a + b + c

fun addDrawerItem(h: String, i: Int, l: String, e: DrawerItemIDs, sb: ArrayList<DrawerModel>) {
    sb.add(DrawerModel(i, l, e))
}

fun appendLong(sb: StringBuilder, a: String, v: Long, b: String) {
    sb.append(a); sb.append(v); sb.append(b)
}

/**
 * catId is an empty string unless the caller gives one.
 */
suspend fun getAllStreamDataDefault(
        repo: AppRepository,
        baseUrl: String,
        user: String,
        pass: String,
        catId: String = ""
) = repo.getAllStreamData(baseUrl, user, pass, catId)

/**
 * Adds the string's character count to both ints; for example, 2, 5 and "abc" give 10.
 */
fun lengthPlusInts(a: Int, b: Int, s: String) = s.length + a + b

/**
 * Interleaves the parts as first, a, second, b; for example, 3, 4, "x=", ",y=" give "x=3,y=4".
 */
fun buildString(a: Int, b: Int, first: String, second: String) =
        StringBuilder(first).append(a).append(second).append(b).toString()

suspend fun getRecentWatchDefault(
        repo: AppRepository,
        userId: String,
        type: String = ""
) = repo.getRecentWatch(userId, type)

fun logInfoMessage(i: zzic, m: String) = i.zzaW().zzb().zza(m)

/**
 * Returns the StringBuilder itself rather than a String, so callers can keep appending.
 */
fun concatToBuilder(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c)

/**
 * The limit argument is fixed at 0 and the action string at "get_short_epg".
 */
suspend fun getShortEpg(
        apiService: ApiService,
        baseUrl: String,
        user: String,
        streamId: String
) = apiService.getEpgWithLimit(baseUrl, user, streamId, 0, "get_short_epg")

/**
 * Gives a StringBuilder holding a, then l, then b, not a finished String.
 */
fun buildLongString(l: Long, a: String, b: String) = StringBuilder(a).append(l).append(b)

/**
 * Writes the Kotlin simple name of the given class, nameA, the simple name of the JSON element's
 * runtime class, then nameB.
 */
fun appendClassNames(
        type: Class<*>,
        sb: StringBuilder,
        nameA: String,
        json: JsonElement,
        nameB: String
) {
    sb.append(type.kotlin.simpleName)
    sb.append(nameA)
    sb.append(json.javaClass.kotlin.simpleName)
    sb.append(nameB)
}

fun logDebugMessage(i: zzic, m: String) = i.zzaW().zze().zza(m)

fun sumFour(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

/**
 * Logs at warning level through media3's Log, with the number appended to the message; "count="
 * and 3 log "count=3".
 */
fun logWarningWithValue(n: Int, m: String, tag: String) =
        Log.w(tag, StringBuilder(m).append(n).toString())

/**
 * fromEnd 1 gives the last element; 0, a negative value or one above the size falls outside the
 * list and throws.
 */
fun fromEnd(list: ArrayList<*>, fromEnd: Int) = list[list.size - fromEnd]

/**
 * The post-migrate hook runs only when the connection wraps a SupportSQLite database; other
 * connection kinds are skipped without error.
 */
fun applyAutoMigration(spec: AutoMigrationSpec, connection: SQLiteConnection) {
    if (connection is SupportSQLiteConnection) spec.onPostMigrate(connection.db)
}

fun logConcat(a: String, b: String, tag: String) = Log.w(tag, StringBuilder(a).append(b).toString())

fun deferredToListenableFuture(deferred: Deferred<*>): ListenableFuture<*> =
        deferred.asListenableFuture()

/**
 * Wraps the color in a ColorDrawable, so the window background becomes that solid color.
 */
fun setWindowColor(color: Int, window: Window) = window.setBackgroundDrawable(ColorDrawable(color))

/**
 * Picks the release call by runtime type. AutoCloseable is checked first, so a type that is also
 * AutoCloseable is closed there. Anything unmatched, null included, goes to
 * ExceptionHelper.throwIllegalArgument.
 */
fun closeResource(resource: Any?) {
    when (resource) {
        is java.lang.AutoCloseable -> resource.close()
        // Shut down and wait for it, as ExecutorService.close() does; the shared common pool is
        // left alone.
        is ExecutorService -> if (resource != ForkJoinPool.commonPool() && !resource.isTerminated) {
            resource.shutdown()
            // Records whether an interrupt arrived, so the wait can go on until termination and
            // the flag can be set again at the end.
            var interrupted = false
            while (!resource.isTerminated) {
                try {
                    // The one-day wait sits inside the loop, so it repeats until the executor has
                    // really terminated.
                    resource.awaitTermination(1L, TimeUnit.DAYS)
                } catch (e: InterruptedException) {
                    if (!interrupted) {
                        // On the first interrupt, running tasks are told to stop at once; later
                        // interrupts only keep the wait going.
                        resource.shutdownNow()
                        interrupted = true
                    }
                }
            }
            // Sets the caught interrupt status again for the calling thread.
            if (interrupted) Thread.currentThread().interrupt()
        }
        is TypedArray -> resource.recycle()
        is MediaMetadataRetriever -> resource.release()
        is MediaDrm -> resource.release()
        is DrmManagerClient -> resource.release()
        is ContentProviderClient -> resource.release()
        else -> ExceptionHelper.throwIllegalArgument()
    }
}

fun newBuilderWith(text: String) = StringBuilder().append(text)

fun appendThree(sb: StringBuilder, a: String, b: String, c: String) {
    sb.append(a); sb.append(b); sb.append(c)
}

/**
 * Returns the builder, holding a, n, b, m and c in that order.
 */
fun buildMixedString(a: String, n: Int, b: String, m: Int, c: String) =
        StringBuilder(a).append(n).append(b).append(m).append(c)

fun concat5(a: String, b: String, c: String, d: String, e: String) =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

/**
 * The multiply comes first and the division is integer; 7, 3, 2, 1 gives 21 / 2 = 10, plus 1,
 * which is 11. A zero divisor throws ArithmeticException.
 */
fun scaleAndAdd(value: Int, scale: Int, divisor: Int, add: Int) = value * scale / divisor + add

/**
 * Puts c in front of the builder's content; builder "bc" with c "a" gives "abc".
 */
fun concatWithBuilder(sb: StringBuilder, c: String) = StringBuilder(c).append(sb).toString()
}
