// Stand-in for Minecraft 1.16.5 VertexConsumerProvider (intermediary class_4597): one recording VertexConsumer for each texture drawn with,
// so that a run or a test can see what was drawn (the stand-in keys buffers by texture where the game uses render layers).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_4597 {
	public final Map<class_2960, Recorded> buffers = new LinkedHashMap<>();

	public class_4588 getBuffer(class_2960 texture) {
		return buffers.computeIfAbsent(texture, t -> new Recorded());
	}

	public static class Recorded implements class_4588 {
		/** Each vertex as x, y, z, u, v. */
		public final List<float[]> vertices = new ArrayList<>();

		@Override
		public void method_23919(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
			vertices.add(new float[] {x, y, z, u, v});
		}
	}
}
