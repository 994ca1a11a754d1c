/*
 * Static helpers that register view properties with a layout inspector PropertyMapper and read a
 * few optional values from a MediaFormat, plus a factory for a new SurfaceControl transaction.
 * Each mapper helper pairs one property name with an attribute id and returns the integer the
 * mapper hands back, which identifies that property when values are read later. The object, int
 * and boolean variants differ only in the value type they declare. The MediaFormat readers supply
 * neutral fallbacks for missing keys.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.SurfaceControl;
import android.view.inspector.PropertyMapper;

import androidx.annotation.NonNull;

public abstract class MediaPropertyHelpers {
    
    public static int mapThumbTint(@NonNull PropertyMapper propertyMapper) {
        // Only the name and attribute id reach the mapper; the caller keeps the returned id to
        // read the value back.
        return propertyMapper.mapObject("thumbTint", 2130970308);
    }
    
    public static int mapThumbTintMode(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", 2130970309);
    }
    
    public static int mapTrack(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", 2130970365);
    }
    
    public static int mapTrackTint(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTint", 2130970387);
    }
    
    public static float getPixelAspectRatio(@NonNull MediaFormat mediaFormat) {
        // A missing ratio falls back to 1.0f, meaning square pixels, so a width of 1920 stays 1920
        // when scaled by it.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }
    
    public static int getEncoderDelay(@NonNull MediaFormat mediaFormat) {
        // Defaults to 0 rather than -1, so absence reads as no delay; getEncoderPadding below
        // behaves the same way.
        return mediaFormat.getInteger("encoder-delay", 0);
    }
    
    public static int mapImeOptions(@NonNull PropertyMapper propertyMapper) {
        // Platform attributes such as imeOptions, maxWidth, textOn, textOff and thumb use
        // android.R.attr ids, while the rest pass numeric ids inline.
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }
    
    public static long getSubsampleOffsetUs(@NonNull MediaFormat mediaFormat) {
        // A missing offset returns Long.MAX_VALUE, so callers test for that value rather than 0.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }
    
    @NonNull
    public static SurfaceControl.Transaction createSurfaceTransaction() {
        // Each call returns a new transaction, and changes on it take effect only when the caller
        // applies it.
        return new SurfaceControl.Transaction();
    }
    
    public static int getEncoderPadding(@NonNull MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }
    
    public static int mapMaxWidth(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }
    
    public static int mapTrackTintMode(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", 2130970388);
    }
    
    public static int mapTextOn(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }
    
    public static int mapThumb(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }
    
    public static int mapShowText(@NonNull PropertyMapper propertyMapper) {
        // mapBoolean declares a boolean-typed property, and its returned id is used the same way
        // as those from the int and object variants.
        return propertyMapper.mapBoolean("showText", 2130970062);
    }
    
    public static int mapSplitTrack(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("splitTrack", 2130970112);
    }
    
    public static int mapSwitchMinWidth(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", 2130970172);
    }
    
    public static int mapSwitchPadding(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", 2130970173);
    }
    
    public static int mapIconifiedByDefault(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("iconifiedByDefault", 2130969431);
    }
    
    public static int mapQueryHint(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("queryHint", 2130969945);
    }
    
    public static int mapTextOff(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }
    
    public static int mapThumbTextPadding(@NonNull PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("thumbTextPadding", 2130970307);
    }
}
