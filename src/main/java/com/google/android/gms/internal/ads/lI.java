/*
 * Reads and writes primitive values, either at raw memory addresses through libcore Memory or at
 * offsets inside objects through the Unsafe stored in the inherited field i. Floats and doubles
 * are stored as their int and long bit patterns, so a value written by c0 or b0 reads back
 * unchanged through U or Q. Byte and boolean writes, and boolean reads, go to static helpers of
 * nI, and the flag nI.h picks which helper runs.
 */
package com.google.android.gms.internal.ads;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class lI extends mI {
    @Override
    public final byte O(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final double Q(long offset, Object target) {
        return Double.longBitsToDouble(((Unsafe) this.i).getLong(target, offset));
    }

    @Override
    public final float U(long offset, Object target) {
        return Float.intBitsToFloat(((Unsafe) this.i).getInt(target, offset));
    }

    @Override
    public final void V(long address, byte[] buffer, long index, long count) {
        // The index and count are narrowed to int before the copy, so only values in the int range
        // pass through as given.
        Memory.peekByteArray(address, buffer, (int) index, (int) count);
    }

    @Override
    public final void W(Object target, long offset, boolean value) {
        if (nI.h) {
            // A boolean is stored as the byte 1 for true and 0 for false.
            nI.c(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            nI.d(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void Z(Object target, long offset, byte value) {
        if (nI.h) {
            nI.c(target, offset, value);
        } else {
            nI.d(target, offset, value);
        }
    }

    @Override
    public final void b0(Object target, long offset, double value) {
        ((Unsafe) this.i).putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void c0(Object target, long offset, float value) {
        ((Unsafe) this.i).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean g0(long offset, Object target) {
        return nI.h ? nI.t(offset, target) : nI.u(offset, target);
    }

    public lI(Unsafe unsafe) {
        super(unsafe);
    }
}
