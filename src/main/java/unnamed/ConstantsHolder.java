/*
 * Exposes DEFAULT_STATE, an int set to 0 in a static block that also references an OkHttp
 * companion object.
 */
package unnamed;

import okhttp3.TrailersSource;

public abstract class ConstantsHolder {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        // reading the companion loads TrailersSource
        TrailersSource.Companion companion = TrailersSource.Companion;
    }
}
