/*
 * Firebase ObjectEncoder that rejects every value. Both kinds throw EncodingException with the
 * value's canonical class name in the message.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    public final int kind;

    public ThrowingObjectEncoder(int kindItemClick) {
        this.kind = kindItemClick;
    }

    @Override
    public void encode(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ThrowingObjectEncoder objectEncoder = JsonDataEncoderBuilder.e;
                // A null obj throws NullPointerException at getClass, before the EncodingException
                // is built.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
