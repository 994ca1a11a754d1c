/*
 * Lazy producer with two modes set by the constructor used. Kind 0 builds one object-kind serial
 * descriptor for each index below count. Kind 1 forwards an int and a list to Http2Connection.a.
 * Fields are set once, so each invoke redoes the work from the same inputs.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class SerialDescriptorsGenerator implements Function0 {
    public final int kind;
    public final Object receiver;
    public final int count;
    public final Object argument;

    public SerialDescriptorsGenerator(int count, String str, EnumDescriptor enumDescriptor) {
        this.kind = 0;
        this.count = count;
        this.receiver = str;
        this.argument = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        int count = this.count;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                String str = (String) receiver;
                EnumDescriptor enumDescriptor = (EnumDescriptor) argument;
                // A count of 0 gives an empty array. A count above the length of the descriptor's
                // e array throws ArrayIndexOutOfBoundsException in the loop.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    // Each name joins the prefix, a dot and the index-th entry of e, so prefix
                    // "Color" with entry "RED" gives "Color.RED". Each descriptor gets an empty
                    // element array.
                    serialDescriptorArr[index] = SerialDescriptorsKt.c(str + "." + enumDescriptor.e[index], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            default:
                return Http2Connection.a((Http2Connection) receiver, count, (List) argument);
        }
    }

    public SerialDescriptorsGenerator(Http2Connection http2Connection, int count, List list) {
        this.kind = 1;
        this.receiver = http2Connection;
        this.count = count;
        this.argument = list;
    }
}
