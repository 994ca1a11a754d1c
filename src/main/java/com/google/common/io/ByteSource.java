/*
 * Declares ByteSource with nested source kinds whose toString overrides describe each kind; the
 * outer abstract class holds no state.
 */
package com.google.common.io;

import com.google.common.base.Ascii;

public abstract class ByteSource {

    public class AsCharSource extends CharSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public static final class ConcatenatedByteSource extends ByteSource {

        @Override
        public final String toString() {
            // Fixed text, the same for every instance.
            return "ByteSource.concat(null)";
        }
    }

    public final class SlicedByteSource extends ByteSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public static class ByteArrayByteSource extends ByteSource {
        @Override
        public String toString() {
            // The text between the wrap( and ) markers comes from BaseEncoding.b passed through
            // Ascii.f.
            return "ByteSource.wrap(" + Ascii.f(BaseEncoding.b.b(0, null)) + ")";
        }
    }

    public static final class EmptyByteSource extends ByteArrayByteSource {

        @Override
        public final String toString() {
            // Replaces the inherited wrap(...) form, so an empty source reads as
            // ByteSource.empty().
            return "ByteSource.empty()";
        }
    }
}
