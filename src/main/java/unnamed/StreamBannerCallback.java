/*
 * Applies the result of a favourite toggle on a home banner through the home fragment's view
 * model. A true input removes the stream and a false input adds it. In both cases the fragment's
 * adapters for the stream's type are refreshed and the banner image animates.
 */
package unnamed;

import com.selvotix.ninexplayer.adapters.BackDropAdapter;
import com.selvotix.ninexplayer.databinding.HomeBannerLayoutBinding;
import com.selvotix.ninexplayer.fragments.HomeFragment;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.xp.common.models.stream.StreamDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamBannerCallback implements Function1<Object, Unit> {
    public final BackDropAdapter adapter;
    public final HomeBannerLayoutBinding binding;
    public final StreamDataModel streamData;

    public StreamBannerCallback(BackDropAdapter backDropAdapter, StreamDataModel streamDataModel, HomeBannerLayoutBinding homeBannerLayoutBinding) {
        this.adapter = backDropAdapter;
        this.streamData = streamDataModel;
        this.binding = homeBannerLayoutBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = this.adapter.getFragment();
        StreamDataModel streamDataModel = this.streamData;
        if (booleanValue) {
            homeFragment.getVm().removeFromStream(streamDataModel);
            String streamType = streamDataModel.getStreamType();
            // A stream with no type is treated as "movie" when choosing which adapters to refresh.
            if (streamType == null) {
                streamType = "movie";
            }
            homeFragment.refreshAdapters(streamType);
        } else {
            homeFragment.getVm().addFavourite(streamDataModel);
            String streamType2 = streamDataModel.getStreamType();
            if (streamType2 == null) {
                streamType2 = "movie";
            }
            homeFragment.refreshAdapters(streamType2);
        }
        // The animation gets the inverse of the input, matching the new state: true after adding,
        // false after removing.
        UtilsKt.animateImageView(this.binding.imageView, !booleanValue);
        return Unit.INSTANCE;
    }
}
