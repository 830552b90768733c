// Stand-in for Minecraft 1.16.5 ModelPart (intermediary class_630): cuboids and children under a pivot and rotation;
// render pushes, rotates, draws its cuboids' corners and then its children, and pops.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws far less than Minecraft's ModelPart.
 */
public class class_630 {
	private final float textureWidth;
	private final float textureHeight;
	private int u;
	private int v;
	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	public boolean field_3665 = true;
	private final List<float[]> cuboids = new ArrayList<>();
	private final List<class_630> children = new ArrayList<>();

	public class_630(class_3879 model) {
		this.textureWidth = model.field_17138;
		this.textureHeight = model.field_17139;
	}

	public class_630 method_2850(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	/**
	 * The mirror flag is ignored; Minecraft's mirrors the cuboid's texture with it.
	 */
	public void method_2849(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra, boolean mirror) {
		cuboids.add(new float[] {x - extra, y - extra, z - extra, x + sizeX + extra, y + sizeY + extra, z + sizeZ + extra, u / textureWidth, v / textureHeight});
	}

	public void method_2845(class_630 part) {
		children.add(part);
	}

	public void method_2851(float x, float y, float z) {
		this.field_3657 = x;
		this.field_3656 = y;
		this.field_3655 = z;
	}

	public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		this.method_22699(matrices, vertices, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!field_3665 || (cuboids.isEmpty() && children.isEmpty())) {
			return;
		}
		matrices.method_22903();
		this.method_22703(matrices);
		for (float[] c : cuboids) {
			// Emits 8 corners sharing one texture coordinate and an up normal; Minecraft emits a
			// textured quad per face.
			for (int corner = 0; corner < 8; corner++) {
				float[] p = matrices.transform(((corner & 1) == 0 ? c[0] : c[3]) / 16.0F, ((corner & 2) == 0 ? c[1] : c[4]) / 16.0F, ((corner & 4) == 0 ? c[2] : c[5]) / 16.0F);
				vertices.method_23919(p[0], p[1], p[2], red, green, blue, alpha, c[6], c[7], overlay, light, 0.0F, 1.0F, 0.0F);
			}
		}
		for (class_630 child : children) {
			child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		}
		matrices.method_22909();
	}

	public void method_22703(class_4587 matrices) {
		matrices.method_22904(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		matrices.rotate(2, field_3674);
		matrices.rotate(1, field_3675);
		matrices.rotate(0, field_3654);
	}
}
