/** Stand-in for Minecraft's RegistryByteBuf (intermediary class_9129): a growable byte buffer read from the front. */
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] data = new byte[0];
    private int readIndex;

    public class_9129 writeByte(int b) {
        out.write(b);
        return this;
    }

    public int readByte() {
        if (data.length != out.size()) data = out.toByteArray();
        if (readIndex >= data.length) throw new IndexOutOfBoundsException("No bytes left to read");
        return data[readIndex++] & 0xFF;
    }

    public class_9129 writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    /**
     * Nothing ends this loop after five bytes in this stub, whereas Minecraft's VarInt reader
     * throws when a VarInt runs longer than that.
     */
    public int readVarInt() {
        int value = 0, shift = 0, b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public class_9129 writeString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    /**
     * No maximum length is checked in this stub; Minecraft's string reader rejects strings longer
     * than its limit.
     */
    public String readString() {
        byte[] bytes = new byte[readVarInt()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
