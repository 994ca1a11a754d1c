/*
 * Packs many unrelated two-argument callbacks into one class, and the constructor's opcode picks
 * which body invoke runs; any opcode not listed falls to the else branch. Several opcodes are sort
 * comparators over category, file, folder and episode models that return a negative, zero or
 * positive Int, and paired opcodes often compare the same key in opposite orders. Others are fold
 * steps over CoroutineContext elements, where p1 is the running accumulator and p2 is the next
 * element. Each body casts its arguments without checking them against the opcode, so passing the
 * wrong types throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.xp.common.models.files.FileModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.parseIntOrZero
import com.xp.common.utils.extensions.parseLongOrZero
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

class MultiOpFunction2(val opcode: Int) : (Any?, Any?) -> Any? {
  public override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (opcode) {
            // A null categoryName is compared as an empty string, so it sorts first here and last
            // under opcode 1.
            0 -> (p1 as CategoryModel).categoryName.orEmpty().compareTo((p2 as CategoryModel).categoryName.orEmpty(), ignoreCase = true)

            1 -> (p2 as CategoryModel).categoryName.orEmpty().compareTo((p1 as CategoryModel).categoryName.orEmpty(), ignoreCase = true)
            2 -> {
        val acc = p1 as String
        val element = p2 as CoroutineContext.Element
        // Joins element descriptions: folding from an empty string over A and then B gives "A" and
        // then "A, B", with no leading separator.
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
            3 -> p1
            4 -> {
        val acc = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        // Removing the element's key first means a new element with the same key replaces the old
        // one instead of being added twice; if nothing else is left, the element alone is the
        // result.
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) {
            element
        } else {
            // Keep the continuation interceptor last so it is found quickly
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                CombinedContext(removed, element)
            } else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) {
                    CombinedContext(element, interceptor)
                } else {
                    // For example, a context holding A and an interceptor I, extended with B,
                    // becomes ((A, B), I).
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    }
            5 -> {
        val accDiff = p1 as Boolean
        val element = p2 as CoroutineContext.Element
        // Once the accumulator is true it stays true, so the fold reports whether any element is
        // copyable.
        accDiff || element is CopyableThreadContextElement<*>
    }
            6 -> {
        val c2 = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        if (element is CopyableThreadContextElement<*>) {
            // Copyable elements are added through copyForChild, and all other elements are added
            // as they are.
            c2.plus(element.copyForChild())
        } else {
            c2.plus(element)
        }
    }
            7 -> {
        val model1 = p1 as FileModel
        val model2 = p2 as FileModel
        model1.name.compareTo(model2.name, ignoreCase = true)
    }
            8 -> {
        val model1 = p1 as FileModel
        val model2 = p2 as FileModel
        model2.name.compareTo(model1.name, ignoreCase = true)
    }
            9 -> {
        val model1 = p1 as EpisodeSeasonModel
        val model2 = p2 as EpisodeSeasonModel
        // Newest first, because model2 is compared against model1, so added values that
        // parseLongOrZero turns into zero sort after any positive value.
        model2.added.orEmpty().parseLongOrZero().compareTo(model1.added.orEmpty().parseLongOrZero())
       }
            10 -> {
        val model1 = p1 as EpisodeSeasonModel
        val model2 = p2 as EpisodeSeasonModel
        // Ascending by the episode number that parseIntOrZero returns; opcode 11 is the same
        // comparison reversed.
        model1.episodeNumber.parseIntOrZero().compareTo(model2.episodeNumber.parseIntOrZero())
       }
            11 -> {
        val model1 = p1 as EpisodeSeasonModel
        val model2 = p2 as EpisodeSeasonModel
        model2.episodeNumber.parseIntOrZero().compareTo(model1.episodeNumber.parseIntOrZero())
       }
            12 -> p1 == p2
            13 -> {
        val model1 = p1 as FolderModel
        val model2 = p2 as FolderModel
        model1.folderName.compareTo(model2.folderName, ignoreCase = true)
    }
            14 -> {
        val model1 = p1 as FolderModel
        val model2 = p2 as FolderModel
        model2.folderName.compareTo(model1.folderName, ignoreCase = true)
    }
            15 -> (p1 as Int) + 1
            // Opcodes 16 and 17 ignore both arguments and return Unit.
            16 -> {}
            17 -> {}
            18 -> {
        val model1 = p1 as CategoryModel
        val model2 = p2 as CategoryModel
        model1.categoryName.orEmpty().compareTo(model2.categoryName.orEmpty(), ignoreCase = true)
    }
            19 -> {
        val model1 = p1 as CategoryModel
        val model2 = p2 as CategoryModel
        model2.categoryName.orEmpty().compareTo(model1.categoryName.orEmpty(), ignoreCase = true)
    }
            20 -> {
        val element = p2 as CoroutineContext.Element
        var newCount = p1
        if (element is ThreadContextElement<*>) {
            val existing = (p1 as? Int) ?: 1
            // Counts thread context elements from a seed of 0: the first one found becomes the
            // value itself, a second finds a non-Int value, treats it as 1 and gives 2, and later
            // ones add 1; other elements pass the value through unchanged.
            newCount = if (existing == 0) element else existing + 1
        }
        newCount
    }
            else -> {
        val found = p1 as ThreadContextElement<*>?
        val element = p2 as CoroutineContext.Element
        // Keeps the first thread context element met in the fold, because later ones are ignored
        // once p1 is non-null.
        found ?: (element as? ThreadContextElement<*>)
    }
        }
    }
}
