/*
 * Static helpers that register view attributes with an inspector PropertyMapper, each passing a
 * fixed property name and attribute id and returning the int property id that the mapper assigns,
 * for later use with the matching PropertyReader. Most use mapObject, the auto-size ones use
 * mapInt, and one uses mapIntEnum with a caller-supplied value mapper. One unrelated helper
 * switches on session tickets for an SSLSocket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public abstract class AttributeMappers {
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper) {
        // Maps the name as an int property; the returned id identifies this property when values
        // are written later.
        return propertyMapper.mapInt("autoSizeStepGranularity", 2130968660);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTint", 2130968674);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTint", 2130968767);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTintMode", 2130968768);
    }

    public static int mapBackgroundTintAlt(PropertyMapper propertyMapper) {
        // Passes the same name and attribute id as mapBackgroundTint, so both return an id for the
        // same property.
        return propertyMapper.mapObject("backgroundTint", 2130968674);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, IntFunction mapper) {
        // The mapper turns each int value of the property into the name the inspector shows.
        return propertyMapper.mapIntEnum("autoSizeTextType", 2130968661, mapper);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Turns on session ticket use for this socket through the platform SSLSockets helper; it
        // has nothing to do with the property mapping above.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTintMode", 2130968675);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTint", 2130968841);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTintMode", 2130968842);
    }

    public static int mapTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tint", 2130970329);
    }

    public static int mapTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tintMode", 2130970330);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTint", 2130969131);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTintMode", 2130969132);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", 2130968657);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("autoSizeMinTextSize", 2130968658);
    }
}
