// Stand-in for Minecraft 1.18.2: named saved values (doubles, strings, booleans, compounds) that write to and read from a stream.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public void m_128365_(String key, Tag value) {
		tags.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	/**
	 * Writes a count, then each key, a type letter and the value; this is not the real NBT layout.
	 */
	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			out.writeUTF(entry.getKey());
			if (entry.getValue() instanceof Double value) {
				out.writeByte('d');
				out.writeDouble(value);
			} else if (entry.getValue() instanceof String value) {
				out.writeByte('s');
				out.writeUTF(value);
			} else if (entry.getValue() instanceof Boolean value) {
				out.writeByte('b');
				out.writeBoolean(value);
			} else {
				out.writeByte('c');
				((CompoundTag) entry.getValue()).m_6434_(out);
			}
		}
	}

	/**
	 * Any letter other than d, s or b is read as a nested compound here.
	 */
	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int i = in.readInt(); i > 0; i--) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 'd' -> tag.tags.put(key, in.readDouble());
				case 's' -> tag.tags.put(key, in.readUTF());
				case 'b' -> tag.tags.put(key, in.readBoolean());
				default -> tag.tags.put(key, read(in));
			}
		}
		return tag;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		tags.forEach((key, value) -> text.append(text.length() > 1 ? ", " : "").append(key).append(": ").append(value instanceof String ? "\"" + value + "\"" : value));
		return text.append("}").toString();
	}
}
