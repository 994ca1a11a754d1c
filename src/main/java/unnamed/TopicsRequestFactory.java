/*
 * Static factories for a Topics API request builder and for a Gainmap wrapping a bitmap.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.graphics.Gainmap;

public abstract class TopicsRequestFactory {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Names the Google Mobile Ads SDK as the caller of the Topics request.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
