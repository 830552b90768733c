// Stand-in for Minecraft 1.16.5 LivingEntity (intermediary class_1309): health and attributes, the AI step, travel by movement input, limbs, equipment.
package net.minecraft;

import com.google.common.collect.ImmutableList;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
	private final class_5132 attributes;
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health;
	private float movementSpeed;
	public float field_6212;
	public float field_6227;
	public float field_6250;
	public float field_6241;
	public float field_6283;
	public float field_6281 = 0.02F;
	public float field_6225;
	public float field_6249;
	protected boolean field_6282;
	protected int field_6278;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 registered = class_5135.method_26873(type);
		this.attributes = registered != null ? registered : class_1308.method_26828().method_26866();
		this.health = this.method_6063();
	}

	@Override
	protected void method_5693() {
	}

	@Override
	protected void method_5652(class_2487 tag) {
	}

	@Override
	protected void method_5749(class_2487 tag) {
	}

	public double method_26825(class_1320 attribute) {
		return attributes.method_26864(attribute);
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, method_6063()));
	}

	public final float method_6063() {
		return (float) method_26825(class_5134.field_23716);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0F;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (!this.method_5805() || field_6002.field_9236) {
			return false;
		}
		// The full amount comes off health, with no armor, resistance or post-hit invulnerability
		// window as in the game.
		this.method_6033(health - amount);
		if (health <= 0.0F) {
			this.method_6078(source);
		}
		return true;
	}

	/** onDeath: drops what it carries and leaves the world. */
	public void method_6078(class_1282 source) {
		// Removes the entity at once, where the game plays a death animation before removal and
		// also drops loot and experience.
		field_6002.log("died: " + this);
		this.method_16078();
		this.method_5650();
	}

	protected void method_16078() {
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier) {
		int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
		return damage > 0 && this.method_5643(class_1282.field_5868, damage);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		this.method_6007();
		// Body yaw snaps to yaw each tick, unlike the game, which turns the body toward it
		// gradually.
		this.field_6283 = this.field_6031;
	}

	public void method_6007() {
		if (this.method_6034()) {
			this.method_6023();
		}
		if (this.method_5765()) {
			return;
		}
		if (this.field_6282) {
			if (this.method_5799()) {
				this.method_18799(this.method_18798().method_1031(0.0D, 0.04D, 0.0D));
			} else if (this.field_5952) {
				this.method_6043();
			}
		}
		this.method_6091(new class_243(field_6212, field_6227, field_6250));
	}

	/** tickNewAi: a mob's goals and controls run here. */
	protected void method_6023() {
	}

	protected void method_6043() {
		class_243 velocity = this.method_18798();
		// Jump Boost and the horizontal boost for sprinting are absent here, both of which the
		// game adds.
		this.method_18800(velocity.field_1352, 0.42F * this.method_23313(), velocity.field_1350);
	}

	public void method_6091(class_243 movementInput) {
		if (this.method_5799() && this.method_26319(class_3612.field_15910)) {
			// A fluid it can walk on carries it up to its surface.
			class_2338 pos = new class_2338(this.method_23317(), this.method_23318() - 0.001D, this.method_23321());
			while (field_6002.method_22351(pos.method_10084())) {
				pos = pos.method_10084();
			}
			if (field_6002.method_22351(pos) && this.method_23318() < pos.method_10264() + 1) {
				this.method_5814(this.method_23317(), pos.method_10264() + 1, this.method_23321());
			}
		}
		if (this.method_5799() && !this.method_26319(class_3612.field_15910)) {
			this.method_5724(0.02F, movementInput);
			this.method_5784(class_1313.field_6308, this.method_18798());
			this.method_18799(this.method_18798().method_1021(0.8D).method_1031(0.0D, -0.02D, 0.0D));
		} else {
			// Ground friction is fixed at 0.6 × 0.91 = 0.546, so slippery blocks such as ice make
			// no difference here, unlike the game.
			double friction = this.field_5952 ? 0.546D : 0.91D;
			this.method_5724(this.field_5952 ? this.method_6029() : this.field_6281, movementInput);
			this.method_5784(class_1313.field_6308, this.method_18798());
			class_243 velocity = this.method_18798();
			this.method_18800(velocity.field_1352 * friction, (velocity.field_1351 - 0.08D) * 0.98D, velocity.field_1350 * friction);
		}
		this.method_29242(this, false);
	}

	/**
	 * The flutter argument is ignored here, where the game counts vertical motion into limb swing
	 * when it is true.
	 */
	public void method_29242(class_1309 entity, boolean flutter) {
		double dx = entity.method_23317() - entity.field_6014;
		double dz = entity.method_23321() - entity.field_5969;
		float target = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
		entity.field_6225 += (target - entity.field_6225) * 0.4F;
		entity.field_6249 += entity.field_6225;
	}

	public float method_6029() {
		return movementSpeed;
	}

	public void method_6125(float movementSpeed) {
		this.movementSpeed = movementSpeed;
	}

	public boolean method_6034() {
		return !field_6002.field_9236;
	}

	public boolean method_26319(class_3611 fluid) {
		return false;
	}

	public boolean method_6094() {
		return false;
	}

	public boolean method_6109() {
		return false;
	}

	public class_1310 method_6046() {
		return class_1310.field_6290;
	}

	public Random method_6051() {
		return field_5974;
	}

	public ImmutableList<class_4050> method_24831() {
		return ImmutableList.of(class_4050.field_18076);
	}

	/** hasStatusEffect: the stand-in gives no status effects. */
	public boolean method_6059(class_1291 effect) {
		return false;
	}

	@Nullable
	public class_1293 method_6112(class_1291 effect) {
		return null;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	/**
	 * No mob deals melee damage in this stub, since class_1308 does not override this, unlike the
	 * game's mob attack.
	 */
	public boolean method_6121(class_1297 target) {
		return false;
	}

	public int method_6131() {
		return field_6278;
	}

	@Override
	public void method_5848() {
		class_1297 vehicle = this.method_5854();
		super.method_5848();
		if (vehicle != null) {
			class_243 pos = vehicle.method_24829(this);
			this.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, field_6031, field_5965);
		}
	}
}
