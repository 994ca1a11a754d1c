/*
 * Observer callback for StreamLiveExoIJKPlayerActivity; each instance applies one kind of update
 * to the live player screen. Kind 0 rebuilds the shared static history list and picks a channel to
 * play. Kind 1 shows a message that a delayed handler message hides. Kind 2 stores EPG listings
 * and toggles the EPG button. Kinds 3 to 6 set the current and next program texts, and any other
 * kind sets the progress line. Each branch casts the value to the type it expects.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.xp.common.models.stream.StreamDataModel;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StreamLiveUpdateCallback implements Function1 {

    /**
     * Every branch works through this activity's binding and player methods. The history list and
     * current stream are static on NewBaseExoIJKPlayerActivity, so all instances share them.
     */
    public final StreamLiveExoIJKPlayerActivity activity;

    public final int kind;

    public /* synthetic */ StreamLiveUpdateCallback(StreamLiveExoIJKPlayerActivity activity, int kindItemClick) {
        this.kind = kindItemClick;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity = this.activity;
        switch (this.kind){
            case 0: {
                    ArrayList streams = (ArrayList) value;
                    // historyList is replaced with a new list, not cleared, so code still holding
                    // the previous list keeps its old contents.
                    ArrayList newList = new ArrayList();
                    NewBaseExoIJKPlayerActivity.historyList = newList;
                    StreamDataModel streamDataModel = NewBaseExoIJKPlayerActivity.streamData;
                    if (streamDataModel != null) {
                        // With a current stream, a null or empty list makes that stream the only
                        // history entry. A non-empty list is copied in whole, and the current
                        // stream is not added on top; for example, three streams give a history of
                        // three.
                        if (streams == null || streams.isEmpty()) {
                            NewBaseExoIJKPlayerActivity.historyList.add(streamDataModel);
                        } else {
                            NewBaseExoIJKPlayerActivity.historyList.addAll(streams);
                        }
                        // The current stream is played by id only when getItemUrl returns true for
                        // the fixed package string. Otherwise the history changes but playback
                        // does not.
                        if (streamDataModel.getItemUrl("com.selvotix.ninexplayer")) {
                            streamLiveExoIJKPlayerActivity.playChannelById(streamDataModel.getStreamId());
                        }
                    } else {
                        newList.clear();
                        if (streams != null) {
                            NewBaseExoIJKPlayerActivity.historyList.addAll(streams);
                        }
                        // Without a current stream, the first entry becomes streamData and is
                        // played. If no entries remain, the activity finishes.
                        ArrayList channels = NewBaseExoIJKPlayerActivity.historyList;
                        if (!channels.isEmpty()) {
                            StreamDataModel firstStream = (StreamDataModel) CollectionsKt.firstOrNull((List) channels);
                            NewBaseExoIJKPlayerActivity.streamData = firstStream;
                            // firstStream is null only if the list's first element is null; then a
                            // null id is passed to playChannelById.
                            streamLiveExoIJKPlayerActivity.playChannelById(firstStream != null ? firstStream.getStreamId() : null);
                        } else {
                            streamLiveExoIJKPlayerActivity.finish();
                        }
                    }
                    return Unit.INSTANCE;
            }
            case 1: {
                    // The value is a string resource id, and a null value throws on unboxing
                    // below.
                    Integer messageRes = (Integer) value;
                    ExoPlayerHelper exoPlayerHelper = streamLiveExoIJKPlayerActivity.getBinding().player;
                    String message = streamLiveExoIJKPlayerActivity.getString(messageRes.intValue());
                    // The zapping-number view is reused for the message, so any number shown there
                    // is replaced.
                    TextView tvMessage = exoPlayerHelper.binding.overlay.zappingNumberText;
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(message);
                    // The message shows at once, and MSG_HIDE_ZAPPING_NUMBER goes to the helper's
                    // handler 2000 ms later.
                    exoPlayerHelper.getMHandler().sendEmptyMessageDelayed(ExoPlayerHelper.MSG_HIDE_ZAPPING_NUMBER, 2000L);
                    return Unit.INSTANCE;
            }
            case 2: {
                    ArrayList epgList = (ArrayList) value;
                    // A null or empty list keeps the previous epgListings. The EPG button below is
                    // hidden in that case and shown otherwise.
                    if (epgList != null && !epgList.isEmpty()) {
                        streamLiveExoIJKPlayerActivity.setEpgListings(epgList);
                    }
                    ImageView imageView = streamLiveExoIJKPlayerActivity.getBinding().player.getButtonEpg();
                    // The button may be null; then only the listings are updated.
                    if (imageView != null) {
                        ViewExtensionsKt.setGone(imageView, epgList != null ? epgList.isEmpty() : true);
                    }
                    return Unit.INSTANCE;
            }
            case 3: {
                    String text = (String) value;
                    // Kinds 3 to 6 follow the same pattern: fetch a view that may be null, then
                    // set the text exactly as given, null included.
                    TextView tvCurrentProgramName = streamLiveExoIJKPlayerActivity.getBinding().player.getTvCurrentProgramName();
                    if (tvCurrentProgramName != null) {
                        tvCurrentProgramName.setText(text);
                    }
                    return Unit.INSTANCE;
            }
            case 4: {
                    String text = (String) value;
                    TextView tvCurrentProgramTime = streamLiveExoIJKPlayerActivity.getBinding().player.getTvCurrentProgramTime();
                    if (tvCurrentProgramTime != null) {
                        tvCurrentProgramTime.setText(text);
                    }
                    return Unit.INSTANCE;
            }
            case 5: {
                    String text = (String) value;
                    TextView tvNextChannelName = streamLiveExoIJKPlayerActivity.getBinding().player.getTvNextChannelName();
                    if (tvNextChannelName != null) {
                        tvNextChannelName.setText(text);
                    }
                    return Unit.INSTANCE;
            }
            case 6: {
                    String text = (String) value;
                    TextView tvNextChannelTime = streamLiveExoIJKPlayerActivity.getBinding().player.getTvNextChannelTime();
                    if (tvNextChannelTime != null) {
                        tvNextChannelTime.setText(text);
                    }
                    return Unit.INSTANCE;
            }
            default: {
                    Integer progress = (Integer) value;
                    ProgressBar progressBarLine = streamLiveExoIJKPlayerActivity.getBinding().player.getProgressBarLine();
                    if (progressBarLine != null) {
                        // The value is applied unscaled. ProgressBar clamps it to its min and max,
                        // and a null Integer throws on unboxing.
                        progressBarLine.setProgress(progress.intValue());
                    }
                    return Unit.INSTANCE;
            }
        }
    }
}
