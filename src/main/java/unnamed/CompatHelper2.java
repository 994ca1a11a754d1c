/*
 * Thin static wrappers around platform and JDK calls for toolbar title margins, double
 * spliterators, stream collectors, a crypto pattern and CompletableFuture completion. Each method
 * makes exactly one call and keeps no state between calls.
 */
package unnamed;

import android.media.MediaCodec;
import android.widget.Toolbar;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collector;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CompatHelper2 {
    public static void readTitleMarginBottom(Toolbar toolbar) {
        toolbar.getTitleMarginBottom();
    }

    /**
     * Covers array elements from index i inclusive to i2 exclusive with no extra characteristic
     * flags; Spliterators.spliterator throws ArrayIndexOutOfBoundsException when i is negative, i2
     * exceeds the array length, or i is greater than i2.
     */
    public static Spliterator.OfDouble newDoubleSpliterator(double[] array, int i, int i2) {
        return Spliterators.spliterator(array, i, i2, 0);
    }

    /**
     * Collector.of takes supplier, accumulator, combiner, finisher and characteristics in that
     * order, and it throws NullPointerException if any of them is null.
     */
    public static void createCollectorWithCombiner(ImmutableCollectionSupplier immutableCollectionSupplier, ImmutableBuilderAdder immutableBuilderAdder, com.google.common.collect.b combiner, SchemeColorFunction schemeColorFunction, Collector.Characteristics[] characteristicsArr) {
        Collector.of(immutableCollectionSupplier, immutableBuilderAdder, combiner, schemeColorFunction, characteristicsArr);
    }

    /**
     * Both the encrypted block count and the skipped block count are zero.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void readTitleMarginTop(Toolbar toolbar) {
        toolbar.getTitleMarginTop();
    }

    public static void createCollector(ImmutableCollectionSupplier immutableCollectionSupplier, ImmutableBuilderAdder immutableBuilderAdder, ImmutableBuilderCombiner immutableBuilderCombiner, SchemeColorFunction schemeColorFunction, Collector.Characteristics[] characteristicsArr) {
        Collector.of(immutableCollectionSupplier, immutableBuilderAdder, immutableBuilderCombiner, schemeColorFunction, characteristicsArr);
    }

    public static void createCollectorWithAccumulator(ImmutableCollectionSupplier immutableCollectionSupplier, ImmutableBuilderAdder immutableBuilderAdder, ImmutableBuilderCombiner immutableBuilderCombiner, com.google.common.collect.a finisher, Collector.Characteristics[] characteristicsArr) {
        // Same argument order as the two helpers above, with the fourth argument serving as the
        // finisher.
        Collector.of(immutableCollectionSupplier, immutableBuilderAdder, immutableBuilderCombiner, finisher, characteristicsArr);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        // complete returns false and changes nothing if the future is already done, so the first
        // completion among these four helpers is the one waiters see.
        completableFuture.complete(obj);
    }

    public static void completeFutureWithResponse(CompletableFuture completableFuture, Response response) {
        completableFuture.complete(response);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable th) {
        // Anyone waiting in get() then receives an ExecutionException that wraps th, and join
        // throws a CompletionException instead.
        completableFuture.completeExceptionally(th);
    }

    public static void failFutureWithHttpError(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
