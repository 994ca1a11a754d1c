/*
 * Wraps one of several delegate kinds as a Guava Function. apply casts the delegate and the key
 * according to type and returns the delegate's answer. A type that does not match the stored
 * delegate or the key's class fails with ClassCastException when apply is called.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SizeLimitedBitmapLoader;

import com.google.common.base.Function;
import com.google.common.collect.Multimap;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

/** Implementation of {@code com.google.common.base.Function} which delegates to the wrapped object, chosen by type. */
public final class DelegatingFunction implements Function {
   public final int type;
   public final Object delegate;

   public DelegatingFunction(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object key) {
      Object delegate = this.delegate;
      switch (this.type) {
         case 0:
            return ((Network) delegate).f(key);
         case 1: {
            ValueGraph graph = (ValueGraph) delegate;
            EndpointPair pair = (EndpointPair) key;
            // The key is split into its two endpoints; a null result from the graph throws
            // NullPointerException instead of being returned.
            Object value = graph.e(pair.s, pair.t);
            Objects.requireNonNull(value);
            return value;
         }
         case 2:
            return ((FragmentedMp4Extractor) delegate).modifyTrack((Track) key);
         case 3:
            return MediaSessionService.f((MediaSessionService) delegate, (RuntimeException) key);
         case 4:
            // Guava's Multimap.get returns a view collection for the key, which is empty rather
            // than null when the key is absent.
            return ((Multimap) delegate).get(key);
         // Any type from 5 upward takes this branch.
         default:
            return SizeLimitedBitmapLoader.a((SizeLimitedBitmapLoader) delegate, (Bitmap) key);
      }
   }
}
