package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.opus.OpusDecoder;
import androidx.media3.decoder.vp9.VpxDecoder;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.selvotix.ninexplayer.activities.NewDashboardActivity;
import com.selvotix.ninexplayer.activities.RecordingActivity;
import com.selvotix.ninexplayer.databinding.FragmentCatBinding;
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment;
import com.selvotix.ninexplayer.utils.PermissionHelperKt;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

// Holds several unrelated callbacks; each one casts the stored target, and type picks the behaviour
// where one interface serves more than one kind of target.
public final class MultiCallbackAdapter
    implements CastStateListener,
        SwipeRefreshLayout.OnRefreshListener,
        DecoderOutputBuffer.Owner,
        CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        ActivityResultCallback,
        ReorderingBufferQueue.OutputConsumer,
        ListenerSet.IterationFinishedEvent,
        Consumer,
        StaticLayoutBuilderConfigurer,
        SynchronizationGuard.CriticalSection,
        Continuation,
        SupportSQLiteOpenHelper.Factory,
        EventListener.Factory {
  /**
   * Only execute, accept and releaseOutputBuffer branch on type; every other callback ignores it
   * and relies on target alone.
   */
  public final int type;
  public final Object target;

  /**
   * target must be the class the invoked callback casts it to; a mismatch only surfaces as a
   * ClassCastException when that callback runs.
   */
  public MultiCallbackAdapter(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Rebuilds the configuration against the stored Context, keeping only name and callback from the
   * incoming one; its own context and other settings are dropped.
   */
  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    Context context = (Context) target;
    SupportSQLiteOpenHelper.Configuration.Builder builder =
        new SupportSQLiteOpenHelper.Configuration.Builder(context);
    builder.b = configuration.name;
    SupportSQLiteOpenHelper.Callback callback = configuration.callback;
    builder.c = callback;
    builder.d = true;
    builder.e = true;
    return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
  }

  /**
   * Returns what the chosen store call yields; type 14 and the default branch return null.
   */
  @Override
  public Object execute() {
    // Only 12, 13 and 14 are matched; any other value falls to the WorkInitializer branch, so
    // target must then be a WorkInitializer.
    switch (type) {
      case 12:
        return ((ClientHealthMetricsStore) target).d();
      case 13:
        return ((EventStore) target).c();
      case 14:
        ((Uploader) target).i.a();
        return null;
      default:
        {
          WorkInitializer initializer = (WorkInitializer) target;
          // Called once per TransportContext, always with 1; an empty result calls nothing.
          for (TransportContext context : (Iterable<TransportContext>) initializer.b.s()) {
            initializer.c.a(context, 1);
          }
          return null;
        }
    }
  }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
  }

  @Override
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
    return ProgressiveMediaSource.Factory.a((ExtractorsFactory) target, playerId);
  }

  @Override
  public void consume(long pts, ParsableByteArray sei) {
    SeiReader.a((SeiReader) target, pts, sei);
  }

  @Override
  public void accept(Object object) {
    // Type 9 forwards the cue to the SubtitleExtractor; any other value appends it to a list
    // builder, so target must match.
    switch (type) {
      case 9:
        SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) object);
        return;
      default:
        ((ImmutableList.Builder) target).add((CuesWithTiming) object);
        return;
    }
  }

  @Override
  public void invoke(Object object, FlagSet flagSet) {
    SimpleBasePlayer.x((SimpleBasePlayer) target, (Player.Listener) object, flagSet);
  }

  @Override
  public void onActivityResult(Object result) {
    RecordingActivity activity = (RecordingActivity) target;
    // -1 is Activity.RESULT_OK; recordings reload only on success and only when the permission
    // check returns true.
    if (((ActivityResult) result).resultCode == -1) {
      if (PermissionHelperKt.requestStoragePermissions(activity)) {
        activity.loadRecordings();
      }
    }
  }

  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
    // Type 2 expects an Opus decoder and a SimpleDecoderOutputBuffer; any other value expects a
    // VP9 decoder and a VideoDecoderOutputBuffer.
    switch (type) {
      case 2:
        OpusDecoder.a((OpusDecoder) target, (SimpleDecoderOutputBuffer) outputBuffer);
        return;
      default:
        ((VpxDecoder) target).releaseOutputBuffer((VideoDecoderOutputBuffer) outputBuffer);
        return;
    }
  }

  @Override
  public EventListener create(Call call) {
    return _UtilJvmKt.b((EventListener) target, call);
  }

  @Override
  public void onRefresh() {
    OnlyCategoryFragment fragment = (OnlyCategoryFragment) target;
    Context paramContext = fragment.getContext();
    // A detached fragment has no Context; the refresh is then ignored and nothing reloads.
    if (paramContext == null) {
      return;
    }
    // setRefreshing(false) runs only when this flag is set; the reload below runs either way.
    if (((FragmentCatBinding) fragment.binding).refreshLayout.isRefreshing()) {
      ((FragmentCatBinding) fragment.binding).refreshLayout.setRefreshing(false);
    }
    fragment.viewModel().loadData(paramContext, fragment.type);
  }

  @Override
  public Object then(Task task) {
    // Counts down whether the task succeeded or failed, so a waiter is released in both cases.
    CountDownLatch latch = (CountDownLatch) target;
    ExecutorService executor = Utils.a;
    latch.countDown();
    return null;
  }

  @Override
  public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
    ProgressiveDownloader.a((ProgressiveDownloader) target, requestLength, bytesCached, newBytesCached);
  }

  @Override
  public void onCastStateChanged(int i) {
    MediaRouteButton button = ((NewDashboardActivity) target).castButton;
    // 1 is CastState.NO_DEVICES_AVAILABLE and hides the button (8 is View.GONE); every other state
    // shows it (0 is View.VISIBLE). A null button leaves nothing to change.
    if (i == 1) {
      if (button != null) {
        button.setVisibility(8);
      }
    } else {
      if (button != null) {
        button.setVisibility(0);
      }
    }
  }
}
