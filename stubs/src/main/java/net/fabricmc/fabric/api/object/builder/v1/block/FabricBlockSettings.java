// Stand-in for Fabric API's FabricBlockSettings: block settings by their yarn names.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_1767;
import net.minecraft.class_2498;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
	protected FabricBlockSettings(class_3614 material) {
		super(material);
	}

	/**
	 * The colour is ignored here. Fabric API sets the block's map colour from it.
	 */
	public static FabricBlockSettings of(class_3614 material, class_1767 color) {
		return new FabricBlockSettings(material);
	}

	/** dynamicBounds: the shape may change with the state; the stand-in asks the block each time anyway. */
	public FabricBlockSettings dynamicBounds() {
		return this;
	}

	public FabricBlockSettings ticksRandomly() {
		this.method_9640();
		return this;
	}

	/**
	 * Sets hardness only. Fabric API sets blast resistance to the same value.
	 */
	public FabricBlockSettings strength(float strength) {
		this.hardness = strength;
		return this;
	}

	public FabricBlockSettings sounds(class_2498 group) {
		this.soundGroup = group;
		return this;
	}

	public FabricBlockSettings nonOpaque() {
		this.opaque = false;
		return this;
	}
}
