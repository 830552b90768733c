// Stand-in for Minecraft 1.16.5 AbstractBlock (intermediary class_4970), its Settings (class_2251) and AbstractBlockState (class_4971).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

import java.util.Random;

public abstract class class_4970 {
	protected final class_3614 field_23151;
	protected final boolean field_23159;
	protected final boolean field_23155;

	public class_4970(class_2251 settings) {
		this.field_23151 = settings.material;
		this.field_23159 = settings.collidable;
		this.field_23155 = settings.randomTicks;
	}

	public abstract class_1792 method_8389();

	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
	}

	/**
	 * Gives a full cube even for a block whose settings called method_9634, unlike the game's
	 * AbstractBlock, which gives an empty shape for a non-collidable block and its outline shape
	 * otherwise.
	 */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_265.FULL_CUBE;
	}

	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	public boolean method_9616(class_2680 state, class_1750 context) {
		return field_23151.replaceable && (context.method_8041().method_7960() || context.method_8041().method_7909() != this.method_8389());
	}

	public class_3610 method_9545(class_2680 state) {
		return class_3612.field_15906.method_15785();
	}

	public static class class_2251 {
		protected class_3614 material;
		protected boolean collidable = true;
		protected boolean randomTicks;
		protected float hardness;
		protected class_2498 soundGroup;
		protected boolean opaque = true;

		protected class_2251(class_3614 material) {
			this.material = material;
		}

		public static class_2251 method_9637(class_3614 material) {
			return new class_2251(material);
		}

		public class_2251 method_9634() {
			this.collidable = false;
			this.opaque = false;
			return this;
		}

		public class_2251 method_9640() {
			this.randomTicks = true;
			return this;
		}
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
			super(block, entries);
		}

		public class_2248 method_26204() {
			return field_24739;
		}

		public boolean method_27852(class_2248 block) {
			return field_24739 == block;
		}

		public boolean method_26215() {
			return field_24739 == class_2246.field_10124;
		}

		/** isSolidBlock: whether entities collide with it; the stand-in's blocks are full cubes or nothing. */
		public boolean method_26212(class_1922 world, class_2338 pos) {
			return field_24739.field_23159;
		}

		public boolean method_26171(class_1922 world, class_2338 pos, class_10 type) {
			return type == class_10.field_50 ? !method_26212(world, pos) : method_26227().method_15769() == (type != class_10.field_48);
		}

		public class_3610 method_26227() {
			return field_24739.method_9545((class_2680) this);
		}

		public boolean method_26229() {
			return field_24739.field_23155;
		}

		public void method_26199(class_3218 world, class_2338 pos, Random random) {
			field_24739.method_9514((class_2680) this, world, pos, random);
		}

		public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
			field_24739.method_9615((class_2680) this, world, pos, oldState, notify);
		}
	}
}
