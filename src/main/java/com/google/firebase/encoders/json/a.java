/*
 * A stateless ObjectEncoder exposed as one shared instance. encode hands the value and its context
 * to a static JsonDataEncoderBuilder helper and lets whatever that throws escape unwrapped,
 * checked or not.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a implements ObjectEncoder {
    public static final a a = new a();

    private a() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        try {
            JsonDataEncoderBuilder.access$3100(obj, (ObjectEncoderContext) obj2);
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
