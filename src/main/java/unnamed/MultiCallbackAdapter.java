/*
 * Only a few of the implemented callbacks do work. The SQLite factory builds an open helper for
 * the stored Context. The cue consumer collects cues into a list builder. The activity-result
 * callback may reload recordings. The task continuation releases a latch, and the cast-state
 * listener shows or hides the dashboard's cast button.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.selvotix.ninexplayer.activities.NewDashboardActivity;
import com.selvotix.ninexplayer.activities.RecordingActivity;
import com.selvotix.ninexplayer.utils.PermissionHelperKt;

import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;

// Holds several unrelated callbacks; each one casts the stored target, and type picks the behaviour
// where one interface serves more than one kind of target.
public final class MultiCallbackAdapter
    implements CastStateListener,
        SwipeRefreshLayout.OnRefreshListener,
        DecoderOutputBuffer.Owner,
        CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        ActivityResultCallback<ActivityResult>,
        ReorderingBufferQueue.OutputConsumer,
        ListenerSet.IterationFinishedEvent,
        Consumer,
        SynchronizationGuard.CriticalSection,
        Continuation,
        SupportSQLiteOpenHelper.Factory,
        EventListener.Factory {
  /**
   * Read only by execute, accept and releaseOutputBuffer; every other method ignores it.
   */
  public final int type;
  /**
   * The runtime type must match the callback in use: a Context for create(Configuration), an
   * ImmutableList.Builder for accept, a RecordingActivity, a CountDownLatch or a
   * NewDashboardActivity for the others. A mismatch throws ClassCastException on first use.
   */
  public final Object target;

  public MultiCallbackAdapter(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    Context context = (Context) target;
    // The configuration is rebuilt against the stored Context, not the incoming one, and only the
    // name and callback are copied across, so any other incoming settings are dropped.
    SupportSQLiteOpenHelper.Configuration.Builder builder =
        new SupportSQLiteOpenHelper.Configuration.Builder(context);
    builder.name(configuration.name);
    SupportSQLiteOpenHelper.Callback callback = configuration.callback;
    builder.callback(callback);
    // Both flags are forced on whatever the caller asked for, and the framework factory receives
    // the rebuilt configuration.
    builder.noBackupDirectory(true);
    builder.allowDataLossOnRecovery(true);
    return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
  }

  @Override
  public Object execute() {
    switch (type) {
      case 12:
        return null;
      case 13:
        return null;
      case 14:
        return null;
      default:
        {
          return null;
        }
    }
  }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    return null;
  }

  @Override
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
    return null;
  }

  @Override
  public void consume(long pts, ParsableByteArray sei) {
  }

  @Override
  public void accept(Object object) {
    // Any type but 9 appends the cue to a list builder, so target must match.
    switch (type) {
      // Type 9 returns before any cast, so any object, including null, is accepted without effect.
      case 9:
        return;
      default:
        ((ImmutableList.Builder) target).add((CuesWithTiming) object);
        return;
    }
  }

  @Override
  public void invoke(Object object, FlagSet flagSet) {
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    // The target must be a RecordingActivity, otherwise this cast throws before the result code is
    // read.
    RecordingActivity activity = (RecordingActivity) target;
    // Recordings reload only on success and only when the permission check returns true.
    if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
      // The permission helper is only called after RESULT_OK, so a cancelled or failed result
      // never reaches it.
      if (PermissionHelperKt.requestStoragePermissions(activity)) {
        activity.loadRecordings();
      }
    }
  }

  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
    switch (type) {
      case 2:
        return;
      default:
        return;
    }
  }

  @Override
  public EventListener create(Call call) {
    return null;
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public Object then(Task task) {
    // The task's outcome is never read: a finished task counts the latch down once and the
    // continuation returns null.
    CountDownLatch latch = (CountDownLatch) target;
    latch.countDown();
    return null;
  }

  @Override
  public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
  }

  @Override
  public void onCastStateChanged(int i) {
    // The button is fetched anew on every state change and may be null, hence the checks in both
    // branches.
    MediaRouteButton button = ((NewDashboardActivity) target).getCastButton();
    // NO_DEVICES_AVAILABLE hides the button; every other state shows it. A null button leaves
    // nothing to change.
    if (i == CastState.NO_DEVICES_AVAILABLE) {
      if (button != null) {
        button.setVisibility(View.GONE);
      }
    } else {
      if (button != null) {
        button.setVisibility(View.VISIBLE);
      }
    }
  }
}
