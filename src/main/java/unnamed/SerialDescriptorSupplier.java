/*
 * Computes one part of a kotlinx.serialization plugin-generated descriptor on each invoke, chosen
 * by kind. Kind 0 returns the generated serializer's child serializers, or a shared fallback
 * array. Kind 1 collects the descriptors of its type-parameter serializers into a list, or null,
 * and passes that to Platform_commonKt.b. Any other kind passes the descriptor and the array from
 * its j field to PluginGeneratedSerialDescriptorKt.a.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerialDescriptorSupplier implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int n) {
        this.kind = n;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    public final Object invoke() {
        KSerializer[] serializers;
        int n = this.kind;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (n) {
            default: {
                // The value of j is cast to a SerialDescriptor array, so it must hold that type or
                // a ClassCastException follows.
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[])pluginGeneratedSerialDescriptor.j.getValue());
            }
            case 1: {
                ArrayList list;
                GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.b;
                if (generatedSerializer != null && (serializers = generatedSerializer.typeParametersSerializers()) != null) {
                    // Sized to the serializer count, so a zero-length array yields an empty list
                    // rather than null.
                    list = new ArrayList(serializers.length);
                    for (KSerializer serializer : serializers) {
                        list.add(serializer.getDescriptor());
                    }
                } else {
                    // Used when there is no generated serializer or it returns no type-parameter
                    // array; the null is passed on to Platform_commonKt.b.
                    list = null;
                }
                return Platform_commonKt.b(list);
            }
            case 0: 
        }
        GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.b;
        if (generatedSerializer != null && (serializers = generatedSerializer.childSerializers()) != null) {
            return serializers;
        }
        // Fallback when the descriptor has no generated serializer or childSerializers returns
        // null.
        serializers = PluginHelperInterfacesKt.a;
        return serializers;
    }
}
